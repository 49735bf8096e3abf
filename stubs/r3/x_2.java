// Stand-in for Firebase Authentication's sign-in result (AuthResult): the signed-in user.
package r3;

public final class x_2 {
    public final d user;

    public x_2(d user) {
        this.user = user;
    }
}
