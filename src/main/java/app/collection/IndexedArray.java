// Stand-in for androidx SparseArrayCompat: the values of an int-keyed array and their count.
package app.collection;

public final class IndexedArray {
    /**
     * Starts with room for 10 values; size counts those in use, not values.length.
     */
    public Object[] values = new Object[10];
    public int size;
}
