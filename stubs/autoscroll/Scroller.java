// Stand-in for androidx ListViewAutoScrollHelper: the state of the auto-scroll of a list view.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public final class Scroller {
    public final Fling fling = new Fling();
    public final View view;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public Scroller(ListView listView) {
        this.view = listView;
        this.listView = listView;
    }

    /** True while the list can still scroll in the direction of the fling. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(fling.speed);
        return direction != 0 && listView.canScrollList(direction);
    }
}
