// Stand-in for an event the realtime database raises to a listener.
package dataview;

public interface Event {
    void fire();
}
