// Stand-in for the realtime database's websocket client wrapper and event raiser: it holds what it wraps.
package core;

public final class Console {
    public final Object target;

    public Console(Object target) {
        this.target = target;
    }
}
