package app.messages;

/** The key of a numbered message, for LazyText to resolve. */
public final class MessageKey {
    public final int id;

    public MessageKey(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The key is the decimal id, e.g. id 42 gives "42".
        return String.valueOf(id);
    }
}
