/*
 * Sends failures through TaskRunnable and DispatchRunnable to stub listeners and records what each
 * one receives. A loader failure is posted and needs the main looper idled before it shows. The
 * request, initializer and rewarded dispatches deliver at once. The final list proves that
 * throwing listeners, stubs without a listener, and a null target add nothing.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;

import adsclient.AdRequestData;
import com.google.android.gms.internal.ads.zzbyq;
import loader.AdLoader;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdNoticesTest {

    @Test
    public void failedLoadsReachTheirListeners() {
        List<String> notices = new ArrayList<>();
        AdLoader loader = new AdLoader();
        loader.context = RuntimeEnvironment.getApplication();
        // The service and its builder are stubs; the builder's listener records each code it gets.
        loader.service = new AdLoaderStub();
        loader.service.builder = new AdLoaderStub.Builder();
        loader.service.builder.listener = code -> notices.add("loader " + code);
        // A load request goes to the ad service, which loads nothing and posts the failure (kind 0).
        new TaskRunnable(29, loader, new AdRequestData()).run();
        // Idling runs the posted failure, which adds "loader 1".
        ShadowLooper.idleMainLooper();

        AdRequestStub request = new AdRequestStub();
        request.listener = code -> notices.add("request " + code);
        // The int passed to DispatchRunnable picks the action for that target: 1 for the request,
        // 2 for the initializer, 3 for the rewarded callback.
        new DispatchRunnable(request, 1).run();
        InitializerStub initializer = new InitializerStub();
        // The initializer gets an empty status list, so it records "initialized 0".
        initializer.callback = statuses -> notices.add("initialized " + statuses.size());
        new DispatchRunnable(initializer, 2).run();
        zzbyq rewarded = code -> notices.add("rewarded " + code);
        new DispatchRunnable(rewarded, 3).run();

        // A listener that fails is only logged; missing listeners are skipped.
        request.listener = code -> {
            throw new RemoteException("gone");
        };
        new DispatchRunnable(request, 1).run();
        new DispatchRunnable(new AdRequestStub(), 1).run();
        new DispatchRunnable(new InitializerStub(), 2).run();
        new DispatchRunnable(null, 3).run();
        // Only four notices are recorded, and none of the later runs threw out of run().
        assertEquals(Arrays.asList("loader 1", "request 1", "initialized 0", "rewarded 1"), notices);
    }
}
