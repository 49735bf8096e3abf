// Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher that posts to an Android Handler.
package handlers;

import android.os.Handler;
import android.os.Looper;

import coroutines.CoroutineDispatcher;

public final class HandlerContext extends CoroutineDispatcher {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isDispatchNeeded() {
        return Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        // A rejected post is dropped here; HandlerContext cancels the job instead.
        handler.post(block);
    }
}
