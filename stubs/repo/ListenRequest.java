// Stand-in for a listen the realtime database keeps on the server: its path and handle.
package repo;

import database.ListenerHandle;

public final class ListenRequest {
    public final String path;
    public final ListenerHandle handle;

    public ListenRequest(String path, ListenerHandle handle) {
        this.path = path;
        this.handle = handle;
    }
}
