// Stand-in for Firebase Authentication's sign-in callback: makes the signed-in user current.
package q3;

import com.google.firebase.auth.FirebaseAuth;

public final class f_2 {
    public final FirebaseAuth auth;

    public f_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void onSignedIn(l_2 user) {
        auth.f = user;
    }
}
