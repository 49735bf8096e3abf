package app.host;

/** The activity that hosts the board. */
public interface GameHost {
}
