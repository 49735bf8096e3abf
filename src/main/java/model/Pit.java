package model;

import app.rules.Sowing;

import callbacks.MoveListener;

import moves.PendingMove;

import players.PlayerList;

/** One pit of the ring. A count of -1 marks a blocked pit that sowing skips. */
public final class Pit {
    public final int index;
    public final int side;
    public int seeds;
    public Pit next;

    public Pit(int index, int side) {
        this.index = index;
        this.side = side;
        this.seeds = 4;
    }

    /**
     * Drops the next seed of a sowing here and reports it to the listener. A pit that reaches four
     * while seeds are still in hand goes to its side's store; one that the last seed makes four is
     * left for the mover. A last seed that lands on a pit now holding more than one lifts them
     * and the sowing goes on (relay). Returns the step that follows, or null when the sowing ends.
     */
    public PendingMove nextMove(MoveListener listener, int owner, PlayerList players, int inHand) {
        // The seed lands before any check, so every count below includes it.
        this.seeds++;
        inHand--;
        if (inHand > 0) {
            // Four with seeds still in hand goes to this pit's side, whoever is moving.
            if (this.seeds == 4) {
                ((Player) players.entries.get(this.side)).seeds.value += 4;
                this.seeds = 0;
                listener.onMoveReceived(this.index, 4, inHand, this.side);
                PendingMove capture = new PendingMove(Sowing.next(this), owner, this.index, players, inHand);
                capture.landed = true;
                // The store that took the seeds; seedCount already names this pit.
                capture.pitIndex = this.side;
                return capture;
            }
            listener.onMoveReceived(this.index, this.seeds, inHand, -1);
            return new PendingMove(Sowing.next(this), owner, this.index, players, inHand);
        }
        // The last seed ends the sowing on exactly four or a single seed. For example, a last seed
        // into a pit of 2 makes 3, and all 3 are lifted and sown on.
        if (this.seeds != 4 && this.seeds > 1) {
            inHand = this.seeds;
            this.seeds = 0;
            listener.onMoveReceived(this.index, 0, inHand, -1);
            return new PendingMove(Sowing.next(this), owner, this.index, players, inHand);
        }
        listener.onMoveReceived(this.index, this.seeds, 0, -1);
        return null;
    }
}
