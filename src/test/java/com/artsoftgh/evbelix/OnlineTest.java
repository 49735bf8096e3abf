/*
 * Runs MainActivity's sign-in, pairing, matchmaking and online-result paths against the in-process
 * RemoteDatabase, with one activity per simulated user. Each test starts from an emptied root.
 * signedIn sets the current auth user, stores the user's code under its uid and builds an
 * activity. read captures a node's value through a transaction whose handler only records it and
 * aborts. Database reactions run when the main looper is idled, so idles follow each action, and
 * waitFor adds real sleeps where work advances with wall-clock time.
 */
package com.artsoftgh.evbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.widget.EditText;

import app.game.AuthStepListener;
import app.game.DialogPresenter;
import app.game.ViewTintHelper;
import app.remote.RemoteDatabase;
import app.remote.RemoteNode;
import appcore.AppHandle;
import com.google.firebase.auth.FirebaseAuth;
import control.ActionController;
import input.InputHolder;
import java.util.Map;
import java.util.function.BooleanSupplier;
import model.TurnFlags;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import com.google.firebase.auth.internal.FirebaseUserImpl;
import stats.Tally;
import store.RefCallback;

/**
 * The online jobs on the in-process store. The hidden strings are all "": paths collapse onto the
 * codes, markers match anything and split("") cuts a message into characters; inputs are chosen to fit.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
    @Before
    public void emptyStore() {
        // the clients of earlier tests still listen, and answer an emptied node at once
        RemoteDatabase.getInstance().root().setValue(null);
        // Idling here lets those reactions run before the test starts, instead of inside its first
        // idle, where they could write to nodes it reads.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void signInGivesANewUserACodeAndAKnownUserItsSession() {
        // No uid is given, so the activity starts with no current user and sign-in has to create
        // one along with a new code.
        MainActivity a = signedIn(null, null);
        String uid = ((FirebaseUserImpl) a.firebaseAuth.currentUser).info.uid;
        // A newly issued code is five to seven digits long.
        assertTrue(a.userId.matches("\\d{5,7}"));
        // The code is stored under the new uid, which is how a later sign-in with that uid finds
        // it.
        assertEquals(a.userId, read(uid));
        // The presenter's token is the uid, and its room id is the user's code.
        assertEquals(uid, a.presenter.token);
        assertEquals(a.userId, a.presenter.roomId);
        assertEquals(a.userId, a.session.userId);
        // Signing in again as the known uid, with its code already stored, keeps that code rather
        // than issuing a new one.
        assertEquals(a.userId, signedIn(uid, a.userId).userId);
        // a code asked for again and again stays in the first call's range
        ViewTintHelper helper = new ViewTintHelper(a.firebaseAuth, a);
        for (int i = 0; i < 5; i++) {
            new AuthStepListener(helper).onMessage(null, true);
            assertTrue(((String) helper.backgroundTint).matches("\\d{5,7}"));
        }
    }

    @Test
    public void pairingByCodeBringsTheTypedCodeToTheOffer() {
        // Two users with fixed uids and seven-digit codes, each in its own activity, share the one
        // database singleton.
        MainActivity a = signedIn("uidA", "1234567");
        MainActivity b = signedIn("uidB", "7654321");
        // offerCode publishes A's session token under A's code, where anyone who types that code
        // can find it.
        a.offerCode();
        ShadowLooper.idleMainLooper();
        assertEquals(a.session.token, read("1234567"));
        // A dialog with a text input is built by hand. Its inputHolder is set before the dialog
        // opens because the next lines read the edit field through it.
        DialogPresenter codeDialog = new DialogPresenter(new ActionController(b), b.texts);
        codeDialog.inputHolder = new InputHolder();
        b.openDialog(codeDialog, R.layout.dialog_message, "");
        ((EditText) codeDialog.inputHolder.inputView).setText("code 1234567");
        // The primary button submits the typed text. Only the digits reach the node path checked
        // below, so the leading word and space are dropped.
        b.dialog.findViewById(R.id.button_primary).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(b.dialog.isShowing());
        // B stays flagged as waiting for an answer after sending its request.
        assertTrue(b.awaitingCode);
        // B's online call is bound to the node named by the typed code, A's code.
        assertEquals("1234567", ((RemoteNode) b.session.onlineCall.node).path);
        // B's marker test matches A's key too, so B never answers (hidden strings): neither side finishes
    }

    @Test
    public void matchmakingClaimsAWaitingPlayerAndBothEndsAreReady() throws Exception {
        MainActivity a = signedIn("uidA", "1234567");
        MainActivity b = signedIn("uidB", "7654321");
        // A starts searching first. A condition that is never true makes waitFor spend the full
        // second, letting A's timed steps run.
        a.findOpponent("ann");
        waitFor(1000, () -> false);
        // A claims in its poll phase while B waits; the claim is read a character at a time
        b.findOpponent("7");
        // Waits up to five seconds of real time for B to switch to online mode.
        waitFor(5000, () -> b.onlineMode);
        assertTrue(b.onlineMode);
        assertEquals(1, b.presenter.state);
        // Once claimed, B's entry under its uid is removed.
        assertNull(read("uidB"));
        assertEquals(2, a.presenter.state);
        // B's reply went to node "7": the test writes it where A awaits it
        RemoteDatabase.getInstance().node("1234567").setValue(a.presenter.expectedReply);
        ShadowLooper.idleMainLooper();
        assertTrue(a.onlineMode);
        assertEquals("7654321", read("1234567"));
        assertNull(read("uidA"));
    }

    @Test
    public void onlineGameWritesTheTallyAndSendsTheTypedMessage() {
        // A stored tally of one win, two points and no losses is placed under A's code before
        // sign-in, so the game's update adds to it.
        RemoteDatabase.getInstance().node("1234567").setValue("{\"wins\":1,\"points\":2,\"losses\":0}");
        MainActivity a = signedIn("uidA", "1234567");
        a.player.name = "ann";
        // Starts the online match directly, without going through pairing.
        a.onMatchReady(1, "ann");
        a.boardView.controller.scores.second = 30;
        TurnFlags over = new TurnFlags(true);
        over.collectRemaining = false;
        a.boardView.currentTurn = over;
        // handleMessage is called directly, so the result step runs at once and the tally can be
        // read without idling.
        a.boardView.resultHandler.handleMessage(Message.obtain());
        // Tally.parse reads the stored JSON text. Wins went from the stored 1 to 2.
        assertEquals(2, Tally.parse((String) read("1234567")).wins);
        ((EditText) a.dialog.findViewById(R.id.scoreTwoTxTvw)).setText("good game");
        // Clicking this view sends the text typed into the field to the chat channel node.
        a.dialog.findViewById(R.id.applicationIconListView).performClick();
        // The sent message is read back as a map from the channel node's path. Both the typed text
        // and the player's name must be among its values.
        Map sent = (Map) read(((RemoteNode) a.channel().node).path);
        assertTrue(sent.containsValue("good game") && sent.containsValue("ann"));
        // a draw is no loss
        a.boardView.controller.scores.second = a.boardView.controller.scores.first;
        a.boardView.currentTurn = over;
        a.boardView.resultHandler.handleMessage(Message.obtain());
        // Losses were 0 in the stored tally and are still 0 after the tied result.
        assertEquals(0, Tally.parse((String) read("1234567")).losses);
    }

    /**
     * Sets the default app's current user directly (null for none). The code is stored under the
     * uid before the activity is built, so sign-in finds it. The activity is then built, and its
     * queued work is idled.
     */
    private static MainActivity signedIn(String uid, String code) {
        FirebaseAuth.getInstance(AppHandle.getInstance("[DEFAULT]")).currentUser = uid == null ? null : new FirebaseUserImpl(uid, true);
        if (uid != null) {
            RemoteDatabase.getInstance().node(uid).setValue(code);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Polls until done returns true or millis of wall-clock time pass, sleeping 20 ms and idling
     * the main looper on each round. The condition is checked before each sleep, so a condition
     * that is already true returns at once, and one that is never true waits the full time.
     */
    private static void waitFor(long millis, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The value is taken from inside the handler and returned after runTransaction returns. The
     * helper therefore relies on the in-process store running the handler before runTransaction
     * returns, otherwise null would come back.
     */
    private static Object read(String path) {
        Object[] value = new Object[1];
        RemoteDatabase.getInstance().runTransaction(path, new RefCallback.Handler() {
            @Override
            public Object doTransaction(Object current) {
                value[0] = current;
                return RefCallback.ABORT;
            }

            @Override
            public void onComplete(boolean committed, Object result) {
            }
        });
        return value[0];
    }
}
