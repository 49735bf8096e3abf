// Stand-in for the realtime database's configuration: the platform, run loop, token providers, app and executors.
package dbcore;

import dbutil.LogWrapper;

import holders.ValueHolder;

public final class DatabaseConfig {
    /** first: the Context, second: the app. */
    public ValueHolder platform;
    public Object runLoop;
    public Object authTokenProvider;
    public Object appCheckTokenProvider;
    public Object userAgent;
    public Object app;
    public Object callbackExecutor;

    public ValueHolder getPlatform() {
        return platform;
    }

    public LogWrapper getLogger() {
        return new LogWrapper("RepoOperation");
    }
}
