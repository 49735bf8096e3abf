// Stand-in for Material's TextInputLayout: the end layout holding the end icon view.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    /** The end compound layout. */
    public EndLayout endLayout;

    public static class EndLayout {
        /** The end icon view. */
        public View endIconView;
    }
}
