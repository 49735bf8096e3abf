// Stand-in for Firebase Authentication's sign-in result (AuthResult).
package r3;

public final class x_2 {
    /** Nothing here reads the user back from the result. */
    public x_2(d user) {
    }
}
