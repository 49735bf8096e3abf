package ui;

/** The view a GameController drives. */
public interface GameView {
}
