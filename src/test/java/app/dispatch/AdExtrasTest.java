/*
 * Checks that a Dispatcher of kind 17 wraps an AdRequestConfig. It also checks that
 * storeAdMobExtras files a bundle under the AdMob adapter's class name and clears the test devices
 * only when the bundle asks for live emulator ads.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.AdRequestConfig;
import com.google.ads.mediation.admob.AdMobAdapter;

import android.os.Bundle;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdExtrasTest {

    @Test
    public void admobExtrasAreKeptAndLiveEmulatorAdsDropTheEmulatorTestDevice() {
        Dispatcher builder = new Dispatcher(17);
        AdRequestConfig config = (AdRequestConfig) builder.target;
        // A fresh config starts with a single test-device entry.
        assertEquals(Collections.singleton(""), config.testDevices);

        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        builder.storeAdMobExtras(extras);
        // The same bundle object is stored, and ordinary extras leave the test devices as they
        // were.
        assertSame(extras, config.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertEquals(Collections.singleton(""), config.testDevices);

        Bundle live = new Bundle();
        live.putBoolean("_emulatorLiveAds", true);
        // With _emulatorLiveAds set to true, storing the bundle empties the test devices.
        builder.storeAdMobExtras(live);
        assertSame(live, config.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertTrue(config.testDevices.isEmpty());
    }
}
