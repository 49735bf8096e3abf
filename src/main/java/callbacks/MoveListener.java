package callbacks;

/** Told of each seed a sowing drops: the pit, its new count, the seeds still in hand, and the side whose store takes a capture (-1 for none). */
public interface MoveListener {
    /**
     * Called once per seed, so sowing five seeds calls it five times.
     */
    void onMoveReceived(int pit, int count, int inHand, int capturer);
}
