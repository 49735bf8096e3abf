/*
 * Supplies app set ID information through a Google Play services Task.
 */
package app.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdProvider {
    Task getAppSetIdInfo();
}
