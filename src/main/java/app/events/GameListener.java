package app.events;

/** The host that hears when an online match is ready (MainActivity). */
public interface GameListener {
}
