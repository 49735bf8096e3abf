// Stand-in for WorkManager's ConstraintController: keeps the latest tracker value and reports it to its callback.
package constraints;

import function.Consumer;

public class ConstraintController {
    public Object currentValue;
    public Consumer callback;

    public void updateCallback(Consumer callback, Object value) {
        if (callback != null) {
            callback.accept(value);
        }
    }
}
