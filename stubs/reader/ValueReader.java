// Stand-in for AndroidX core's font style extractor, which CalendarItemStyle implements; no member of it is called here.
package reader;

public interface ValueReader {
}
