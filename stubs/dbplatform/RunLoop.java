// Stand-in for the realtime database's run loop.
package dbplatform;

public interface RunLoop {
}
