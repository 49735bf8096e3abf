package stats;

import org.json.JSONException;
import org.json.JSONObject;

/** The online record of a player, written to their stats channel as JSON. */
public final class Tally {
    public int wins;
    public int points;
    public int losses;

    /** Reads a tally written by toString; null when the text is not one. */
    public static Tally parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Tally tally = new Tally();
            // getInt throws on a missing or non-numeric field, so a partial tally parses to null.
            tally.wins = json.getInt("wins");
            tally.points = json.getInt("points");
            tally.losses = json.getInt("losses");
            return tally;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("wins", wins);
            json.put("points", points);
            json.put("losses", losses);
        } catch (JSONException e) {
            // Not reached for these int fields, but put declares the exception.
            return "{}";
        }
        return json.toString();
    }
}
