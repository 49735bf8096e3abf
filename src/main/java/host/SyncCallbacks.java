package host;

/** The host that hears when a pairing by code ends (MainActivity). */
public interface SyncCallbacks {
}
