// Stand-in for the ads SDK's built ad request.
package adsclient;

public final class AdRequestData {
}
