package app.rules;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

import model.Pit;

/** Counting the seeds on the board, and blocking the pits a side cannot fill at the start of a round. */
public final class BoardRules {
    private BoardRules() {
    }

    public static int countSeeds(Dispatcher board) {
        int total = 0;
        for (Object entry : (ArrayList) board.target) {
            int seeds = ((Pit) entry).seeds;
            // Blocked pits hold -1, so only positive counts are added and blocked pits stay out of
            // the total.
            if (seeds > 0) {
                total += seeds;
            }
        }
        return total;
    }

    /**
     * A side short of 24 seeds (offset below 0) fills only whole pits of four: the pits it
     * cannot fill are blocked, from start onward, going down the ring when backwards is set.
     */
    public static void distribute(Dispatcher board, int offset, int start, boolean backwards) {
        // Rounds up, e.g. offset -5 gives (5 + 3) / 4 = 2 blocked pits; an offset of 0 or above
        // blocks none.
        int blocked = (-offset + 3) / 4;
        for (int i = 0, pit = start; i < blocked; i++, pit += backwards ? -1 : 1) {
            board.getEntry(pit).seeds = -1;
        }
    }
}
