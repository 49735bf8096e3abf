// Stand-in for the listener interface through which an analytics bridge hands on event parameters.
package widget;

import android.os.Bundle;

public interface ViewCallback {
    void onEventParams(Bundle params);
}
