// Stand-in for the holder of a ResourcesCompat font callback whose result is posted to a handler.
package dispatch;

import core.FontCallback;

public final class Dispatcher {
    public FontCallback callback;
}
