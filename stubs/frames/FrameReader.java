// Stand-in for the realtime database's collector of the frames of one message.
package frames;

public final class FrameReader {
    private final StringBuilder text = new StringBuilder();

    public void add(String frame) {
        text.append(frame);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
