// Stand-in for androidx ViewModelProvider.Factory: creates the view model of a class.
package androidx.lifecycle;

public interface O_2 {
    ViewModel b(Class cls);
}
