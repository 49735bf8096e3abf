package text;

/**
 * Looks up the app's texts by key. The keys come from hidden strings: it resolves nothing
 * and hands back the key it was given.
 */
public class LazyText {
    public String resolve(String key) {
        // Returns the key unchanged, null included.
        return key;
    }
}
