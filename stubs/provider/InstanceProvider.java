// Stand-in for a library instance provider interface.
package provider;

public interface InstanceProvider {

    Object get();
}
