// Stand-in for the Guava-style helpers of the libraries: preconditions, equality and done futures.
package util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FileUtils {

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            // Unlike Guava, the exception carries no message naming the value.
            throw new IllegalArgumentException();
        }
        return value;
    }

    /** The value of a future that is already done, waiting through interrupts. */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
