/*
 * An Optional variant that always holds a value: isPresent is true and get returns the stored
 * value.
 */
package app.supplier;

public final class PresentOptional<T> extends Optional<T> {
    public final T value;

    public PresentOptional(T value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PresentOptional) {
            // Both equals and hashCode call methods on value, so a null value throws
            // NullPointerException there.
            return this.value.equals(((PresentOptional) o).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.value);
        // 13 is the length of "Optional.of(" (12) plus ")".
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
