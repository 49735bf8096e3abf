// Stand-in for the ads SDK's shared-preference mirror: the settings TaskRunnable kind 8 loads from the "admob" preferences.
package adsutil;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzcbb;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public final class AdSharedPreferenceManager {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public boolean useHttps = true;
    public boolean contentUrlOptedOut = true;
    public String contentUrlHashes = "";
    public boolean gadIdless;
    public boolean contentVerticalOptedOut = true;
    public String contentVerticalHashes = "";
    public int versionCode = -1;
    public zzcbb appSettings = new zzcbb("", 0L);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots = new HashSet<>();
    public String displayCutout;
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo = "";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public String inspectorUiStorage = "{}";
    public String gdprApplies = "-1";
    public String purposeConsents = "-1";
    public String tcString = "-1";
    public int hasConsentForCookies = -1;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    /** Marks the mirror loaded (nothing here waits for it); the caller holds the lock. */
    public void finishInitialization() {
    }
}
