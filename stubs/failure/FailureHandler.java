// Stand-in for a library failure handler interface.
package failure;

public interface FailureHandler {

    Object handleFailure(FailureException failure);
}
