// Stand-in for the app-deletion listener that shuts the realtime database connection down (no app is deleted here).
package dbtokens;

import dbconnection.RealtimeConnection;

public final class ShutdownListener {
    public ShutdownListener(RealtimeConnection connection) {
    }
}
