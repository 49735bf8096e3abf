// Stand-in for the crash reporter's current time provider interface.
package app.lookup;

public interface Lookup {

    /**
     * A single method, so a lambda or fixed clock can implement it.
     */
    long currentTime();
}
