package match;

import results.ResultList;

/** The board's match info: the players' names and the results of the round. */
public final class MatchInfo {
    public String firstName;
    public String secondName;
    /**
     * One PendingResult row per player for the round.
     */
    public ResultList results;
}
