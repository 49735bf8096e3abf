// Stand-in for the crash reporter's time source handed to its settings parsers.
package core;

public interface AppContext {
}
