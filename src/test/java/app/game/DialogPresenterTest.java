/*
 * Builds the main activity under Robolectric, shows dialogs through DialogPresenter, clicks their
 * buttons and checks that the dialog closes. The code dialog is opened through the activity's
 * askCode. The test then checks that the confirm button is refused on an empty field and accepted
 * once text is typed. Each open and click is followed by idling the main looper, so posted work
 * has run before the asserts.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.board.SetupDialog;

import com.artsoftgh.evbelix.MainActivity;
import com.artsoftgh.evbelix.R;

import control.ActionController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** DialogPresenter.showDialog: texts and buttons, then the code dialog's numeric input field (only digits are submitted). */
@RunWith(RobolectricTestRunner.class)
public class DialogPresenterTest {
    private MainActivity activity;
    private ActionController controller;

    /**
     * Builds a fresh dialog on each call, because a click dismisses the one before. It makes the
     * dialog the activity's current one and gives the controller a Dispatcher made from it. It
     * then idles the main looper so the show has taken effect.
     */
    private SetupDialog open(DialogPresenter presenter) {
        SetupDialog dialog = new SetupDialog(activity);
        dialog.setContentView(R.layout.dialog_message);
        presenter.showDialog(dialog, "Title", "Message", "No", "Yes");
        dialog.show();
        activity.dialog = dialog;
        controller.dispatcher = new signin.Dispatcher(dialog);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void buttonsAndNumericInput() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        controller = new ActionController(activity);
        DialogPresenter presenter = new DialogPresenter(controller, activity.texts);
        SetupDialog dialog = open(presenter);
        assertEquals("Title", ((TextView) dialog.findViewById(2131296757)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(2131296738)).getText().toString());
        assertEquals("No", ((TextView) dialog.findViewById(2131296365)).getText().toString());
        assertEquals("Yes", ((TextView) dialog.findViewById(2131296364)).getText().toString());
        // The view showing "No" dismisses the dialog when clicked.
        dialog.findViewById(2131296365).performClick();
        assertFalse(dialog.isShowing());
        // A second dialog is opened, since the first is already dismissed, so the "Yes" button can
        // be tested too.
        dialog = open(presenter);
        dialog.findViewById(2131296364).performClick();
        assertFalse(dialog.isShowing());

        // askCode works on the activity's session, so a SyncController named "me" is put there
        // first; the last assertion shows that name replaced by the typed code.
        activity.session = new SyncController(activity, "me");
        activity.askCode();
        ShadowLooper.idleMainLooper();
        dialog = (SetupDialog) activity.dialog;
        // The input field is taken as the first child of its container rather than found by its
        // own id.
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(2131296508)).getChildAt(0);
        // With the field still empty, the confirm click leaves the dialog open and awaitingCode
        // false.
        dialog.findViewById(2131296364).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(activity.awaitingCode);
        // "12-3" becomes "123" in the session name: the dash is dropped, the digits kept in order.
        input.setText("12-3");
        dialog.findViewById(2131296364).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(activity.awaitingCode);
        assertEquals("123", activity.session.name);
    }
}
