/*
 * Checks two readers on Dispatcher. parseSetting maps a stored one-character value to a
 * SettingValue. The context constructor reads the sessions settings from the application's
 * manifest meta-data and leaves each one null when its key is absent.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import measurement.SettingValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionSettingsTest {
    @Test
    public void storedSettingsParseFromOneChar() {
        // Only the exact single characters 1, 0 and + are recognised; anything else, including
        // longer text, empty text and null, gives UNINITIALIZED.
        assertEquals(SettingValue.GRANTED, Dispatcher.parseSetting("1").target);
        assertEquals(SettingValue.DENIED, Dispatcher.parseSetting("0").target);
        assertEquals(SettingValue.POLICY, Dispatcher.parseSetting("+").target);
        assertEquals(SettingValue.UNINITIALIZED, Dispatcher.parseSetting("x").target);
        assertEquals(SettingValue.UNINITIALIZED, Dispatcher.parseSetting("10").target);
        assertEquals(SettingValue.UNINITIALIZED, Dispatcher.parseSetting("").target);
        assertEquals(SettingValue.UNINITIALIZED, Dispatcher.parseSetting(null).target);
    }

    @Test
    public void sessionsSettingsComeFromTheManifestMetaData() {
        Context context = RuntimeEnvironment.getApplication();
        Dispatcher unset = new Dispatcher(context);
        // With no meta-data each getter returns null, not a default value.
        assertNull(unset.isSessionsEnabled());
        assertNull(unset.getSamplingRate());
        assertNull(unset.getSessionRestartTimeout());

        Bundle meta = new Bundle();
        meta.putBoolean("firebase_sessions_enabled", false);
        meta.putDouble("firebase_sessions_sampling_rate", 0.25);
        meta.putInt("firebase_sessions_sessions_restart_timeout", 1800);
        // Robolectric's package manager lets the test set the meta-data as if the manifest
        // declared it, and a new Dispatcher is built to read it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = meta;
        Dispatcher settings = new Dispatcher(context);
        assertEquals(Boolean.FALSE, settings.isSessionsEnabled());
        assertEquals(0.25, settings.getSamplingRate(), 0.0);
        // The timeout is given in seconds, so 1800 s becomes 1,800,000,000,000 ns.
        assertEquals(1800_000_000_000L, settings.getSessionRestartTimeout().nanos);
    }
}
