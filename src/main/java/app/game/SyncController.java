/*
 * Runs one sync session for a user. start either pushes a fresh key and opens an offline call
 * addressed by the user id, or opens an online call addressed by the given name. finishSession
 * then stops whichever call the online flag selects, updates the avatar from the name and reports
 * state and token to the activity.
 */
package app.game;

import remote.Console;
import app.dispatch.Dispatcher;
import host.SyncCallbacks;
import app.remote.RemoteDatabase;
import app.remote.RemoteNode;
import signin.CompositeHandler;
import text.TextHelper;

import com.artsoftgh.evbelix.MainActivity;

public final class SyncController {
    public final SyncCallbacks activity;
    public Console offlineCall;
    public Console onlineCall;
    /**
     * Selects which call finishSession stops; set only on the name path of start and never
     * cleared.
     */
    public boolean online;
    public String name;
    public String token;
    public int state;
    public final String userId;
    public String attemptId;

    public SyncController(MainActivity mainActivity, String userId) {
        this.activity = mainActivity;
        this.userId = userId;
    }

    public static void finishSession(SyncController syncController) {
        syncController.getClass();
        // A RuntimeException from stop is ignored, which also covers the selected call never
        // having been created.
        try {
            (syncController.online ? syncController.onlineCall : syncController.offlineCall).stop();
        }
        catch (RuntimeException runtimeException) {
        }
        String name = syncController.name;
        MainActivity mainActivity = (MainActivity) syncController.activity;
        // An empty name leaves the avatar unchanged.
        if (TextHelper.isEmpty(name)) {
            mainActivity.getClass();
        } else {
            mainActivity.profilePanel.avatarView.setImageName(name);
        }
        String token = syncController.token;
        mainActivity.onSyncFinished(syncController.state, token);
    }

    public final void start(String name, boolean generateKey) {
        this.name = name;
        // With generateKey the name is not used for the address, and the pushed key is kept as the
        // token that finishSession reports.
        if (generateKey) {
            RemoteNode root = RemoteDatabase.getInstance().root();
            byte[] childBytes = {};
            // a new unique key is generated under the child and kept as the token
            String key = token = root.child(TextHelper.decode(new String(childBytes))).push().getKey();
            byte firstByte = (byte) 29;
            byte secondByte = (byte) 0;
            byte[] prefixBytes = {};
            String prefix = TextHelper.decode(new String(prefixBytes));
            String userId = this.userId;
            byte[] suffixBytes = {};
            String address = prefix + userId + TextHelper.decode(new String(suffixBytes));
            Console console = offlineCall = new Console(new Dispatcher(this, 3), address);
            byte[] headBytes = {};
            // The new key is sent on the offline call right after it opens, appended to a decoded
            // head string.
            console.send(TextHelper.decode(new String(headBytes)) + key);
        } else {
            // Without a key, an empty name makes start return without opening any call.
            if (TextHelper.isEmpty(name)) {
                return;
            }
            byte[] prefixBytes = {};
            String prefix = TextHelper.decode(new String(prefixBytes));
            String currentName = this.name;
            byte[] suffixBytes = {};
            String address = prefix + currentName + TextHelper.decode(new String(suffixBytes));
            online = true;
            CompositeHandler handler = new CompositeHandler(this, 1);
            onlineCall = new Console(handler, address);
        }
    }
}
