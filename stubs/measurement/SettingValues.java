// Stand-in for the measurement SDK's reader of stored consent settings.
package measurement;

public final class SettingValues {

    private SettingValues() {
    }

    public static SettingValue fromCode(char code) {
        for (SettingValue value : SettingValue.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return SettingValue.UNINITIALIZED;
    }
}
