package common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

import model.GameStats;

import org.json.JSONException;
import org.json.JSONObject;

/** The stats file: a JSON object holding, per level key, {wins, losses, total}. */
public final class FileUtils {
    /**
     * Static helpers only; never instantiated.
     */
    private FileUtils() {
    }

    /** The file's text, or "" when it cannot be read. */
    public static String readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops at end of stream (-1). Only the first n bytes of each read are new, so only
            // those are copied.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded once all bytes are in, so a UTF-8 character split across two reads still
            // comes out whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable file reads as "", which parseStats turns into an empty
            // record.
            return "";
        }
    }

    /** The record kept under key in the file's text; an empty record when there is none. */
    public static GameStats parseStats(String content, String key) {
        GameStats stats = new GameStats();
        try {
            JSONObject entry = new JSONObject(content).optJSONObject(key);
            if (entry != null) {
                // optInt gives 0 for a field that is absent or not a number.
                stats.wins = entry.optInt("wins");
                stats.losses = entry.optInt("losses");
                stats.total = entry.optInt("total");
            }
        } catch (JSONException e) {
            // an empty or unreadable file holds no records
        }
        return stats;
    }

    /**
     * The inverse of parseStats, under the same three keys. The label is not written.
     */
    public static JSONObject toJson(GameStats stats) throws JSONException {
        JSONObject entry = new JSONObject();
        entry.put("wins", stats.wins);
        entry.put("losses", stats.losses);
        entry.put("total", stats.total);
        return entry;
    }
}
