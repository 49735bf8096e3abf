/*
 * Runs the steps that follow a sign-in attempt started by ViewTintHelper.startSignIn, using that
 * helper's reused fields as shared state. When the Task ends, onComplete passes the signed-in
 * user, or null on failure, back into startSignIn. startSignIn then opens a Console that reports
 * back through onMessage. onMessage then either builds the activity's user-bound objects or
 * creates a numeric code and opens a second Console keyed by it.
 */
package app.game;

import app.dispatch.Dispatcher;

import app.events.MessageCallback;

import codec.StringDecoder;

import com.artsoftgh.evbelix.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.security.SecureRandom;

import app.evbelix.BoardPresenter;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.FirebaseUserImpl;

import remote.Console;

import signin.SignInAction;

import text.TextHelper;

public final class AuthStepListener implements MessageCallback, OnCompleteListener {
    public final ViewTintHelper owner;

    public AuthStepListener(ViewTintHelper viewTintHelper) {
        owner = viewTintHelper;
    }

    @Override
    public final void onMessage(String userId, boolean awaitingCode) {
        ViewTintHelper helper = owner;
        if (!awaitingCode) {
            ((Console) helper.supportTint).stop();
            Console console = (Console) helper.tintInfo;
            if (console != null) {
                console.stop();
            }
            MainActivity mainActivity = (MainActivity) helper.owner;
            mainActivity.userId = userId;
            mainActivity.userNode = new Console(new SignInAction(mainActivity, 21),
                    StringDecoder.decode(new byte[]{(byte) 85, (byte) 29, (byte) 10, (byte) 10, (byte) 0, (byte) 71,
                            (byte) 0, (byte) 2}));

            FirebaseUser authUser = mainActivity.firebaseAuth.currentUser;
            mainActivity.presenter = new BoardPresenter(mainActivity.userId,
                    authUser == null ? null : ((FirebaseUserImpl) authUser).info.uid, mainActivity);
            mainActivity.session = new SyncController(mainActivity, mainActivity.userId);
            return;
        }
        // The code lies in [10000, resourceId*10 + 10000). With the auth constructor's resourceId
        // of 900000, nextInt(9000000) gives 0..8999999, so the code runs from 10000 to 9009999. A
        // zero or negative resourceId makes nextInt throw.
        int nextInt = new SecureRandom().nextInt(helper.resourceId * 10) + 10000;
        helper.backgroundTint = String.valueOf(nextInt);

        byte mask = (byte) 29;
        byte zero = (byte) 0;
        byte[] prefix = new byte[]{};
        String code = ((String) helper.backgroundTint);

        helper.tintInfo = new Console(new Dispatcher(helper, 4),
                TextHelper.decode(new String(prefix)) + code + TextHelper.decode(new String(new byte[]{})));
    }

    @Override
    public final void onComplete(Task task) {
        ViewTintHelper helper = owner;
        // A failed task passes null, which makes startSignIn request an anonymous sign-in again.
        helper.startSignIn(task.isSuccessful() ? ((FirebaseAuth) helper.source).currentUser : null);
    }
}
