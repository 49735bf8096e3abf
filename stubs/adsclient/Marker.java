// Stand-in for the ads SDK's reward item: its amount and type.
package adsclient;

public interface Marker {
    int getAmount();

    String getType();
}
