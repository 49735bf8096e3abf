// Stand-in for the realtime database's query spec of a whole path.
package dataview;

public final class QuerySpec {
    public final String path;

    private QuerySpec(String path) {
        this.path = path;
    }

    public static QuerySpec atPath(String path) {
        return new QuerySpec(path);
    }
}
