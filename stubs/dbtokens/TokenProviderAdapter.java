// Stand-in for the adapter through which a connection asks a token provider for tokens.
package dbtokens;

import dbutil.LogWrapper;

public final class TokenProviderAdapter {
    public TokenProviderAdapter(int kind, TokenProvider provider, LogWrapper logger) {
    }
}
