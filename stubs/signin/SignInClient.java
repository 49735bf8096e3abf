// Stand-in for the Google sign-in client: reaches the sign-in service with the options it was made with.
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class SignInClient implements Api.AnyClient {
    public final GoogleSignInOptions options;
    private final SignInService service = new SignInService();

    public SignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public SignInService getService() {
        return service;
    }
}
