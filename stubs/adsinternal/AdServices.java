// Stand-in for the ads SDK's service singletons: its crash reporter only logs what it is given.
package adsinternal;

import adslog.ClientLog;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final CrashReporter crashReporter = new CrashReporter();

    public static final class CrashReporter {
        public void zzw(Throwable thrown, String where) {
            ClientLog.error(where, thrown);
        }
    }
}
