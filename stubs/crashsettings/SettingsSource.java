// Stand-in for the crash reporter's settings provider interface.
package crashsettings;

public interface SettingsSource {
}
