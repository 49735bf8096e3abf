// Stand-in for the data transport's payload encoding name.
package transport;

public class PayloadEncoding {

    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
