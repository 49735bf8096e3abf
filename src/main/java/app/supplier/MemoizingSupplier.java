/*
 * Calls the delegate once and caches the result for later calls. It uses double-checked locking on
 * this, and toString shows the cached value once one exists.
 */
package app.supplier;

import java.io.Serializable;

public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
    /**
     * Being transient, both fields reset on deserialization, so the delegate is called again after
     * that.
     */
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        T result;
        // The volatile flag gives a lock-free fast path. value is written before initialized turns
        // true, so a thread that sees true also sees value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and the next get() tries
                    // again.
                    result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        result = this.value;
        return result;
    }

    @Override
    public String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String description = String.valueOf(obj);
        // 19 is the length of "Suppliers.memoize(" (18) plus ")"; the 25 above covers "<supplier
        // that returned " and ">".
        StringBuilder builder = new StringBuilder(description.length() + 19);
        builder.append("Suppliers.memoize(");
        builder.append(description);
        builder.append(")");
        return builder.toString();
    }
}
