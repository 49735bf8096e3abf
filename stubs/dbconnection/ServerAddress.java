// Stand-in for the address of a realtime database server.
package dbconnection;

public final class ServerAddress {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public ServerAddress(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }
}
