/*
 * A Timer task that swaps a session between advertising itself and waiting. If a request console
 * is pending, it stops it, removes the token's entry under a root child, and marks the session
 * finished. If no match is ready yet, it then opens a poll Console. Otherwise it detaches any poll
 * listener and, if still unmatched, opens a request Console with a kind-0 ResponseListener. It
 * then sends a room-based target on it and writes a map keyed by the token holding the room id, a
 * fixed value and playerName. Each run therefore undoes what the previous run set up.
 */
package app.evbelix;

import remote.Console;
import codec.StringDecoder;
import app.dispatch.Dispatcher;
import app.query.NodeQuery;
import app.remote.RemoteDatabase;
import app.remote.RemoteNode;
import app.sync.ListenerBinding;
import text.TextHelper;

import java.util.HashMap;
import java.util.TimerTask;

public final class PollTask extends TimerTask {
    public final BoardPresenter session;

    public PollTask(BoardPresenter boardPresenter) {
        this.session = boardPresenter;
    }

    @Override
    public final void run() {
        BoardPresenter presenter = this.session;
        Console request = presenter.pendingRequest;
        RemoteDatabase client = presenter.client;
        // A pending request means the previous run published this session, so this run withdraws
        // it.
        if (request != null) {
            request.stop();
            RemoteNode root = client.root();
            StringBuilder sb = new StringBuilder();
            byte[] childBytes = {};
            sb.append(TextHelper.decode(new String(childBytes)));
            root.child(sb.toString()).child(presenter.token).setValue(null);
            // finished tells close() the token's entry is already gone.
            presenter.finished = true;
            presenter.pendingRequest = null;
            if (!presenter.ready) {
                presenter.polling = false;
                // The poll console gets a Dispatcher wrapping the presenter with kind 1.
                Dispatcher dispatcher = new Dispatcher(presenter, 1);
                String path = StringDecoder.decode(new byte[]{});
                presenter.pendingPoll = new Console(dispatcher, 87, path);
                // Both branches return, so a single run never both withdraws and republishes.
                return;
            }
            return;
        }
        // Any poll listener from the previous run is detached before publishing again.
        Console poll = presenter.pendingPoll;
        if (poll != null) {
            RemoteNode node = (RemoteNode) poll.node;
            NodeQuery query = new NodeQuery(node.path, node.params);
            node.removeListener(new ListenerBinding(node.repository, poll, query));
            presenter.pendingPoll = null;
        }
        // ready is set by ResponseListener on a match; after that nothing new is published.
        if (!presenter.ready) {
            StringBuilder pathBuilder = new StringBuilder();
            byte[] prefixBytes = {};
            pathBuilder.append(TextHelper.decode(new String(prefixBytes)));
            pathBuilder.append(presenter.roomId);
            byte[] suffixBytes = {};
            pathBuilder.append(TextHelper.decode(new String(suffixBytes)));
            ResponseListener listener = new ResponseListener(presenter, 0);
            // Stored in pendingRequest before sending, so the next run finds it and stops it.
            Console channel = presenter.pendingRequest = new Console(listener, pathBuilder.toString());
            StringBuilder targetBuilder = new StringBuilder();
            byte[] targetBytes = {};
            targetBuilder.append(TextHelper.decode(new String(targetBytes)));
            targetBuilder.append(presenter.roomId);
            channel.send(targetBuilder.toString());
            HashMap hashMap = new HashMap();
            StringBuilder keyBuilder = new StringBuilder();
            byte[] keyBytes = {};
            keyBuilder.append(TextHelper.decode(new String(keyBytes)));
            hashMap.put(keyBuilder.toString(), presenter.roomId);
            String key = StringDecoder.decode(new byte[]{10, 2, 10, 27, 22});
            StringBuilder valueBuilder = new StringBuilder();
            byte[] valueBytes = {};
            valueBuilder.append(TextHelper.decode(new String(valueBytes)));
            hashMap.put(key, valueBuilder.toString());
            // The player's name is stored under the third key, next to the room id and the fixed
            // value.
            hashMap.put(StringDecoder.decode(new byte[]{25, 4, 11, 29, 21, 79, 28, 24}), presenter.playerName);
            RemoteNode root = client.root();
            StringBuilder childBuilder = new StringBuilder();
            byte[] rootChildBytes = {};
            childBuilder.append(TextHelper.decode(new String(rootChildBytes)));
            root.child(childBuilder.toString()).child(presenter.token).setValue(hashMap);
            // Cleared so that close() removes this entry if the session ends before a match.
            presenter.finished = false;
        }
    }
}
