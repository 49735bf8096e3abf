// Stand-in for Google sign-in's loader that waits while the API clients sign in.
package signin;

import java.util.concurrent.Semaphore;

public final class SignInLoader extends TaskLoader {
    /** Released once per client that finished signing in. */
    public final Semaphore semaphore = new Semaphore(0);

    /** No API client of this stand-in signs in, so there is no sign-in to wait for. */
    @Override
    public Object loadInBackground() {
        return null;
    }
}
