package app.game;

/** The local player as others see them online: the name sent with the player's messages. */
public final class PlayerProfile {
    /**
     * Starts null; this class sets no default name.
     */
    public String name;
}
