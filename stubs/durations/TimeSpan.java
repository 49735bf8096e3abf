// Stand-in for kotlin.time.Duration: a length of time, held in nanoseconds.
package durations;

public final class TimeSpan {
    public final long nanos;

    public TimeSpan(long nanos) {
        this.nanos = nanos;
    }
}
