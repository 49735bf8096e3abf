/*
 * Drives one round to its end on a real MainActivity. A prepared board with four seeds left is
 * loaded, and one touch finishes the round. The test then checks the final score, the stats file,
 * the last leaderboard submission and the result dialog's rows. The stats file is corrupted first,
 * so the update must start from an empty record. After more idle time the match ends, and the
 * dialog's list shows the counts read back from the file.
 */
package com.artsoftgh.evbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.board.BoardView;
import app.dispatch.Dispatcher;
import app.game.ui.GameController;
import app.model.PitPosition;

import common.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import leaderboard.Leaderboard;

import model.Player;
import model.SaveSettings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import players.PlayerList;

/** A round ends, the stats file counts it (a broken file starts from zero), the result dialog and the stats list show it. */
@RunWith(RobolectricTestRunner.class)
public class GameOverStatsTest {
    @Test
    public void finishedGameUpdatesStatsAndDialogs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file is resolved in the activity's files directory, and the same path is read back
        // after the round, so the game's stats update goes to this location.
        File stats = new File(activity.getFilesDir(), SaveSettings.statsFile);
        // Text that is not valid JSON: the later counts of 1 win, 0 losses and 1 total show that
        // the update started from zero instead of failing.
        try (FileWriter writer = new FileWriter(stats)) {
            writer.write("{broken");
        }
        BoardView board = activity.boardView;
        GameController controller = board.controller;
        // A new ring of pits, with every pit emptied so that only the two seeded below hold
        // anything.
        Dispatcher ring = new Dispatcher(0);
        for (Object pit : (java.util.List) ring.target) {
            ((model.Pit) pit).seeds = 0;
        }
        // Pit 0 gets 3 seeds and pit 7 gets 1, so four seeds are left on the board in all.
        ring.getEntry(0).seeds = 3;
        ring.getEntry(7).seeds = 1;
        // Scores before the touch are 2 and 10. The second side's 10 plus the four swept seeds
        // gives the 14 checked below.
        controller.scores.first = 2;
        controller.scores.second = 10;
        controller.loadBoard(ring, 1);
        // The board is drawn once onto an off-screen bitmap before pit bounds are read, because
        // the touch coordinates come from those bounds.
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)));
        // pitMap keys are pit index plus one, as touch in PlayComputerTest shows, so key 1 is pit
        // 0, which holds the 3 seeds.
        PitPosition position = (PitPosition) board.pitMap.get(1);
        Rect bounds = board.pits[position.row][position.column].bounds;
        long now = SystemClock.uptimeMillis();
        // four seeds left: the touch ends the round, the starter (the player) sweeps them and wins 2 to 14
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        // Only ACTION_DOWN is dispatched. 1800 ms of main-looper time lets the queued steps of the
        // move and the round's end run before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        PlayerList players = (PlayerList) board.moveContext.players;
        // The second player entry holds 14: its 10 plus the four seeds taken off the board.
        assertEquals(14, ((Player) players.entries.get(1)).seeds.value);
        assertEquals(0, ring.getEntry(0).seeds + ring.getEntry(7).seeds);
        // The stats file is parsed back as JSON, and the record is a single nested object inside
        // it.
        JSONObject saved = new JSONObject(FileUtils.readFile(stats)).getJSONObject("");
        assertEquals("1 0 1", saved.getInt("wins") + " " + saved.getInt("losses") + " " + saved.getInt("total"));
        // Only the newest entry of the static submitted list is checked, so submissions left by
        // earlier tests in the same run do not matter.
        assertEquals(":1", Leaderboard.submitted.get(Leaderboard.submitted.size() - 1));
        // Two rows, one per side, each built as title, space, message and a bar, carrying the
        // final scores 2 and 14.
        assertEquals("24.80.0 2|24.80.1 14|", rows(activity));
        // the next deal leaves the 0..20 range: the match is over and the stats list shows the file
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // After the extra 2000 ms the activity is marked game over, and activity.dialog now holds
        // the stats list rather than the round result.
        assertTrue(activity.gameOver);
        // Four rows of wins / losses / total with empty titles. Only the second carries the 1 / 0
        // / 1 just saved.
        assertEquals(" 0 / 0 / 0| 1 / 0 / 1| 0 / 0 / 0| 0 / 0 / 0|", rows(activity));
    }

    /**
     * Reads whatever dialog activity.dialog holds at the time of the call, so the same helper
     * serves both the round result and the stats list.
     */
    private static String rows(MainActivity activity) {
        RecyclerView list = (RecyclerView) activity.dialog.findViewById(R.id.textGameOverGamesListView);
        // A RecyclerView creates child views only when it is laid out, so it is measured at 600
        // wide and up to 2000 tall, then laid out. Rows that would fall below 2000 pixels are not
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, 2000);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            text.append(((TextView) row.findViewById(R.id.row_title)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.row_message)).getText()).append('|');
        }
        return text.toString();
    }
}
