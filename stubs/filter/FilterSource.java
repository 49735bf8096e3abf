// Stand-in for the library source a filter is built from.
package filter;

public class FilterSource {
}
