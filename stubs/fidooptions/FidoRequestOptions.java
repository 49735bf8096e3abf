// Stand-in for the FIDO2 request options; no member of them is used.
package fidooptions;

public abstract class FidoRequestOptions {
}
