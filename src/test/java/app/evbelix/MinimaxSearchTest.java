package app.evbelix;

import static org.junit.Assert.assertEquals;

import app.dispatch.Dispatcher;


import java.util.ArrayList;

import org.junit.Test;

/** The computer's search (level 24, depth 2) picks the move that captures. */
public class MinimaxSearchTest {
    @Test
    public void picksTheCapture() {
        Dispatcher ring = new Dispatcher(0);
        for (int i = 0; i < 12; i++) {
            // Empties all twelve pits, so seeds are left only in pits 0, 6, 8 and 9.
            ring.getEntry(i).seeds = 0;
        }
        ring.getEntry(0).seeds = 1;
        ring.getEntry(6).seeds = 1;
        ring.getEntry(8).seeds = 1;
        ring.getEntry(9).seeds = 3;
        MinimaxSearch search = new MinimaxSearch();
        search.player = 0;
        search.opponent = 1;
        search.moveScores = new ArrayList();
        search.maxDepth = 2;
        SearchPosition position = new SearchPosition();
        position.board = new Dispatcher(ring);
        // Searches to depth 2 from ply 0 and keeps one score per move of player 0; the nonempty
        // pits 6, 8 and 9 give three.
        search.search(position, 2, 0);
        // pit 8 drops its seed on pit 9, which makes four; pits 6 and 9 take nothing
        assertEquals(8, search.bestMove);
        assertEquals(3, search.moveScores.size());
    }
}
