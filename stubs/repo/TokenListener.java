// Stand-in for the realtime database's id-token listener.
package repo;

import tokens.TokenResult;

public interface TokenListener {
    void onTokenChanged(TokenResult result);
}
