// Stand-in for the measurement SDK's session component: reaches the app's prefs, log and event logger.
package measurement;

public class SessionTracker {

    public final MeasurementApp app;

    public SessionTracker(MeasurementApp app) {
        this.app = app;
    }

    public void checkOnWorkerThread() {
        app.checkOnWorkerThread();
    }

    public void checkInitialized() {
        // The stand-in is ready once constructed: there is no later start-up step to wait for.
    }

    public MeasurementPrefs getPrefs() {
        return app.prefs;
    }

    public MeasurementLog getLog() {
        return app.log;
    }

    public EventLogger getEventLogger() {
        return app.getController();
    }
}
