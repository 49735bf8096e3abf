package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.List;

import moves.PendingMove;

import org.junit.Test;

import players.PlayerList;

/** The sowing rules of Pit.nextMove: capture of a pit reaching four, the last seed, relay sowing. */
public class PitTest {
    @Test
    public void sowingCapturesAndRelays() {
        Dispatcher ring = new Dispatcher(0);
        PlayerList players = new PlayerList();
        players.entries.add(new Player(false));
        players.entries.add(new Player(true));
        List<String> told = new ArrayList<>();
        callbacks.MoveListener listener = (pit, count, inHand, capturer) -> told.add(pit + ":" + count + ":" + inHand + ":" + capturer);

        // seeds still in hand: a pit reaching four goes to its own side's store, sowing goes on
        Pit seven = ring.getEntry(7);
        seven.seeds = 3;
        // Three in hand: one seed makes pit 7 four, those four go to player 0, and two stay in
        // hand for pit 8.
        PendingMove step = seven.nextMove(listener, 1, players, 3);
        assertEquals(0, seven.seeds);
        assertEquals(4, ((Player) players.entries.get(0)).seeds.value);
        assertTrue(step.landed);
        assertEquals(0, step.pitIndex);
        assertEquals(7, step.seedCount);
        assertEquals(2, step.index);
        assertSame(ring.getEntry(8), step.nextPit);

        // the last seed that makes four leaves the pit for the mover: the sowing ends
        Pit two = ring.getEntry(2);
        two.seeds = 3;
        assertNull(two.nextMove(listener, 1, players, 1));
        assertEquals(4, two.seeds);

        // the last seed on a pit now holding more than one lifts them; a blocked pit is passed over
        ring.getEntry(4).seeds = -1;
        Pit three = ring.getEntry(3);
        // One seed on one makes two, so the hand holds two again (index 2).
        three.seeds = 1;
        step = three.nextMove(listener, 1, players, 1);
        assertEquals(0, three.seeds);
        assertEquals(2, step.index);
        assertFalse(step.landed);
        assertSame(ring.getEntry(5), step.nextPit);

        // the last seed on an empty pit ends the sowing
        Pit nine = ring.getEntry(9);
        nine.seeds = 0;
        assertNull(nine.nextMove(listener, 1, players, 1));
        assertEquals(1, nine.seeds);
        // Each entry is pit:count:inHand:capturer in call order; capturer is -1 when no store took
        // the seeds.
        assertEquals("[7:4:2:0, 2:4:0:-1, 3:0:2:-1, 9:1:0:-1]", told.toString());
    }
}
