// Stand-in for the data transport's payload encoding; the in-memory transport encodes nothing, so its name is not kept.
package transport;

public class PayloadEncoding {

    public PayloadEncoding(String name) {
    }
}
