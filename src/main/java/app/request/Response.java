// Stand-in for a crash reporter response record.
package app.request;

/**
 * Has no members; ResultCallback.handle takes and returns it.
 */
public class Response {
}
