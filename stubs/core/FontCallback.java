// Stand-in for androidx ResourcesCompat.FontCallback: told when a requested font is retrieved.
package core;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);
}
