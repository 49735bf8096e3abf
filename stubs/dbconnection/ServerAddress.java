// Stand-in for the address of a realtime database server.
package dbconnection;

public final class ServerAddress {
    public ServerAddress(String host, String namespace, boolean secure) {
    }
}
