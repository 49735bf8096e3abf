// Stand-in for AppCompat's AppCompatTextView: a platform TextView.
package app.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CompatTextView extends TextView {
    /**
     * All three arguments go to TextView unchanged; nothing is added.
     */
    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
