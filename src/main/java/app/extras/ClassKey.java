/*
 * ClassKey pairs a class with DefaultInitializer.INSTANCE as its initializer; both fields are
 * final and set once in the constructor.
 */
package app.extras;

import androidx.lifecycle.DefaultInitializer;

import functions.UnaryFunction;

public final class ClassKey {
    public final Class<?> modelClass;

    public final UnaryFunction initializer;

    public ClassKey(final Class<?> modelClass) {
        super();
        DefaultInitializer init = DefaultInitializer.INSTANCE;
        this.modelClass = modelClass;
        this.initializer = init;
    }
}
