package app.rules;

import model.Pit;

/** Sowing order around the ring. */
public final class Sowing {
    private Sowing() {
    }

    /** The pit after the given one, passing over blocked pits (count -1). */
    public static Pit next(Pit pit) {
        Pit next = pit.next;
        // Stops back at pit itself if every other pit is blocked, so the loop always ends.
        while (next.seeds == -1 && next != pit) {
            next = next.next;
        }
        return next;
    }
}
