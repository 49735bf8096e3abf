package app.game;

import app.dispatch.Dispatcher;

import callbacks.SignInCallback;

import codec.StringDecoder;

import com.artsoftgh.evbelix.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.security.SecureRandom;

import presenter.BoardPresenter;

import q3.l_2;

import remote.Console;

import signin.SignInAction;

import textutil.TextHelper;

public final class AuthStepListener implements SignInCallback, OnCompleteListener {
    public final ViewTintHelper owner;

    public AuthStepListener(ViewTintHelper viewTintHelper) {
        owner = viewTintHelper;
    }

    @Override
    public final void onSignInStep(String userId, boolean awaitingCode) {
        ViewTintHelper helper = owner;
        if (!awaitingCode) {
            ((Console) helper.supportTint).detach();
            Console console = (Console) helper.tintInfo;
            if (console != null) {
                console.detach();
            }
            MainActivity mainActivity = (MainActivity) helper.owner;
            mainActivity.userId = userId;
            mainActivity.userNode = new Console(new SignInAction(mainActivity, 21),
                    StringDecoder.decode(new byte[]{(byte) 85, (byte) 29, (byte) 10, (byte) 10, (byte) 0, (byte) 71,
                            (byte) 0, (byte) 2}));

            l_2 authUser = mainActivity.firebaseAuth.f;
            mainActivity.presenter = new BoardPresenter(mainActivity.userId,
                    authUser == null ? null : ((r3.d) authUser).b.a, mainActivity);
            mainActivity.session = new PlayerSession(mainActivity, mainActivity.userId);
            return;
        }
        int nextInt = new SecureRandom().nextInt(helper.resourceId *= 10) + 10000;
        helper.backgroundTint = String.valueOf(nextInt);

        byte mask = (byte) 29;
        byte zero = (byte) 0;
        byte[] prefix = new byte[]{};
        String code = ((String) helper.backgroundTint);

        helper.tintInfo = new Console(new Dispatcher(helper, 4),
                TextHelper.unmask(new String(prefix)) + code + TextHelper.unmask(new String(new byte[]{})));
    }

    @Override
    public final void onComplete(Task task) {
        ViewTintHelper helper = owner;
        helper.startSignIn(task.isSuccessful() ? ((FirebaseAuth) helper.source).f : null);
    }
}
