// Stand-in for the FIDO2 API client; no member of it is used.
package fidotask;

public abstract class FidoApiClient {
}
