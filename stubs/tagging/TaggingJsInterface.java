// Stand-in for the ads SDK's tagging JavaScript interface: the web view, its signal appenders and the click reporter.
package tagging;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzfgm;

import java.util.ArrayList;
import java.util.List;

public final class TaggingJsInterface {
    public WebView webView;
    public Context context;
    public zzfgm clickAppender;
    public zzfgm signals;
    public final ClickReporter clickReporter = new ClickReporter();

    /** Keeps the click URLs it is asked to report; no ad server receives them. */
    public static final class ClickReporter {
        public final List<String> reported = new ArrayList<>();

        public void zzc(String url, Object params) {
            reported.add(url);
        }
    }
}
