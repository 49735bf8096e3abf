// Stand-in for the Firebase app handle (FirebaseApp): one instance per name, made on first use.
package appcore;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppHandle {
    private static final HashMap<String, AppHandle> instances = new HashMap<>();

    public final Options options = new Options();
    public final ArrayList<Object> lifecycleListeners = new ArrayList<>();

    private AppHandle() {
    }

    /**
     * Unlike FirebaseApp, which throws, an unknown name makes a new app.
     */
    public static synchronized AppHandle getInstance(String name) {
        AppHandle app = instances.get(name);
        if (app == null) {
            app = new AppHandle();
            instances.put(name, app);
        }
        return app;
    }

    /** The apps of this stand-in are never deleted, so there is nothing to refuse. */
    public void checkNotDeleted() {
    }

    /** Keeps a listener to be told when the app is deleted. */
    public void addLifecycleListener(Object listener) {
        lifecycleListeners.add(listener);
    }

    public static final class Options {
        /** The app ships no Firebase options, so no application id is set. */
        public String applicationId;
    }
}
