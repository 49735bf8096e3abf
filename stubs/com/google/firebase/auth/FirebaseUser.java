// Stand-in for Firebase Authentication's user type (FirebaseUser).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    /** Whether the user signed in anonymously. */
    public abstract boolean isAnonymous();
}
