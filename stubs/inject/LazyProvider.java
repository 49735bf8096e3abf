// Stand-in for the Firebase component provider (Lazy): builds its instance on first get() and keeps it.
package inject;

import java.util.function.Supplier;

public class LazyProvider<T> {

    private Supplier<T> source;

    private volatile T instance;

    public LazyProvider(Supplier<T> source) {
        this.source = source;
    }

    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
