package C3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * One name for two things: the board's match info (b and c the players' names, d_2 the results of
 * the round), and, made by L, styled attributes read for a view (b the context, c the TypedArray).
 */
public final class a_2 {
    public Object b;
    public Object c;
    public Object d_2;

    public static a_2 L(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        a_2 info = new a_2();
        info.b = context;
        info.c = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        return info;
    }

    public ColorStateList w(int index) {
        return ((TypedArray) c).getColorStateList(index);
    }

    public void O() {
        ((TypedArray) c).recycle();
    }
}
