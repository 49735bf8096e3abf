/*
 * Drives the board's animated turn as a chain of delayed Handler messages, one kind of step chosen
 * by action. Each step updates BoardView and MoveContext state, calls invalidate, and usually
 * queues the next step on another BoardView handler after animDelay. Action 2 starts a move: it
 * empties the chosen pit and stores a PendingMove. Action 1 advances sowing through the pending
 * and active PendingMove pair and collects captures. Action 0 banks those captures. Action 3
 * sweeps the remaining seeds and then ends the game by recording results and stats. Actions 4 and
 * the default hand control to the computer-move handler.
 */
package app.game;

import common.FileUtils;
import app.state.MoveContext;

import remote.Console;

import match.MatchInfo;

import score.ScoreBox;

import app.core.IntPair;

import players.PlayerList;

import results.ResultList;

import stats.Tally;

import model.Pit;
import model.SaveSettings;

import app.format.MoveFormatter;

import app.board.BoardView;

import app.dispatch.Dispatcher;

import app.game.ui.GameController;

import callbacks.MoveListener;

import com.artsoftgh.evbelix.MainActivity;

import model.GameStats;
import match.PendingResult;
import model.Player;
import model.TurnFlags;

import moves.PendingMove;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class GameTurnHandler extends Handler {
    /**
     * Fixed at construction. It selects which branch handleMessage runs for every message this
     * handler receives.
     */
    public final int action;
    public final BoardView game;

    public GameTurnHandler(BoardView boardView, int action) {
        this.action = action;
        this.game = boardView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (action) {
            case 0: {
                BoardView boardView = this.game;
                int state = BoardView.DEFAULT_STATE;
                boardView.invalidate();
                if (boardView.pendingCaptures.isEmpty()) {
                    boardView.sowing = false;
                    boardView.startComputerMove();
                    return;
                }
                // Captures are removed from the front, one per message, so each capture gets its
                // own animation frame. The view's seeds array is offset by one from pit indices,
                // so pit i is shown at slot i+1.
                int pitIndex = ((Integer) boardView.pendingCaptures.remove(0)).intValue();
                boardView.selectedIndex = pitIndex + 1;
                boardView.seeds[pitIndex + 1] = 0;
                MoveContext moveContext = boardView.moveContext;
                PlayerList playerList = (PlayerList) moveContext.players;
                int current = playerList.current;
                Player player = (Player) playerList.entries.get(current);
                Pit entry = ((Dispatcher) moveContext.data).getEntry(pitIndex);
                // The captured seeds go to the player whose index is playerList.current, and the
                // pit is emptied so the count is not added twice.
                player.seeds.value += entry.seeds;
                entry.seeds = 0;
                boardView.selectedPit = current;
                boardView.selecting = true;
                boardView.highlightPit = -1;
                long delay = boardView.animDelay;
                Handler handler = boardView.selectHandler;
                // Removing any queued what-0 message before sending keeps at most one pending step
                // per handler, so repeated triggers do not stack animations.
                handler.removeMessages(0);
                handler.sendMessageDelayed(handler.obtainMessage(0), delay);
                return;
            }
            case 1: {
                BoardView boardView = this.game;
                int state = BoardView.DEFAULT_STATE;
                boardView.invalidate();
                // Nothing happens unless a sow is in progress. The pending and active PendingMove
                // fields act as a two-slot state machine that is advanced one message at a time.
                if (boardView.sowing) {
                    MoveContext moveContext = boardView.moveContext;
                    PendingMove pendingMove = (PendingMove) moveContext.pending;
                    MoveListener listener = (MoveListener) moveContext.callback;
                    if (pendingMove == null) {
                        PendingMove activeMove = (PendingMove) moveContext.active;
                        // With neither a pending nor an active move, the sow has ended. A capture
                        // is checked only while the board is not locked.
                        if (activeMove == null) {
                            BoardView board = (BoardView) listener;
                            board.sowing = false;
                            if (!board.locked) {
                                int currentPit = board.lastIndex;
                                MoveContext boardContext = board.moveContext;
                                ArrayList captures = new ArrayList();
                                // lastIndex is a view slot, so subtracting 1 gives the pit where
                                // the last seed landed. The capture rule is exactly 4 seeds in
                                // that pit. For example, a pit left with 4 adds its index; a pit
                                // left with 3 or 5 adds nothing.
                                Pit lastPit = ((Dispatcher) boardContext.data).getEntry(currentPit - 1);
                                if (lastPit.seeds == 4) {
                                    captures.add(Integer.valueOf(lastPit.index));
                                }
                                board.pendingCaptures = captures;
                                // With no capture, sowing is left off and the computer moves.
                                // Otherwise sowing is set back on so the queued capture steps run.
                                if (captures.isEmpty()) {
                                    board.startComputerMove();
                                    return;
                                }
                                board.sowing = true;
                                long delay = board.animDelay;
                                Handler handler = board.turnHandler;
                                handler.removeMessages(0);
                                handler.sendMessageDelayed(handler.obtainMessage(0), delay);
                                return;
                            }
                            return;
                        } else {
                            ((BoardView) listener).selectPit(activeMove.pitIndex, activeMove.seedCount);
                        }
                    } else {
                        PendingMove activeMove = (PendingMove) moveContext.active;
                        // Only a pending move exists. If it landed and has a next pit, it becomes
                        // active and the next step is chained. If it landed with no next pit, it
                        // is marked finished and reported. If it did not land and has no next pit,
                        // nothing changes. If it did not land but has a next pit, only the chain
                        // advances.
                        if (activeMove == null) {
                            boolean landed = pendingMove.landed;
                            int index = pendingMove.index;
                            PlayerList players = pendingMove.players;
                            int owner = pendingMove.owner;
                            Pit nextPit = pendingMove.nextPit;
                            if (landed && nextPit != null) {
                                moveContext.active = pendingMove;
                            } else if (landed && nextPit == null) {
                                moveContext.active = pendingMove;
                                pendingMove.finished = true;
                                ((BoardView) listener).onMoveReceived(pendingMove.seedCount, 0, 4, pendingMove.pitIndex);
                                return;
                            } else if (nextPit == null) {
                                return;
                            }
                            // The next PendingMove is produced by the pit, given the listener,
                            // owner, player list and index stored on the current move.
                            moveContext.pending = nextPit.nextMove(listener, owner, players, index);
                            return;
                        } else {
                            ((BoardView) listener).selectPit(activeMove.pitIndex, activeMove.seedCount);
                            if (((PendingMove) moveContext.active).finished) {
                                moveContext.pending = null;
                            }
                        }
                    }
                    // Clearing the active slot after showing it lets the next message pick up the
                    // pending move again.
                    moveContext.active = null;
                }
                return;
            }
            case 2: {
                BoardView boardView = this.game;
                // The chosen pit is lastIndex minus 1 because view slots are offset by one. The
                // player who owns that pit's side becomes current.
                int pitIndex = boardView.lastIndex - 1;
                MoveContext moveContext = boardView.moveContext;
                PlayerList playerList = (PlayerList) moveContext.players;
                int owner = ((Dispatcher) moveContext.data).getEntry(pitIndex).side;
                playerList.current = owner;
                Pit entry = ((Dispatcher) moveContext.data).getEntry(pitIndex);
                Player player = (Player) playerList.entries.get(owner);
                // Returns unless the pit is on the side the player may play. An upperSide player
                // may only use indices below 6, and the other player only 6 and up. For example,
                // index 3 with upperSide false returns without moving.
                if ((player.upperSide || entry.index < 6) && (!player.upperSide || entry.index >= 6)) {
                    return;
                }
                int seeds = entry.seeds;
                // An empty pit, or one at -1, cannot be played.
                if (seeds <= 0 || seeds <= -1) {
                    return;
                }
                Pit sownPit = ((Dispatcher) moveContext.data).getEntry(pitIndex);
                int taken = sownPit.seeds;
                sownPit.seeds = 0;
                // The animation is only queued when the board is unlocked. The PendingMove below
                // is created either way. resultCode holds the number of seeds taken.
                if (!boardView.locked) {
                    int startPit = sownPit.index + 1;
                    boardView.lastIndex = startPit;
                    boardView.seeds[startPit] = 0;
                    boardView.showResult = false;
                    boardView.sowing = true;
                    boardView.highlightPit = -1;
                    boardView.resultCode = taken;
                    long delay = boardView.animDelay;
                    Handler handler = boardView.moveHandler;
                    handler.removeMessages(0);
                    handler.sendMessageDelayed(handler.obtainMessage(0), delay);
                }
                Pit target;
                // skip pits whose seed count is -1
                for (target = sownPit.next; target.seeds == -1; target = target.next) {
                }
                moveContext.pending = new PendingMove(target, sownPit.side, sownPit.index, playerList, taken);
                return;
            }
            case 3: {
                BoardView boardView = this.game;
                int state = BoardView.DEFAULT_STATE;
                boardView.invalidate();
                TurnFlags turnFlags = boardView.currentTurn;
                if (turnFlags.finished) {
                    if (boardView.selecting) {
                        boardView.seeds[boardView.lastIndex] = 0;
                        boardView.selecting = false;
                        boardView.collecting = false;
                        long delay = boardView.animDelay;
                        Handler handler = boardView.resultHandler;
                        handler.removeMessages(0);
                        handler.sendMessageDelayed(handler.obtainMessage(0), delay);
                        return;
                    }
                    if (turnFlags.collectRemaining) {
                        int playerIndex = boardView.sweepPlayer;
                        MoveContext moveContext = boardView.moveContext;
                        // Scans the pit list in order and stops at the first pit holding seeds.
                        // Only that one pit is swept per message.
                        ArrayList pits = (ArrayList) ((Dispatcher) moveContext.data).target;
                        int pitIndex = -1;
                        Iterator iterator = pits.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Pit pit = (Pit) iterator.next();
                            if (pit.seeds > 0) {
                                pitIndex = pit.index;
                                break;
                            }
                        }
                        ScoreBox scoreBox = null;
                        // The found pit's seeds go to the sweepPlayer's score and the pit is
                        // emptied. scoreBox only carries the pit index to the display code below.
                        if (pitIndex >= 0) {
                            Player player = (Player) ((PlayerList) moveContext.players).entries.get(playerIndex);
                            int seeds = ((Dispatcher) moveContext.data).getEntry(pitIndex).seeds;
                            ScoreBox playerScore = player.seeds;
                            playerScore.value += seeds;
                            ((Dispatcher) moveContext.data).getEntry(pitIndex).seeds = 0;
                            scoreBox = new ScoreBox();
                            scoreBox.value = pitIndex;
                        } else {
                            // With no seeds left anywhere, collection stops. A later message then
                            // falls through to the game-over code.
                            turnFlags.collectRemaining = false;
                        }
                        if (scoreBox != null) {
                            boardView.selecting = true;
                            boardView.collecting = true;
                            int pit = scoreBox.value + 1;
                            boardView.selectedIndex = pit;
                            boardView.lastIndex = pit;
                            boardView.seeds[pit] = 0;
                        }
                        // resultHandler is re-queued even when nothing was found, so the next step
                        // reaches game over.
                        long delay = boardView.animDelay;
                        Handler handler = boardView.resultHandler;
                        handler.removeMessages(0);
                        handler.sendMessageDelayed(handler.obtainMessage(0), delay);
                        return;
                    }
                }
                MainActivity mainActivity = (MainActivity) boardView.host;
                BoardView gameBoard = mainActivity.boardView;
                ((MainActivity) gameBoard.uiHost).statusText.setText(
                        StringDecoder.read(new byte[0], gameBoard.lazyText));
                GameController gameController = gameBoard.controller;
                IntPair scores = gameController.scores;
                int scoreAgainstOpponent;
                // Outcome is 0 when the first score is higher, -1 on a tie and 1 when the second
                // is higher. For example, scores 20 and 28 give 1, so won is true.
                if (scores.first > scores.second) {
                    scoreAgainstOpponent = 0;
                } else if (scores.second == scores.first) {
                    scoreAgainstOpponent = -1;
                } else {
                    scoreAgainstOpponent = 1;
                }
                gameController.noBoard = true;
                gameController.busy = false;
                ArrayList results = new ArrayList();
                results.add(new PendingResult(gameBoard.matchInfo.firstName, scores.first));
                results.add(new PendingResult(gameBoard.matchInfo.secondName, scores.second));
                MatchInfo matchInfo = gameBoard.matchInfo;
                ResultList resultList = new ResultList();
                resultList.rows = results;
                matchInfo.results = resultList;
                boolean won = scoreAgainstOpponent == 1;
                MainActivity activity = (MainActivity) gameBoard.uiHost;
                // The online tally is updated only in online mode with a signed-in user. Outcome 1
                // adds a win and 2 points, outcome 0 adds a loss, and a tie changes nothing. The
                // tally string is then sent if a channel is open.
                if (activity.onlineMode && activity.firebaseAuth.currentUser != null) {
                    MoveContext statsContext = activity.presenter.requestQueue;
                    Tally tally = (Tally) statsContext.data;
                    if (tally != null) {
                        if (won) {
                            tally.wins++;
                            tally.points += 2;
                        } else if (scoreAgainstOpponent == 0) {
                            tally.losses++;
                        }
                        Console console = (Console) statsContext.channel;
                        if (console != null) {
                            console.send(tally.toString());
                        }
                    }
                }
                String title;
                String text;
                if (scoreAgainstOpponent == -1) {
                    title = StringDecoder.read(new byte[0], activity.texts);
                    text = StringDecoder.read(new byte[0], activity.texts);
                } else {
                    // Local stats are written only for gameMode 62 and only for a decided game.
                    // The key is chosen by level, and unlisted levels get an empty key.
                    if (activity.gameMode == 62) {
                        String statsKey;
                        switch (activity.level) {
                            case 24:
                                statsKey = StringDecoder.decode(new byte[0]);
                                break;
                            case 42:
                                statsKey = StringDecoder.decode(new byte[0]);
                                break;
                            case 84:
                                statsKey = StringDecoder.decode(new byte[0]);
                                break;
                            case 97:
                                byte b = (byte) 25;
                                statsKey = StringDecoder.decode(new byte[]{(byte) 27, (byte) 15, b, b, (byte) 29,
                                        (byte) 77, (byte) 10});
                                break;
                            default:
                                statsKey = "";
                                break;
                        }
                        activity.submitResult(statsKey, won);
                        // update the win/loss record for this level in the stats file
                        writeStats:
                        {
                            Context applicationContext = activity.getApplicationContext();
                            File file = new File(applicationContext.getFilesDir(), SaveSettings.statsFile);
                            String content = FileUtils.readFile(file);
                            JSONObject jsonObject;
                            // An unreadable or missing stats file yields an empty JSONObject, so
                            // existing keys may be dropped when the file is rewritten.
                            try {
                                jsonObject = new JSONObject(content);
                            } catch (Exception e) {
                                jsonObject = new JSONObject();
                            }
                            GameStats gameStats = FileUtils.parseStats(content, statsKey);
                            if (won) {
                                gameStats.wins++;
                            } else {
                                gameStats.losses++;
                            }
                            // total is recomputed from wins and losses rather than incremented, so
                            // it always equals their sum after each write.
                            gameStats.total = gameStats.wins + gameStats.losses;
                            try {
                                jsonObject.put(statsKey, FileUtils.toJson(gameStats));
                            } catch (Exception e) {
                                // If the JSON put fails, the labelled block is left and the file
                                // is not rewritten.
                                break writeStats;
                            }
                            String json = jsonObject.toString();
                            // try-with-resources closes both writers even if write throws.
                            // FileWriter truncates the file before the new JSON is written.
                            try (Writer writer = new FileWriter(file);
                                    BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
                                bufferedWriter.write(json);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The title depends on level and outcome. The stats file is not updated for a
                    // tie.
                    title = activity.texts.resolve(MoveFormatter.buildMessage(activity.level, 88, scoreAgainstOpponent));
                    text = StringDecoder.read(new byte[0], activity.texts);
                }
                activity.showGameOver(title, text, matchInfo.results);
                return;
            }
            case 4: {
                BoardView boardView = this.game;
                int state = BoardView.DEFAULT_STATE;
                boardView.invalidate();
                // When a result is showing with resultCode 2, it is lowered to 1 and moveHandler
                // runs once more. Any other value goes straight to the computer move, so the extra
                // step happens at most once per move.
                if (boardView.showResult && boardView.resultCode == 2) {
                    int remaining = boardView.resultCode - 1;
                    boardView.resultCode = remaining;
                    long delay = boardView.animDelay;
                    Handler handler = boardView.moveHandler;
                    handler.removeMessages(0);
                    handler.sendMessageDelayed(handler.obtainMessage(0), delay);
                    return;
                }
                long delay = boardView.animDelay;
                Handler handler = boardView.computerHandler;
                handler.removeMessages(0);
                handler.sendMessageDelayed(handler.obtainMessage(0), delay);
                return;
            }
            default: {
                BoardView boardView = this.game;
                int state = BoardView.DEFAULT_STATE;
                boardView.invalidate();
                // Ends a selection highlight with a sound and clears its view slot before passing
                // control to the computer-move handler.
                if (boardView.selecting) {
                    ((MainActivity) boardView.host).playSound(2);
                    boardView.selecting = false;
                    boardView.seeds[boardView.selectedIndex] = 0;
                }
                long delay = boardView.animDelay;
                Handler handler = boardView.computerHandler;
                handler.removeMessages(0);
                handler.sendMessageDelayed(handler.obtainMessage(0), delay);
                return;
            }
        }
    }
}
