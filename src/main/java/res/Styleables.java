package res;

import com.artsoftgh.evbelix.R;

/** Attribute arrays read by index with obtainStyledAttributes (their order is fixed in res/values/attrs.xml). */
public final class Styleables {
    /**
     * No instances. The index order of the arrays must match attrs.xml.
     */
    private Styleables() {
    }

    /** android:letterSpacing, android:lineHeight, lineHeight. */
    public static final int[] textAppearance = R.styleable.LineHeightTextAppearance;

    /**
     * android:insetLeft, insetRight, insetTop, insetBottom, then itemFillColor, itemShapeAppearance,
     * itemShapeAppearanceOverlay, itemTextColor, itemStrokeWidth, itemStrokeColor.
     */
    public static final int[] CalendarItem = R.styleable.CalendarItem;
}
