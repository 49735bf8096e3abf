/*
 * Tracks one online matchmaking session for a room and tears it down. The constructor builds a
 * MoveContext whose channel is a Console on a path made from the room id. PollTask and
 * ResponseListener then read and write the public fields (pendingRequest, pendingPoll, ready,
 * finished, opponent, state) while a Timer drives the polling. close() cancels the timer and poll
 * task, detaches the poll listener, and stops the pending request and ping consoles. Unless the
 * session is marked finished, it also clears this token's entry under a root child node.
 */
package app.evbelix;

import remote.Console;
import app.state.MoveContext;
import app.dispatch.Dispatcher;
import app.events.GameListener;
import app.query.NodeQuery;
import app.remote.RemoteDatabase;
import app.remote.RemoteNode;
import app.sync.ListenerBinding;
import text.TextHelper;

import com.artsoftgh.evbelix.MainActivity;

import java.util.Timer;

public final class BoardPresenter {
    public Timer timer;
    public final RemoteDatabase client;
    public boolean finished;
    public String lastMessage;
    public final GameListener listener;
    public String opponent;
    public String pendingOpponent;
    public Console pendingPing;
    public Console pendingPoll;
    public Console pendingRequest;
    public String playerName;
    public PollTask pollTask;
    public boolean polling;
    public final MoveContext requestQueue;
    public final String roomId;
    public boolean ready;
    public String expectedReply;
    /**
     * Set to 1 by ResponseListener when a match is found, and passed on to onMatchReady.
     */
    public int state;
    public final String token;

    public BoardPresenter(String roomId, String token, MainActivity mainActivity) {
        this.listener = mainActivity;
        this.roomId = roomId;
        this.token = token;
        this.client = RemoteDatabase.getInstance();
        // The channel path is the room id placed between two decoded fragments, so each room gets
        // its own channel.
        MoveContext context = new MoveContext(6);
        context.name = roomId;
        Dispatcher dispatcher = new Dispatcher(context, 2);
        StringBuilder sb = new StringBuilder();
        byte[] prefixBytes = {};
        sb.append(TextHelper.decode(new String(prefixBytes)));
        sb.append(roomId);
        byte[] suffixBytes = {};
        sb.append(TextHelper.decode(new String(suffixBytes)));
        context.channel = new Console(dispatcher, sb.toString());
        this.requestQueue = context;
    }

    public final void close() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        if (this.pollTask != null) {
            this.pollTask.cancel();
            this.pollTask = null;
        }
        // Detaches the poll listener with a binding built from the same console, the node's
        // repository and a NodeQuery of the node's path and params.
        if (this.pendingPoll != null) {
            RemoteNode node = (RemoteNode) this.pendingPoll.node;
            NodeQuery query = new NodeQuery(node.path, node.params);
            node.removeListener(new ListenerBinding(node.repository, this.pendingPoll, query));
        }
        // Both consoles are stopped but not cleared, so a later close() reaches them again.
        if (this.pendingRequest != null) {
            this.pendingRequest.stop();
        }
        if (this.pendingPing != null) {
            this.pendingPing.stop();
        }
        // When finished is true, PollTask has already cleared this token's entry, so the write is
        // skipped. It is also skipped when token is null.
        if (!this.finished && this.token != null) {
            RemoteDatabase client = this.client;
            StringBuilder sb = new StringBuilder();
            byte[] childBytes = {};
            sb.append(TextHelper.decode(new String(childBytes)));
            client.root().child(sb.toString()).child(this.token).setValue(null);
        }
    }
}
