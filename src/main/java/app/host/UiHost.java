package app.host;

/** The activity whose status views the board writes to. */
public interface UiHost {
}
