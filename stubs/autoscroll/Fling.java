// Stand-in for androidx AutoScrollHelper's ClampedScroller: the ramp-up and ramp-down of an auto-scroll.
package autoscroll;

public final class Fling {
    public int rampUpDuration;
    public int rampDownDuration;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public float speed;

    /** 0 to 0.5 while ramping up, then up to 1 while ramping down after the stop time. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0F;
        }
        if (stopTime < 0L || currentTime < stopTime) {
            return 0.5F * clamp((currentTime - startTime) / (float) rampUpDuration);
        }
        return (1.0F - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return value > 1.0F ? 1.0F : value < 0.0F ? 0.0F : value;
    }
}
