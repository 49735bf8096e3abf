package app.evbelix;

import remote.Console;

import store.RefCallback;

import text.TextHelper;

/**
 * Claims a waiting player's inbox (Dispatcher.onData): if the inbox still holds its free marker,
 * the claim message (marker, my id, the waiting player's name, a nonce) is written there in one
 * transaction; once it is in, the nonce is the reply awaited on my own reply node.
 */
public final class InboxClaim implements RefCallback.Handler {
    public final int kind;
    public final BoardPresenter target;
    public final String value;
    private String opponent;
    private String nonce;

    public InboxClaim(BoardPresenter presenter, String name, int kind, boolean flag) {
        this.kind = kind;
        this.target = presenter;
        this.value = name;
    }

    @Override
    public final Object doTransaction(Object current) {
        byte[] freeBytes = {};
        String free = TextHelper.decode(new String(freeBytes));
        // Anything but a string starting with the free marker aborts, so a missing or already
        // claimed inbox is left as is.
        if (!(current instanceof String) || !((String) current).startsWith(free)) {
            return RefCallback.ABORT;
        }
        // What follows the marker is kept as the opponent for onComplete.
        opponent = ((String) current).substring(free.length());
        // These fields are overwritten on every call, so onComplete sees what the last run
        // produced.
        nonce = String.valueOf(System.currentTimeMillis());
        byte[] markerBytes = {};
        byte[] separatorBytes = {};
        String separator = TextHelper.decode(new String(separatorBytes));
        return TextHelper.decode(new String(markerBytes)) + target.roomId + separator + value + separator + nonce;
    }

    @Override
    public final void onComplete(boolean committed, Object result) {
        // An aborted or failed transaction leaves the presenter unchanged.
        if (!committed) {
            return;
        }
        BoardPresenter presenter = target;
        presenter.polling = true;
        presenter.expectedReply = nonce;
        presenter.pendingOpponent = opponent;
        presenter.lastMessage = value;
        // The reply listener is attached last, after the nonce to await is stored.
        presenter.state = 2;
        byte[] prefixBytes = {};
        byte[] suffixBytes = {};
        String path = TextHelper.decode(new String(prefixBytes)) + presenter.roomId + TextHelper.decode(new String(suffixBytes));
        presenter.pendingPing = new Console(new ResponseListener(presenter, 1), path);
    }
}
