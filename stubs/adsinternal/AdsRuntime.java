// Stand-in for the ads SDK's runtime singletons: the overlay launcher slot (no ad service is present).
package adsinternal;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public Object launcher;
}
