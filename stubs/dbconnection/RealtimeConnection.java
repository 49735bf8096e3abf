// Stand-in for the realtime database's persistent connection: the server is the in-process store, so puts
// and merges are written there; it also keeps the idle state that the idle check reads.
package dbconnection;

import app.remote.RemoteDatabase;
import app.remote.RemoteNode;

import app.tasks.DispatchRunnable;

import dbcore.Repo;

import dbsetup.Params;

import holders.ValueHolder;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class RealtimeConnection {
    private static final Timer TIMER = new Timer("RealtimeConnectionIdle", true);

    public Object idleTimer;
    public long lastActivityTime;
    public String authToken;
    public String appCheckToken;
    private boolean connected;

    public RealtimeConnection(Params params, ServerAddress address, Repo repo) {
    }

    public void initialize() {
        // Connected at once, without a network handshake.
        connected = true;
        lastActivityTime = System.currentTimeMillis();
    }

    public boolean isConnected() {
        return connected;
    }

    public void interrupt(String reason) {
        connected = false;
    }

    /** The idle check (DispatchRunnable kind 9) runs a minute later. */
    public void scheduleIdleCheck() {
        final Runnable idleCheck = new DispatchRunnable(this, 9);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                idleCheck.run();
            }
        };
        idleTimer = task;
        TIMER.schedule(task, 60000L);
    }

    /** "p" overwrites the node at path, "m" writes the given children of it. */
    public void sendPut(String action, List<String> path, Object data, Object hash, ValueHolder onComplete) {
        // hash and onComplete are ignored; the real connection reports the server's reply.
        lastActivityTime = System.currentTimeMillis();
        RemoteNode node = RemoteDatabase.getInstance().node(String.join("/", path));
        if ("m".equals(action)) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) data).entrySet()) {
                node.child(child.getKey()).setValue(child.getValue());
            }
        } else {
            node.setValue(data);
        }
    }
}
