package callbacks;

/** The host that hears the sign-in steps (MainActivity). */
public interface AuthContext {
}
