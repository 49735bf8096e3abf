// Stand-in for DataStore: replaces the stored data with what the transform makes of it.
package datastore;

import java.util.function.UnaryOperator;

public interface Runner {
    void update(UnaryOperator<Object> transform);
}
