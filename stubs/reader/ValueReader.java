// Stand-in for AndroidX core's font style extractor: the weight and italic flag of a font entry.
package reader;

public interface ValueReader {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
