// Stand-in for the shrinker's cast helper: stands where a cast to a class removed from the build was.
package compat;

public final class Casts {

    public static void checkCast(Object value) {
    }
}
