// Stand-in for the adapter through which a connection asks a token provider for tokens.
package dbtokens;

import dbutil.LogWrapper;

public final class TokenProviderAdapter {
    public final int kind;
    public final TokenProvider provider;
    public final LogWrapper logger;

    public TokenProviderAdapter(int kind, TokenProvider provider, LogWrapper logger) {
        this.kind = kind;
        this.provider = provider;
        this.logger = logger;
    }
}
