// Stand-in for the websocket client's exception as its event handler receives it.
package websocket;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
