// Stand-in for Firebase Authentication's error when a token refresh fails.
package errors;

public class TokenRefreshException extends Exception {
}
