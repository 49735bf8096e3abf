package signin;

import app.events.MessageCallback;

/**
 * Listens, for the signed-in player, on the shared node that AuthStepListener opens as
 * MainActivity.userNode. The first commit holds no reader of that node's value, so nothing is done
 * with it here; the channel itself carries the messages the player submits (MainActivity.channel()).
 */
public final class SignInAction implements MessageCallback {
    public final int kind;
    public final Object target;

    public SignInAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMessage(String value, boolean absent) {
    }
}
