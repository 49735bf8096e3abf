/*
 * Plays a whole round against the computer on a real MainActivity by dispatching touches to pit
 * centres. After checking the opening 12 pits of four seeds each, it touches a computer pit and
 * expects exactly one refusal toast. A loop then advances the main looper in 50 ms steps. Whenever
 * it is the player's idle turn, the loop touches the first non-empty pit on side 1 and checks that
 * 48 seeds are accounted for. It counts computer moves by watching lastMove change and stops when
 * a dialog appears.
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

import app.board.BoardView;
import app.game.ui.GameController;
import app.model.PitPosition;

import java.time.Duration;
import java.util.List;

import model.Pit;
import model.Player;
import players.PlayerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A game against the computer, from a new game to the end of its first round, by touches on the board. */
@RunWith(RobolectricTestRunner.class)
public class PlayComputerTest {
    @Test
    public void playsARoundAgainstTheComputer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BoardView board = activity.boardView;
        GameController controller = board.controller;
        // The board has 12 pits, and board.seeds is read at indexes 1 to 12.
        assertEquals(12, ((List) controller.board.target).size());
        for (int i = 1; i <= 12; i++) {
            assertEquals(4, board.seeds[i]);
        }
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(board, 6); // the computer's pit: refused with a message
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one toast has been counted, so the refused touch showed its message.
        assertEquals(1, ShadowToast.shownToastCount());
        int moves = 0;
        int computerMoves = 0;
        Object lastMove = null;
        PlayerList players = (PlayerList) board.moveContext.players;
        // 20000 steps of 50 ms bound the loop. It ends as soon as activity.dialog is set at the
        // round's end.
        for (int step = 0; step < 20000 && activity.dialog == null; step++) {
            // Each new lastMove object is counted as a computer move.
            if (controller.lastMove != lastMove) {
                lastMove = controller.lastMove;
                computerMoves++;
            }
            // The player touches only on turn 1 while nothing is in motion: not busy, not sowing
            // and not animating.
            if (controller.turn == 1 && !controller.busy && !board.sowing && !controller.animating) {
                int onBoard = 0;
                int pit = -1;
                // Sums the board's seeds, counting negative values as zero, and picks the first
                // listed non-empty pit on side 1.
                for (Object entry : (List) ((app.dispatch.Dispatcher) board.moveContext.data).target) {
                    Pit p = (Pit) entry;
                    onBoard += Math.max(p.seeds, 0);
                    if (pit < 0 && p.side == 1 && p.seeds > 0) {
                        pit = p.index;
                    }
                }
                int stores = ((Player) players.entries.get(0)).seeds.value + ((Player) players.entries.get(1)).seeds.value;
                // Board plus both stores must hold 48 seeds, the 12 × 4 dealt at the start.
                assertEquals(48, onBoard + stores);
                touch(board, pit);
                moves++;
                if (moves == 1) {
                    assertTrue(controller.busy);
                    // Right after the first touch, the controller is busy and the status line
                    // shows the move's text.
                    assertEquals("24.27.1", activity.statusText.getText().toString());
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // While the last move is not yet ready, a short real sleep gives work running off the
            // main thread time to finish.
            if (controller.lastMove != null && !controller.lastMove.ready) {
                Thread.sleep(2);
            }
        }
        assertTrue(activity.dialog != null && activity.dialog.isShowing());
        // At least two player touches and one computer move were made.
        assertTrue(moves > 1 && computerMoves > 0);
        // the sweep took the seeds left on the board into a store
        for (Object entry : (List) ((app.dispatch.Dispatcher) board.moveContext.data).target) {
            // Negative counts are clamped in the same way as in the sum above, so only positive
            // seeds count as left on the board.
            assertEquals(0, Math.max(((Pit) entry).seeds, 0));
        }
    }

    /**
     * Touches a pit by index. pitMap keys are index plus one, and a single ACTION_DOWN lands at
     * the centre of that pit's drawn bounds.
     */
    private static void touch(BoardView board, int pit) {
        PitPosition position = (PitPosition) board.pitMap.get(pit + 1);
        Rect bounds = board.pits[position.row][position.column].bounds;
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
    }
}
