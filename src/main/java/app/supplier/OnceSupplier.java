/*
 * Computes its value once from delegate under double-checked locking, then drops the delegate. A
 * null delegate afterwards is what toString uses to show the result. delegate must be set before
 * the first get(); requireNonNull throws NullPointerException otherwise.
 */
package app.supplier;

import java.util.Objects;

public final class OnceSupplier<T> implements Supplier<T> {
    public volatile Supplier<T> delegate;
    public volatile boolean initialized;
    /**
     * Not volatile: it is visible because it is written before the volatile initialized.
     */
    public T value;

    @Override
    public T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier<T> delegate = this.delegate;
                    Objects.requireNonNull(delegate);
                    T result = delegate.get();
                    this.value = result;
                    this.initialized = true;
                    // Releasing the delegate lets it be collected; toString reads this null as
                    // "computed".
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(");
        Supplier<T> delegate = this.delegate;
        if (delegate == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder builder = new StringBuilder(valueOf.length() + 25);
            builder.append("<supplier that returned ");
            builder.append(valueOf);
            builder.append(">");
            obj = builder.toString();
        } else {
            obj = delegate;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
