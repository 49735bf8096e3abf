// Stand-in for Firebase Authentication's token refresher: the retry state its failure handler updates.
package auth;

import android.os.Handler;

import logging.TaggedLog;

public final class TokenRefresher {
    public static final TaggedLog logger = new TaggedLog("TokenRefresher");

    public long retrySeconds;
    public long nextRefreshMillis;
    public Handler handler;
    public Runnable refreshTask;
}
