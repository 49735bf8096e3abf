// Stand-in for Material's AbsoluteCornerSize: a corner size in pixels.
package app.misc;

public final class AppearanceValue {
    /**
     * The size is not kept.
     */
    public AppearanceValue(float size) {
    }
}
