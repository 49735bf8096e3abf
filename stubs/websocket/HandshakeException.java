// Stand-in for the websocket client's exception (failed handshake or broken connection).
package websocket;

public class HandshakeException extends RuntimeException {
    public HandshakeException(String message) {
        super(message);
    }

    public HandshakeException(String message, Throwable cause) {
        super(message, cause);
    }
}
