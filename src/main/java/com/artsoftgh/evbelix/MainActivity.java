package com.artsoftgh.evbelix;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.ViewGroup;
import android.widget.Advanceable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.board.BoardView;
import app.board.SetupDialog;
import app.dispatch.Dispatcher;
import app.evbelix.BoardPresenter;
import app.evbelix.PollTask;
import app.events.GameListener;
import app.format.MoveFormatter;
import app.game.DialogPresenter;
import app.game.GridDialog;
import app.game.PlayerProfile;
import app.game.SyncController;
import app.game.ViewTintHelper;
import app.game.ui.GameController;
import app.game.ui.GameListRenderer;
import app.host.GameHost;
import app.host.UiHost;
import app.ui.ProfilePanel;

import appcore.AppHandle;

import match.MatchInfo;

import callbacks.AuthContext;

import client.SessionClient;

import com.google.firebase.auth.FirebaseAuth;

import control.ActionController;

import gamemoves.MoveRecord;

import host.GameCallbacks;
import host.SyncCallbacks;

import input.InputHolder;

import java.util.Random;
import java.util.Timer;

import leaderboard.Leaderboard;

import menu.MenuItem;

import remote.Console;

import results.ResultList;

import text.LazyText;

/** The app's hub: the board, the dialogs and the online session hang off it. */
public class MainActivity extends Activity implements GameHost, UiHost, GameCallbacks,
        GameListener, AuthContext, SyncCallbacks, SessionClient {
    public static int counter;
    public BoardView boardView;
    public TextView statusText;
    public TextView turnLabel;
    public LazyText texts;
    public Handler mainHandler;
    public Random random;
    public boolean gameOver;
    public boolean onlineMode;
    public int gameMode;
    public int level;
    public int screenId;
    public Object screenData;
    public boolean busy;
    public boolean skipNextRefresh;
    public Advanceable engine;
    public boolean localMode;
    public boolean awaitingCode;
    /** The dialog on screen, closed by handleAction. */
    public Dialog dialog;
    public ProgressDialog progress;
    /** Online: the signed-in user, the shared node, the matchmaking and the pairing by code. */
    public FirebaseAuth firebaseAuth;
    public String userId;
    public Console userNode;
    public BoardPresenter presenter;
    public SyncController session;
    public final PlayerProfile player = new PlayerProfile();
    /** Shows the partner of a pairing; created with the layout that holds it. */
    public ProfilePanel profilePanel;

    /** Matchmaking found an opponent: side 1 waited, side 2 claimed; name is the waiting player's. */
    public void onMatchReady(int side, String name) {
        // Online and local play exclude each other, so both flags are set together.
        onlineMode = true;
        localMode = false;
    }

    /** Starts the search for an opponent under the given name: the presenter advertises and polls in turn. */
    public void findOpponent(String name) {
        // The player and the presenter keep the same name.
        player.name = presenter.playerName = name;
        presenter.timer = new Timer();
        presenter.pollTask = new PollTask(presenter);
        // The first poll runs at once, then every 2000 ms until the timer is cancelled.
        presenter.timer.schedule(presenter.pollTask, 0L, 2000L);
    }

    /** Shows the player's code and waits for a partner to type it (the other side of a pairing by code). */
    public void offerCode() {
        // The user id is also the code the partner types.
        showMessage(userId);
        session.start(userId, true);
    }

    /** A pairing by code ended (state 1: my code was used, 2: I used a code); token is the pairing's key. */
    public void onSyncFinished(int state, String token) {
        // Cleared whatever the state, so no code is awaited after either side finishes.
        awaitingCode = false;
    }

    /** The channel of the player's shared node, which carries the messages the player submits. */
    @Override
    public Console channel() {
        return userNode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper so the posted runnables run on the UI thread and may touch
        // views.
        mainHandler = new Handler(Looper.getMainLooper());
        random = new Random();
        texts = new LazyText();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        turnLabel = new TextView(this);
        statusText = new TextView(this);
        // texts must exist before this, since the board view receives it here.
        boardView = new BoardView(this, this, this, texts);
        layout.addView(turnLabel);
        layout.addView(statusText);
        profilePanel = new ProfilePanel(this);
        layout.addView(profilePanel.avatarView);
        // A height of 0 with weight 1 gives the board all the space the two labels leave.
        layout.addView(boardView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
        // Must be set before openScreen(62), which reads level for the names and the controller's
        // variant.
        level = 24;
        openScreen(62, null);
        firebaseAuth = FirebaseAuth.getInstance(AppHandle.getInstance("[DEFAULT]"));
        new ViewTintHelper(firebaseAuth, this);
    }

    /** Shows a screen; 62 is a new match against the computer at the current level. */
    public void openScreen(int screen, Object data) {
        screenId = screen;
        screenData = data;
        if (screen == 62) {
            gameOver = false;
            gameMode = 62;
            localMode = true;
            MatchInfo matchInfo = new MatchInfo();
            // The last argument picks the side: 0 for the first name, 1 for the second.
            matchInfo.firstName = texts.resolve(MoveFormatter.buildMessage(level, 80, 0));
            matchInfo.secondName = texts.resolve(MoveFormatter.buildMessage(level, 80, 1));
            boardView.matchInfo = matchInfo;
            GameController controller = boardView.controller;
            controller.mode = gameMode;
            controller.variant = level;
            // Scores are zeroed before loadBoard, so a new match never carries the last match's
            // score.
            controller.scores.first = 0;
            controller.scores.second = 0;
            controller.loadBoard(new Dispatcher(0), 1);
        } else if (screen == 43) {
            // the match is over: the stats per level, under the status that says so
            openDialog(new GameListRenderer(new ActionController(this), texts, 1), R.layout.dialog_stats, statusText.getText().toString());
        }
    }

    /** Shows a dialog in the given layout, filled by the presenter; its buttons come back to handleAction. */
    public void openDialog(DialogPresenter presenter, int layout, String title) {
        // Dismisses any dialog on screen so that only one is shown at a time.
        if (dialog != null) {
            dialog.dismiss();
        }
        SetupDialog setupDialog = new SetupDialog(this);
        setupDialog.setContentView(layout);
        // Each opening gets its own dispatcher bound to the new dialog.
        presenter.listener.dispatcher = new signin.Dispatcher(setupDialog);
        presenter.showDialog(setupDialog, title, null, null, null);
        // Stored before show(), so handleAction can close it even while it opens.
        dialog = setupDialog;
        setupDialog.show();
    }

    /** The match is over: leaves for the given screen. */
    public void finishGame(int screen) {
        openScreen(screen, screenData);
    }

    /** A round is over: shows its result, then deals the next round. */
    public void showGameOver(String title, String text, ResultList results) {
        statusText.setText(title);
        showMessage(text);
        GameListRenderer renderer = new GameListRenderer(new ActionController(this), texts, 0);
        renderer.items = results.rows;
        openDialog(renderer, R.layout.dialog_game_over, title);
        // After 2000 ms the next round is dealt, unless the match ended in the meantime.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!gameOver) {
                    boardView.applyPenaltyAndLoad();
                }
            }
        }, 2000L);
    }

    /** Plays the computer's move once its search has chosen a pit. */
    public void awaitComputerMove() {
        // The move is captured here, so a later move replaces it and the runnable stops.
        final MoveRecord move = boardView.controller.lastMove;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GameController controller = boardView.controller;
                // Drops out if another move was recorded or the board is gone.
                if (controller.lastMove != move || controller.noBoard) {
                    return;
                }
                if (!move.ready) {
                    // Checks again every 50 ms with no retry limit, until the move is ready,
                    // replaced or the board goes.
                    mainHandler.postDelayed(this, 50L);
                } else if (controller.turn == 0 && controller.canSelect(move.pitIndex)) {
                    controller.busy = true;
                    boardView.scheduleRedraw(move.pitIndex);
                }
            }
        }, 50L);
    }

    public void submitResult(String key, boolean won) {
        // A win is submitted as 1 and a loss as 0.
        Leaderboard.submitScore(key, won ? 1 : 0);
    }

    public void handleResult(String message) {
        showMessage(message);
    }

    /** A dialog button or menu entry was chosen: the dialog on screen closes. */
    @Override
    public void handleAction(int action, int arg) {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that a later openDialog or handleAction does not dismiss it a second
            // time.
            dialog = null;
        }
    }

    /** The menu key opens the game's menu: a grid with a button for each menu entry. */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            // Keys other than menu get the default handling.
            return super.onKeyUp(keyCode, event);
        }
        GridDialog menu = new GridDialog(new ActionController(this), texts);
        menu.type = 19;
        // Thirteen entries, ids 0 through 12.
        menu.items = MenuItem.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        openDialog(menu, R.layout.dialog_grid, null);
        return true;
    }

    /** Asks for a partner's code (the other side of offerCode): the digits typed start the pairing. */
    public void askCode() {
        DialogPresenter presenter = new DialogPresenter(new ActionController(this), texts);
        presenter.inputHolder = new InputHolder();
        openDialog(presenter, R.layout.dialog_message, null);
    }

    public void showProgress(String title, String message, boolean cancelable) {
        // An indeterminate spinner; cancelable decides whether back closes it.
        progress = ProgressDialog.show(this, title, message, true, cancelable);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void onMoveMade(int sound) {
        playSound(sound);
    }

    public void playSound(int sound) {
        boardView.playSoundEffect(SoundEffectConstants.CLICK);
    }
}
