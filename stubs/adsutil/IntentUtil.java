// Stand-in for the ads SDK's intent helpers: starting an intent, opening a URI, preparing a browser intent.
package adsutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class IntentUtil {
    private IntentUtil() {
    }

    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Opens the URI in the activity that views it and answers 5 (opened); throws
     * ActivityNotFoundException when there is none.
     */
    public static int resolve(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return 5;
    }

    /** Asks the browser to show the page as a custom tab of this app. */
    public static void prepare(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        extras.putString("com.android.browser.application_id", context.getPackageName());
        intent.putExtras(extras);
    }
}
