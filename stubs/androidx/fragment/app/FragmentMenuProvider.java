// Stand-in for the menu provider that androidx FragmentManager adds to a menu host; fragmentManager is its fragment manager.
package androidx.fragment.app;

public final class FragmentMenuProvider {
    public FragmentManager fragmentManager;
}
