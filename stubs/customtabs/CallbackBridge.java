// Stand-in for androidx.browser's custom tabs callback bridge: forwards to the app's tabs callback.
package customtabs;

import android.os.Bundle;

public final class CallbackBridge {
    public Callback callback;

    /** The custom tabs callback (CustomTabsCallback). */
    public interface Callback {
        void onMessageChannelReady(Bundle extras);
    }
}
