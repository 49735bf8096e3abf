package gameui;

import com.artsoftgh.evbelix.MainActivity;

/** A callback of a screen shown in the main activity (host.activity). */
public final class ScreenCallback {
    public final Host host;

    /**
     * Kept so the screen can reach its activity through host.activity.
     */
    public ScreenCallback(Host host) {
        this.host = host;
    }

    /** What hosts the screen. */
    public static final class Host {
        public final MainActivity activity;

        public Host(MainActivity activity) {
            this.activity = activity;
        }
    }
}
