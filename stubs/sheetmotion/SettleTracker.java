// Stand-in for BottomSheetBehavior's StateSettlingTracker: posts the settle step (DispatchRunnable kind 5) each frame.
package sheetmotion;

import android.view.View;

import app.tasks.DispatchRunnable;

public final class SettleTracker {
    public final Object behavior;
    public final View view;
    public int targetState;
    public boolean continuing;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettlingToState(int state) {
        targetState = state;
        if (!continuing) {
            continuing = true;
            view.postOnAnimation(new DispatchRunnable(this, 5));
        }
    }
}
