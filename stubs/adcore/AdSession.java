// Stand-in for an ads SDK session that DispatchRunnable kind 8 closes.
package adcore;

public interface AdSession {
    void close();
}
