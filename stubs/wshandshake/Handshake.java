// Stand-in for the websocket opening handshake: the client's upgrade request and the checks of the server's answer.
package wshandshake;

import java.net.URI;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;

import websocket.HandshakeException;

public final class Handshake {
    private final URI uri;

    public Handshake(URI uri) {
        this.uri = uri;
    }

    public byte[] getRequestBytes() {
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path += "?" + uri.getRawQuery();
        }
        // Sends only the fixed upgrade headers, while the real handshake also writes the protocol
        // and any extra headers its client was given.
        String request = "GET " + path + " HTTP/1.1\r\nHost: " + uri.getHost() + "\r\nUpgrade: websocket\r\n"
                + "Connection: Upgrade\r\nSec-WebSocket-Key: " + Base64.getEncoder().encodeToString(nonce)
                + "\r\nSec-WebSocket-Version: 13\r\n\r\n";
        return request.getBytes(Charset.forName("UTF-8"));
    }

    /** The server must answer 101 Switching Protocols. */
    public static void checkStatusLine(String line) {
        String[] parts = line.split(" ", 3);
        int code = parts.length > 1 ? Integer.parseInt(parts[1]) : -1;
        if (code != 101) {
            throw new HandshakeException("connection failed: unknown status code " + code);
        }
    }

    /** Header names and values come lowercased. */
    public static void checkHeaders(HashMap headers) {
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(headers.get("connection"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }
}
