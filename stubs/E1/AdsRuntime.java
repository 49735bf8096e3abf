// Stand-in for the ads SDK's runtime singletons: the overlay launcher slot (no ad service is present).
package E1;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public Object launcher;
}
