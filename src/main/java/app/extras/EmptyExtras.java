/*
 * Shared singleton Extras; the private constructor keeps INSTANCE the only instance.
 */
package app.extras;

/**
 * [Extras] without entries.
 */
public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
        super();
    }
}
