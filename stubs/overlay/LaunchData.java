// Stand-in for the ads SDK's launch data of an ad click: an explicit intent, or the parts to build one from.
package overlay;

import android.content.Intent;

public final class LaunchData {
    public boolean isExternal;
    public Listener resultListener;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String component;
    public String flags;
}
