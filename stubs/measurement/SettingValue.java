// Stand-in for the measurement SDK's stored consent setting, one char each.
package measurement;

public enum SettingValue {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    SettingValue(char code) {
        this.code = code;
    }
}
