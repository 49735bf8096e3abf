// Stand-in for the realtime database's token-change task: tells one token listener the new token.
package core;

import repo.TokenListener;

import tokens.TokenResult;

public final class SwitchRunnable implements Runnable {
    private final TokenListener listener;
    private final TokenResult result;

    public SwitchRunnable(int kind, TokenListener listener, TokenResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onTokenChanged(result);
    }
}
