package results;

import java.util.ArrayList;

/** The rows of a round's result: a PendingResult per player. */
public final class ResultList {
    /**
     * A raw list. Its rows are PendingResult objects by convention only.
     */
    public ArrayList rows = new ArrayList();
}
