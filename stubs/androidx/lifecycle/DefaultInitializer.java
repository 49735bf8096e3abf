// Stand-in for the default view model initializer of androidx lifecycle's ViewModelInitializer.
package androidx.lifecycle;

import functions.UnaryFunction;

public final class DefaultInitializer implements UnaryFunction {
    public static final DefaultInitializer INSTANCE = new DefaultInitializer();

    private DefaultInitializer() {
    }
}
