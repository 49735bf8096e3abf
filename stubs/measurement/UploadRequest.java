// Stand-in for the measurement SDK's upload request: keeps the outcome it is told.
package measurement;

public class UploadRequest {

    public boolean completed;

    public int status;

    public Throwable error;

    public byte[] body;

    public synchronized void onComplete(boolean completed, int status, Throwable error, byte[] body) {
        this.completed = completed;
        this.status = status;
        this.error = error;
        this.body = body;
    }
}
