// Stand-in for androidx LiveData: the data lock, the pending posted value (k when none) and setValue (j), which
// has no observer to tell here.
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void j(Object value) {
    }
}
