// Stand-in for the menu provider that androidx FragmentManager adds to a menu host; a is its fragment manager.
package androidx.fragment.app;

public final class z_2 {
    public G_2 a;
}
