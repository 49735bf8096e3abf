// Stand-in for Firebase Authentication's user implementation: uid in b.a.
package r3;

import q3.l_2;

public final class d extends l_2 {
    public final Info b;
    public final boolean anonymous;
    /** Set by a sign-in that creates the user, cleared when the user is signed in again. */
    public boolean r;

    public d(String uid, boolean anonymous) {
        this.b = new Info(uid);
        this.anonymous = anonymous;
        this.r = true;
    }

    @Override
    public boolean v() {
        return anonymous;
    }

    public static final class Info {
        /** The uid. */
        public final String a;

        public Info(String uid) {
            this.a = uid;
        }
    }
}
