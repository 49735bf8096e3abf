// Stand-in for the ads SDK's callback told that an ad's intent was launched.
package overlay;

public interface Completion {
    void zzg();
}
