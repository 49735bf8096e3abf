// Stand-in for the repo's app-check-token listener: the new token goes to the connection.
package dbcore;

import repo.TokenListener;

import tokens.TokenResult;

public final class ServerListener implements TokenListener {
    private final Repo repo;

    public ServerListener(Repo repo) {
        this.repo = repo;
    }

    @Override
    public void onTokenChanged(TokenResult result) {
        repo.connection.appCheckToken = result.token;
    }
}
