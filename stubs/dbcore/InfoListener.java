// Stand-in for the repo's auth-token listener: the new token goes to the connection.
package dbcore;

import repo.TokenListener;

import tokens.TokenResult;

public final class InfoListener implements TokenListener {
    private final Repo repo;

    public InfoListener(Repo repo) {
        this.repo = repo;
    }

    @Override
    public void onTokenChanged(TokenResult result) {
        repo.connection.authToken = result.token;
    }
}
