// Stand-in for the crash reporter's analytics event receiver interface.
package events;

import android.os.Bundle;

public interface EventReceiver {

    void onEvent(String name, Bundle params);
}
