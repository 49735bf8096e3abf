// Stand-in for the realtime database's node reference: a path into the shared in-process store.
package app.remote;

import app.sync.ListenerBinding;

import java.util.ArrayList;
import java.util.List;

public final class RemoteNode {
    public final RemoteDatabase repository;
    public final String path;
    public final Object params;

    RemoteNode(RemoteDatabase repository, String path) {
        this.repository = repository;
        this.path = path;
        this.params = null;
    }

    /** Splits a path on '/'; empty parts name no node, so "a//b" is "a/b" and "" is the root. */
    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Unlike Firebase, no check rejects '.', '#', '$', '[' or ']' in names.
     */
    public RemoteNode child(String name) {
        List<String> keys = segments(path);
        keys.addAll(segments(name));
        return new RemoteNode(repository, String.join("/", keys));
    }

    public RemoteNode push() {
        return child(repository.pushKey());
    }

    public String getKey() {
        List<String> keys = segments(path);
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** Writes the value here: null deletes the node, a Map writes its children. */
    public void setValue(Object value) {
        repository.set(path, value);
    }

    public void addListener(ListenerBinding binding) {
        repository.addListener(binding);
    }

    public void removeListener(ListenerBinding binding) {
        repository.removeListener(binding);
    }
}
