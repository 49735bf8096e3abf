/*
 * Checks that MemoizingSupplier and OnceSupplier each call their delegate only on the first get
 * and give back the stored value after that. Both toString forms name that stored value. It also
 * checks that InstanceSupplier and PresentOptional compare equal by held value.
 */
package app.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SupplierTest {

    @Test
    public void memoizingSuppliersAskTheirDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        // Every call yields a new value, v1, v2 and so on, so a repeated value proves the delegate
        // was not called again.
        Supplier<String> counting = () -> "v" + calls.incrementAndGet();

        MemoizingSupplier<String> memo = new MemoizingSupplier<>(counting);
        assertEquals("v1", memo.get());
        assertEquals("v1", memo.get());
        assertEquals("Suppliers.memoize(<supplier that returned v1>)", memo.toString());

        OnceSupplier<String> once = new OnceSupplier<>();
        once.delegate = counting;
        assertEquals("v2", once.get());
        assertEquals("v2", once.get());
        // OnceSupplier drops its delegate after the first call, yet toString still reports the
        // stored value.
        assertNull(once.delegate);
        assertEquals("Suppliers.memoize(<supplier that returned v2>)", once.toString());
        // Two delegate calls in total, one for each memoizing supplier.
        assertEquals(2, calls.get());

        // Equality goes by the held value, so two distinct String objects with the same text
        // match.
        assertEquals(new InstanceSupplier<>("v"), new InstanceSupplier<>(new String("v")));
        assertEquals(new PresentOptional<>("v"), new PresentOptional<>(new String("v")));
    }
}
