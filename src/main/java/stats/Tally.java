package stats;

import org.json.JSONException;
import org.json.JSONObject;

/** The online record of a player, written to their stats channel as JSON. */
public final class Tally {
    public int wins;
    public int points;
    public int losses;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("wins", wins);
            json.put("points", points);
            json.put("losses", losses);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
