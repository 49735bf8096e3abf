// Stand-in for DataStore: replaces the stored data with what the transform makes of it.
package W;

import java.util.function.UnaryOperator;

public interface Runner {
    void update(UnaryOperator<Object> transform);
}
