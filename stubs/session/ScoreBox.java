// Stand-in for the crash reporter's session settings: how many custom exception events a session keeps.
package session;

public class ScoreBox {

    public final int maxCustomExceptionEvents;

    public ScoreBox(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
