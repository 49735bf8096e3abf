// Stand-in for the measurement SDK's service host interface, implemented by the measurement app.
package measurement;

public interface ServiceHost {
}
