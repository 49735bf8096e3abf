// Stand-in for a library predicate on a value.
package Q3;

public interface Checker {
    boolean d(Object value);
}
