// Stand-in for the Play services logger: writes messages under its tag.
package logging;

import android.util.Log;

public final class TaggedLog {
    public final String tag;

    public TaggedLog(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.v(tag, message);
    }
}
