// Stand-in for the handle of a listen the server may revoke.
package database;

public final class ListenerHandle {
}
