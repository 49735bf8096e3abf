// Stand-in for kotlin.time's toDuration: an amount in a unit, as nanoseconds.
package conversions;

import durations.TimeUnitKind;

public final class Conversions {

    public static long toDuration(int amount, TimeUnitKind unit) {
        return unit.timeUnit.toNanos(amount);
    }
}
