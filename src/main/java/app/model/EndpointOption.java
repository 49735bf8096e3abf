package app.model;

/** One choice for an Endpoint: the address and count it takes on. */
public final class EndpointOption {
    /**
     * Both fields are final, so an option cannot change after creation.
     */
    public final String address;
    public final int count;

    public EndpointOption(String address, int count) {
        this.address = address;
        this.count = count;
    }
}
