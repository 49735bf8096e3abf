/*
 * A Supplier that returns the instance given to its constructor on every call. Equality and hash
 * follow that instance, and toString renders it as Suppliers.ofInstance(value).
 */
package app.supplier;

import util.FileUtils;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier<T> implements Supplier<T>, Serializable {

    public final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return this.instance;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            return FileUtils.equal(this.instance, ((InstanceSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array accepts a null instance; null hashes to 31.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.instance);
        // 22 is the length of the fixed text: "Suppliers.ofInstance(" (21) plus ")".
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
