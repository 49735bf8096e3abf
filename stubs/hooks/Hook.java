// Stand-in for a library callback interface that Dispatcher implements; no member of it is called here.
package hooks;

public interface Hook {
}
