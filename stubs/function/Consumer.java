// Stand-in for androidx.core.util.Consumer.
package function;

public interface Consumer<T> {
    void accept(T value);
}
