// Stand-in for the measurement SDK's error event listener interface.
package measurement;

import android.os.Bundle;

public interface EventListener {

    void logError(String origin, String name, Bundle params);
}
