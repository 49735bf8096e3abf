// Stand-in for AndroidX core's font file entry: its weight and whether it is italic.
package font;

public class FontEntry {
    public int weight;
    public boolean italic;
}
