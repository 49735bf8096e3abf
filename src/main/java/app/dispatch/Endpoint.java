/*
 * Endpoint is a plain mutable record for a labelled address. The four-argument constructor sets
 * the strings, fixes limit at 8, takes count from size and starts an empty entries list; the empty
 * constructor leaves every field at its default.
 */
package app.dispatch;

import java.util.ArrayList;

public final class Endpoint {
    public String label;
    public String identifier;
    public String address;
    public int limit;
    public int count;
    public ArrayList entries;
    public boolean enabled;

    public Endpoint() {

    }


    public Endpoint(String identifier, String label, String address, int size) {
        this.label = label;
        this.identifier = identifier;
        this.address = address;
        this.limit = 8;
        this.count = size;
        this.entries = new ArrayList<>();
    }
}
