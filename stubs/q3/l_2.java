// Stand-in for Firebase Authentication's user type (FirebaseUser).
package q3;

public abstract class l_2 {
    /** Whether the user signed in anonymously. */
    public abstract boolean v();
}
