// Stand-in for Firebase Authentication's user implementation: uid in info.uid.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public final class FirebaseUserImpl extends FirebaseUser {
    public final UserInfo info;
    public final boolean anonymous;
    /** Set by a sign-in that creates the user, cleared when the user is signed in again. */
    public boolean newUser;

    public FirebaseUserImpl(String uid, boolean anonymous) {
        this.info = new UserInfo(uid);
        this.anonymous = anonymous;
        this.newUser = true;
    }

    @Override
    public boolean isAnonymous() {
        return anonymous;
    }

    public static final class UserInfo {
        /** The uid. */
        public final String uid;

        public UserInfo(String uid) {
            this.uid = uid;
        }
    }
}
