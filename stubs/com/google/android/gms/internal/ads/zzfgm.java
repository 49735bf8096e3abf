// Stand-in for the ads SDK's click-signal appender: with no ad service there are no signals, so the URL comes back as given.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class zzfgm {
    public Uri zza(Uri uri, Context context, View view, Activity activity) throws zzawp {
        return uri;
    }
}
