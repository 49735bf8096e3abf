// Stand-in for the ads SDK's reward item: its amount and type.
package M1;

public interface Marker {
    int getAmount();

    String getType();
}
