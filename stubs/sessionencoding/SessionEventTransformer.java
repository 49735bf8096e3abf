// Stand-in for the Firebase sessions event encoder handed to the transport.
package sessionencoding;

public class SessionEventTransformer {

    public final Object owner;

    public final int kind;

    public SessionEventTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
