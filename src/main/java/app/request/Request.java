// Stand-in for a crash reporter request record.
package app.request;

/**
 * Has no members; ResultCallback.handle takes it as the request.
 */
public class Request {
}
