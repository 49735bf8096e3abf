// Stand-in for the realtime database's listen provider of a sync tree.
package dblisten;

public final class ListenProvider {
}
