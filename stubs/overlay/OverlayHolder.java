// Stand-in for the ads SDK's holder of an ad overlay.
package overlay;

public final class OverlayHolder {
    public Object overlay;
}
