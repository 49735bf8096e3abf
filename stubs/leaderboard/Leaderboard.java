// Stand-in for the leaderboard service the results of games against the computer are submitted to: it records each call.
package leaderboard;

import java.util.ArrayList;
import java.util.List;

public final class Leaderboard {
    /** The submitted results, one "key:score" entry a call. */
    public static final List<String> submitted = new ArrayList<>();

    private Leaderboard() {
    }

    public static void submitScore(String key, long score) {
        submitted.add(key + ":" + score);
    }
}
