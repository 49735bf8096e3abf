package players;

import java.util.ArrayList;
import java.util.List;

/** The two players, indexed by side (0 the computer, 1 the player below), and whose move it is. */
public final class PlayerList {
    /**
     * Holds Player objects. Callers index it by side and cast.
     */
    public final List entries = new ArrayList();
    public int current;
}
