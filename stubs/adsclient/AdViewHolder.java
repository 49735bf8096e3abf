// Stand-in for the ads SDK's ad view wrapper: the container the ad's view is added to.
package adsclient;

import android.view.ViewGroup;

public final class AdViewHolder {
    public ViewGroup container;
}
