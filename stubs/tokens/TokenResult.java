// Stand-in for the auth token result handed to token listeners.
package tokens;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
