package moves;

import model.Pit;

import players.PlayerList;

/**
 * One step of a sowing: the pit the next seed goes to (nextPit, null when none follows), the mover
 * (owner) and the seeds still in hand (index). A step that captured (landed) names the pit it took
 * (seedCount) and the side whose store took it (pitIndex).
 */
public final class PendingMove {
    public boolean landed;
    public boolean finished;
    public final int index;
    public final int owner;
    public int pitIndex;
    public int seedCount;
    public final PlayerList players;
    public final Pit nextPit;

    public PendingMove(Pit nextPit, int owner, int fromPit, PlayerList players, int inHand) {
        this.nextPit = nextPit;
        this.owner = owner;
        // Holds the index of the pit sown from, not a count of seeds.
        this.seedCount = fromPit;
        // Starts as the mover. A capture overwrites it with the side whose store took the seeds.
        this.pitIndex = owner;
        this.players = players;
        this.index = inHand;
    }
}
