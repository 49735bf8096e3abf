// Stand-in for a library interface that starts named work on its own thread.
package task;

public interface AsyncStarter {

    boolean startAsync(String name);
}
