// Stand-in for androidx customview's ViewDragHelper: the settling of a released view and the drag state.
package drag;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    public final OverScroller scroller;
    public View capturedView;
    public int dragState;

    public ViewDragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    /** Moves the captured view one step while settling (state 2); true while it is still settling. */
    public boolean continueSettling() {
        if (dragState == 2) {
            boolean keepGoing = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            int dx = x - capturedView.getLeft();
            int dy = y - capturedView.getTop();
            if (dx != 0) {
                capturedView.offsetLeftAndRight(dx);
            }
            if (dy != 0) {
                capturedView.offsetTopAndBottom(dy);
            }
            if (keepGoing && x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                setDragState(0);
            }
        }
        return dragState == 2;
    }

    /**
     * Unlike ViewDragHelper, this tells no callback of the change and keeps the captured view when
     * idle.
     */
    public void setDragState(int state) {
        this.dragState = state;
    }
}
