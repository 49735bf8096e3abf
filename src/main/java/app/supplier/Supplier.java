/*
 * Single-method source that returns a value of type T from each get call.
 */
package app.supplier;

public interface Supplier<T> {
    T get();
}
