// Stand-in for the Google sign-in API key (Auth.GOOGLE_SIGN_IN_API): names the API an operation runs on.
package authapi;

public final class AuthApis {
    public static final String SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";
}
