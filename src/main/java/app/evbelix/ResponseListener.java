/*
 * Handles string messages for a BoardPresenter, with behaviour chosen by kind. Kind 0 parses match
 * announcements. If field 1 names this player, it records the opponent, writes field 2 to a node
 * named after the opponent and removes the token's entry. It then sends the opponent through
 * requestQueue, closes the presenter and calls MainActivity.onMatchReady. Any other kind waits for
 * a non-local message equal to expectedReply, then sends, closes and notifies in the same way.
 */
package app.evbelix;

import app.events.MessageCallback;
import app.remote.RemoteNode;
import text.TextHelper;

import com.artsoftgh.evbelix.MainActivity;

public final class ResponseListener implements MessageCallback {
    public final int kind;
    public final BoardPresenter owner;

    public ResponseListener(BoardPresenter boardPresenter, int kind) {
        this.kind = kind;
        this.owner = boardPresenter;
    }

    @Override
    public final void onMessage(String message, boolean local) {
        BoardPresenter boardPresenter = this.owner;
        switch (this.kind) {
            case 0:
                if (!TextHelper.isEmpty(message)) {
                    StringBuilder markerBuilder = new StringBuilder();
                    byte[] markerBytes = {};
                    markerBuilder.append(TextHelper.decode(new String(markerBytes)));
                    if (message.contains(markerBuilder.toString())) {
                        // Fields start after the first six characters; split treats the separator
                        // as a regular expression.
                        String substring = message.substring(6);
                        StringBuilder separatorBuilder = new StringBuilder();
                        byte[] separatorBytes = {};
                        separatorBuilder.append(TextHelper.decode(new String(separatorBytes)));
                        String[] split = substring.split(separatorBuilder.toString());
                        // Messages with fewer than three fields, or whose field 1 is not
                        // playerName (or when playerName is null), are ignored.
                        if (split.length >= 3) {
                            String playerName = boardPresenter.playerName;
                            if (playerName != null && split[1].equals(playerName)) {
                                boardPresenter.opponent = split[0];
                                // pendingOpponent changes only when the opponent differs from the
                                // room id; otherwise requestQueue gets its earlier value.
                                if (!boardPresenter.roomId.equals(boardPresenter.opponent)) {
                                    boardPresenter.pendingOpponent = boardPresenter.opponent;
                                }
                                boardPresenter.state = 1;
                                // ready stops later PollTask runs from publishing this session
                                // again.
                                boardPresenter.ready = true;
                                StringBuilder pathBuilder = new StringBuilder();
                                byte[] prefixBytes = {};
                                pathBuilder.append(TextHelper.decode(new String(prefixBytes)));
                                pathBuilder.append(boardPresenter.opponent);
                                byte[] suffixBytes = {};
                                pathBuilder.append(TextHelper.decode(new String(suffixBytes)));
                                boardPresenter.client.node(pathBuilder.toString()).setValue(split[2]);
                                RemoteNode root = boardPresenter.client.root();
                                StringBuilder childBuilder = new StringBuilder();
                                byte[] childBytes = {};
                                childBuilder.append(TextHelper.decode(new String(childBytes)));
                                // finished is left unchanged, so the close() below may clear the
                                // same entry again.
                                root.child(childBuilder.toString()).child(boardPresenter.token).setValue(null);
                                // The player's own name becomes lastMessage, which is handed to
                                // onMatchReady.
                                boardPresenter.lastMessage = boardPresenter.playerName;
                                boardPresenter.requestQueue.send(boardPresenter.pendingOpponent);
                                // close() cancels the timer before the activity is notified, so no
                                // further PollTask run follows the match.
                                boardPresenter.close();
                                ((MainActivity) boardPresenter.listener).onMatchReady(boardPresenter.state, boardPresenter.lastMessage);
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                // Messages flagged local are ignored, so only a remote reply can complete the
                // match.
                if (!local) {
                    String expectedReply = boardPresenter.expectedReply;
                    if (expectedReply != null && message.equals(expectedReply)) {
                        boardPresenter.requestQueue.send(boardPresenter.pendingOpponent);
                        boardPresenter.close();
                        ((MainActivity) boardPresenter.listener).onMatchReady(boardPresenter.state, boardPresenter.lastMessage);
                    }
                }
                return;
        }
    }
}
