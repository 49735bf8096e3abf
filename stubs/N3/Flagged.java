// Stand-in for a library value that carries an enabled flag.
package N3;

public class Flagged {
    public boolean enabled;
}
