// Stand-in for a pending user write of the realtime database: an overwrite or a merge at a path.
package dbcore;

import dbsnapshot.Node;

public final class WriteRecord {
    public final long writeId;
    public final Path path;
    private final Node overwrite;
    private final CompoundWrite merge;

    public WriteRecord(long writeId, Path path, Node overwrite, CompoundWrite merge) {
        this.writeId = writeId;
        this.path = path;
        this.overwrite = overwrite;
        this.merge = merge;
    }

    public boolean isOverwrite() {
        return overwrite != null;
    }

    public Node getOverwrite() {
        return overwrite;
    }

    public CompoundWrite getMerge() {
        return merge;
    }
}
