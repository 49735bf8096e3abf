/*
 * Text view that, after a text appearance is applied, reads a line-height dimension from that
 * appearance and applies it when a boolean theme value resolves true. The static helper tries
 * attribute indexes in order, follows theme references, and returns -1 when none yields a size.
 */
package app.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.compat.CompatTextView;
import app.format.MoveFormatter;
import res.Styleables;

public final class LineHeightTextView extends CompatTextView {
	public static int getDimensionPixelSizeFromArray(Context context, TypedArray typedArray, int... attrs) {
		int ret = -1;
		// The loop stops at the first size that is not negative.
		for (int i = 0, len = attrs.length; i < len && ret < 0; ++i) {
			int attr = attrs[i];
			TypedValue value = new TypedValue();
			// A theme-attribute value holds an attribute id in data, so the size is read through
			// the current theme.
			if (typedArray.getValue(attr, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
				TypedArray themeAttr = context.getTheme().obtainStyledAttributes(new int[] { value.data });
				ret = themeAttr.getDimensionPixelSize(0, -1);
				themeAttr.recycle();
			} else {
				ret = typedArray.getDimensionPixelSize(attr, -1);
			}
		}
		return ret;
	}

	@Override
	public final void setTextAppearance(Context context, int resid) {
		super.setTextAppearance(context, resid);
		if (MoveFormatter.resolveBoolean(context, 2130904145, true)) {
			TypedArray typedArray = context.getTheme().obtainStyledAttributes(resid, Styleables.textAppearance);
			int lineHeight = LineHeightTextView.
				getDimensionPixelSizeFromArray(getContext(), typedArray, 1, 2);
			typedArray.recycle();
			if (lineHeight >= 0) {
				setLineHeight(lineHeight);
			}
		}
	}

	public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
