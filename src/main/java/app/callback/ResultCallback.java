// Stand-in for a crash reporter callback interface implemented by KindedHelper.
package app.callback;

import app.request.Request;
import app.request.Response;

public interface ResultCallback {

    void reset();

    /**
     * Returns the response to use; cacheHit is passed in as the caller gives it.
     */
    Response handle(Request request, Response response, boolean cacheHit);
}
