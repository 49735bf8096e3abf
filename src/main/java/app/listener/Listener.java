/*
 * Declares a single callback that receives an Event.
 */
package app.listener;

public interface Listener {
    void onEvent(Event event);
}
