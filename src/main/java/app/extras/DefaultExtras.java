package app.extras;

/**
 * [Extras] implementation that copies the entries of the given initial extras.
 */
public final class DefaultExtras extends Extras {
    /**
     * Create an empty [DefaultExtras].
     */
    public DefaultExtras() {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * Create a [DefaultExtras] with [initialExtras].
     */
    public DefaultExtras(Extras initialExtras) {
        super();
        map.putAll(initialExtras.map);
    }
}
