// Stand-in for the ads SDK's ad overlay: the activity that shows it.
package overlay;

import android.app.Activity;

public final class AdOverlay {
    public Activity activity;
}
