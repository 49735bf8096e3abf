package app.listener;

/** What a {@link Listener} is told about. */
public class Event {
}
