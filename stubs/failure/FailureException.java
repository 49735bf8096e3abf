// Stand-in for a library failure passed to a failure handler.
package failure;

public class FailureException extends Exception {

    public FailureException(Throwable cause) {
        super(cause);
    }
}
