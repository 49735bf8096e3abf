// Stand-in for the ads SDK's client singletons: the flag reader. No flag service is present, so each flag reads its default.
package adsclient;

import com.google.android.gms.internal.ads.zzbdq;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zza(zzbdq flag) {
            return flag.defaultValue;
        }
    }
}
