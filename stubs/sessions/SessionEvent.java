// Stand-in for the Firebase sessions event sent to the app quality backend.
package sessions;

public class SessionEvent {
}
