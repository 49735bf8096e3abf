// Stand-in for the ads SDK's ad request builder: test devices and network extras.
package ads;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestConfig {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
