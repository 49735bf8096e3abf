// Stand-in for a library listener interface that AdOverlayLauncher implements; no member of it is called here.
package S1;

public interface Listener {
}
