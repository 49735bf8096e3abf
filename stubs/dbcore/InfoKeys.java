// Stand-in for the keys of the realtime database's ".info" node.
package dbcore;

import dbsnapshot.ChildKey;

public final class InfoKeys {
    public static final ChildKey CONNECTED = new ChildKey("connected");
    public static final ChildKey AUTHENTICATED = new ChildKey("authenticated");

    private InfoKeys() {
    }
}
