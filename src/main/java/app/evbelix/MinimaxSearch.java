/*
 * Scores moves for a pit-sowing board game with a depth-limited negamax search. search() collects
 * the moving side's non-empty pits as moves and plays each one on a new board built from the
 * parent's. It then recurses for the other side and negates the child's score. At depth ==
 * maxDepth it also records a Candidate per move in moveScores and stores the best move's pit index
 * in bestMove. Callers must set player, opponent, maxDepth and a non-null moveScores before
 * calling, passing depth equal to maxDepth.
 */
package app.evbelix;

import model.Pit;
import app.dispatch.Dispatcher;
import gamemoves.Candidate;
import app.rules.Sowing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MinimaxSearch {
    public int bestMove;
    public int maxDepth;
    public List moveScores;
    public int opponent;
    public int player;

    public final int search(SearchPosition state, int depth, int side) {
        Dispatcher dispatcher = state.board;
        ArrayList moves = new ArrayList();
        Iterator it = ((ArrayList) dispatcher.target).iterator();
        while (it.hasNext()) {
            Pit pit = (Pit) it.next();
            if (pit.side == side && pit.seeds > 0) {
                moves.add(Integer.valueOf(pit.index));
            }
        }
        // If side equals player the next side is opponent; any other side hands the turn to
        // player.
        int nextSide = this.player;
        if (side == nextSide) {
            nextSide = this.opponent;
        }
        // Leaves score firstScore minus secondScore whatever the side, e.g. 5 and 3 give 2.
        if (depth == 0) {
            return state.firstScore - state.secondScore;
        }
        Iterator moveIterator = moves.iterator();
        // Floor value: a side with no non-empty pits skips the loop and gets -1024.
        int best = -1024;
        while (moveIterator.hasNext()) {
            int intValue = ((Integer) moveIterator.next()).intValue();
            SearchPosition child = new SearchPosition();
            Dispatcher source = state.board;
            Dispatcher copy = new Dispatcher(source);
            child.board = copy;
            child.firstScore = state.firstScore;
            child.secondScore = state.secondScore;
            Pit start = copy.getEntry(intValue);
            int seeds = start.seeds;
            start.seeds = 0;
            Pit current = Sowing.next(start);
            Iterator pitIterator = ((ArrayList) copy.target).iterator();
            while (pitIterator.hasNext()) {
                Pit other = (Pit) pitIterator.next();
                // Before sowing, every pit on the copy holding exactly 4 seeds is emptied without
                // scoring.
                if (other.seeds == 4) {
                    other.seeds = 0;
                }
            }
            // Drops one seed per pit. A pit reaching 4 is emptied and scores: if it was the last
            // seed, the point goes to the mover (side 0 scores firstScore), otherwise to the pit's
            // own side. If the last seed leaves a pit with more than one seed, those seeds are
            // lifted and sowing continues. For example, a pit going from 2 to 3 on the last seed
            // sets seeds to 3, empties the pit and carries on.
            while (current.seeds >= 0 && seeds > 0) {
                int count = current.seeds + 1;
                current.seeds = count;
                seeds--;
                if (count == 4) {
                    current.seeds = 0;
                    if ((seeds == 0 ? side : current.side) == 0) {
                        child.firstScore++;
                    } else {
                        child.secondScore++;
                    }
                }
                if (seeds == 0) {
                    int remaining = current.seeds;
                    if (remaining > 1) {
                        seeds = remaining + seeds;
                        current.seeds = 0;
                    }
                }
                current = Sowing.next(current);
            }
            int score = -search(child, depth - 1, nextSide);
            // Only top-level moves are recorded, using the pit from the parent board rather than
            // the copy.
            if (depth == this.maxDepth) {
                Pit chosen = source.getEntry(intValue);
                Candidate moveScore = new Candidate();
                moveScore.score = score;
                moveScore.pit = chosen;
                this.moveScores.add(moveScore);
            }
            // The strict comparison makes ties keep the earliest move in pit order.
            if (score > best) {
                if (depth == this.maxDepth) {
                    this.bestMove = source.getEntry(intValue).index;
                }
                best = score;
            }
        }
        return best;
    }
}
