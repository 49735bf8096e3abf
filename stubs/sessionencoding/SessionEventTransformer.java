// Stand-in for the Firebase sessions event encoder handed to the transport; the in-memory transport encodes nothing.
package sessionencoding;

public class SessionEventTransformer {

    public SessionEventTransformer(Object owner, int kind) {
    }
}
