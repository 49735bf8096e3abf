// Stand-in for the realtime database's path: its segments split on '/'.
package dbcore;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public final String path;

    public Path(String path) {
        this.path = path;
    }

    public List<String> asSegments() {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }
}
