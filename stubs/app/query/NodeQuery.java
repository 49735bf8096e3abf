// Stand-in for the realtime database's query spec: a path and its query parameters.
package app.query;

public final class NodeQuery {
    public final String path;

    /**
     * params is not kept.
     */
    public NodeQuery(String path, Object params) {
        this.path = path;
    }
}
