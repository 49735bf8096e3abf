// Stand-in for the ads SDK's launch-result listener: zza gets whether a direct start worked, zzb the result of an external open.
package overlay;

public interface Listener {
    void zza(boolean launched);

    void zzb(int result);
}
