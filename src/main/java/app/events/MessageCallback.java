package app.events;

import java.util.Map;

/** Receives what a realtime channel hears: a node's value, or each entry of a list it watches. */
public interface MessageCallback {
    /** The node's value; absent is true when the node holds nothing. */
    void onMessage(String value, boolean absent);

    /**
     * The default ignores list entries, so value-only listeners need not override it.
     */
    default void onData(Map entry) {
    }
}
