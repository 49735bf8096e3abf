// Stand-in for the realtime database repo as its listen callbacks see it: it runs tasks and keeps the active listens.
package repo;

import database.ListenerHandle;

import java.util.HashMap;
import java.util.Map;

public final class Repo {
    public final Map<String, ListenerHandle> listens = new HashMap<>();

    public void scheduleNow(Runnable task) {
        task.run();
    }
}
