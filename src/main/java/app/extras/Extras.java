package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view model factory, by key.
 */
public abstract class Extras {
    /**
     * LinkedHashMap keeps keys in insertion order when iterated.
     */
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
