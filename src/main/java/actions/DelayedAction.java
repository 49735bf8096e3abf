package actions;

import com.artsoftgh.evbelix.MainActivity;

/** Runs later on the main thread: kind 2 settles the pit chosen on the board. */
public final class DelayedAction implements Runnable {
    public final int pit;
    public final int kind;
    public final MainActivity activity;

    /**
     * Arguments are stored unchecked; a null activity only fails when a kind 2 action runs.
     */
    public DelayedAction(int pit, int kind, MainActivity activity) {
        this.pit = pit;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Every kind other than 2 does nothing when run.
        if (kind == 2) {
            activity.boardView.onPitChosen(pit);
        }
    }
}
