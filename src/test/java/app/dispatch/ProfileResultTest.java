/*
 * Checks that a Dispatcher wrapping a ProfileInstallReceiver passes each result code to the
 * receiver's pending result. Each code is also logged under the ProfileInstaller tag by its name,
 * and a failure is logged at error level with its exception.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.BroadcastReceiver;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileResultTest {
    @Test
    public void resultCodesReachTheReceiverAndTheLog() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result has to be attached for getResultCode to report what the receiver set.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        Dispatcher diagnostics = new Dispatcher(receiver, 0);

        // Code 1 is logged at debug level as RESULT_INSTALL_SUCCESS.
        diagnostics.onResultReceived(1, null);
        assertEquals(1, receiver.getResultCode());
        IOException failure = new IOException("disk");
        // Code 7 comes with an exception, which the log below holds at error level as the same
        // throwable.
        diagnostics.onResultReceived(7, failure);
        assertEquals(7, receiver.getResultCode());
        diagnostics.onResultReceived(11, null);
        assertEquals(11, receiver.getResultCode());

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // Each of the three results gives exactly one log line.
        assertEquals(3, logs.size());
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(failure, logs.get(1).throwable);
        assertEquals("RESULT_DELETE_SKIP_FILE_SUCCESS", logs.get(2).msg);
    }
}
