// Stand-in for a library provider interface that Dispatcher implements; no member of it is called here.
package providers;

public interface Provider {
}
