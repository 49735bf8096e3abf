// Stand-in for a library entry filter interface.
package filter;

public interface EntryFilter {

    boolean accepts(Object entry);
}
