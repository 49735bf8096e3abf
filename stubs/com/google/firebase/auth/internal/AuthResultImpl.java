// Stand-in for Firebase Authentication's sign-in result (AuthResult).
package com.google.firebase.auth.internal;

public final class AuthResultImpl {
    /** Nothing here reads the user back from the result. */
    public AuthResultImpl(FirebaseUserImpl user) {
    }
}
