// Stand-in for the app-deletion listener that shuts the realtime database connection down.
package dbtokens;

import dbconnection.RealtimeConnection;

public final class ShutdownListener {
    public final RealtimeConnection connection;

    public ShutdownListener(RealtimeConnection connection) {
        this.connection = connection;
    }
}
