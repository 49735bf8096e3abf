// Stand-in for the crash reporter's settings JSON parser interface.
package settings;

import core.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {

    Settings parseSettings(AppContext timeSource, JSONObject json) throws JSONException;
}
