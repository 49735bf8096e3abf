// Stand-in for androidx profileinstaller's ProfileInstaller.DiagnosticsCallback.
package profile;

public interface DiagnosticsCallback {
    void onResultReceived(int code, Object data);

    void onProfileCompressed();
}
