/*
 * Serializable abstract holder whose isPresent reports whether get has a value.
 */
package app.supplier;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    public abstract boolean isPresent();

    public abstract T get();
}
