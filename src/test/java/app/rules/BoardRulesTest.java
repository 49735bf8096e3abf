package app.rules;

import static org.junit.Assert.assertEquals;

import app.dispatch.Dispatcher;

import org.junit.Test;

/** A side short of 24 seeds blocks the pits it cannot fill; blocked pits hold no seeds and sowing passes them. */
public class BoardRulesTest {
    @Test
    public void shortSideBlocksPits() {
        Dispatcher ring = new Dispatcher(0);
        BoardRules.distribute(ring, -5, 11, true);
        BoardRules.distribute(ring, -4, 0, false);
        StringBuilder counts = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            counts.append(ring.getEntry(i).seeds).append(' ');
        }
        // -1 marks a blocked pit; the other nine pits hold four seeds each.
        assertEquals("-1 4 4 4 4 4 4 4 4 4 -1 -1 ", counts.toString());
        // Blocked pits add nothing, so the total is 9 × 4 = 36.
        assertEquals(36, BoardRules.countSeeds(ring));
        // Sowing from pit 11 wraps past the blocked pit 0 and lands on pit 1.
        assertEquals(ring.getEntry(1), Sowing.next(ring.getEntry(11)));
    }
}
