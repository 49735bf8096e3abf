// Stand-in for the realtime database client (the database and its repo): one in-process store shared by every client in the process.
package app.remote;

import android.os.Handler;
import android.os.Looper;

import app.sync.ListenerBinding;

import store.RefCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RemoteDatabase {
    private static final RemoteDatabase INSTANCE = new RemoteDatabase();
    private static final Object NONE = new Object();

    /** The whole tree: null, a leaf value, or a Map of children. */
    private Object data;
    /** Each registered binding with the value last delivered to it. */
    private final Map<ListenerBinding, Object> bindings = new IdentityHashMap<>();
    private long lastPushTime;
    private int pushCount;

    public static RemoteDatabase getInstance() {
        return INSTANCE;
    }

    public RemoteNode root() {
        return new RemoteNode(this, "");
    }

    public RemoteNode node(String path) {
        return root().child(path);
    }

    /** Runs a repo task; the store is in-process, so it runs at once. */
    public void schedule(Runnable task) {
        task.run();
    }

    /** Runs a transaction on the node at path: the handler gets the current value and returns the new one. */
    public synchronized void runTransaction(String path, RefCallback.Handler handler) {
        Object result = handler.doTransaction(get(path));
        boolean committed = result != RefCallback.ABORT;
        if (committed) {
            set(path, result);
        }
        handler.onComplete(committed, get(path));
    }

    synchronized Object get(String path) {
        Object value = data;
        for (String key : RemoteNode.segments(path)) {
            value = value instanceof Map ? ((Map) value).get(key) : null;
        }
        return copy(value);
    }

    synchronized void set(String path, Object value) {
        List<String> keys = RemoteNode.segments(path);
        value = copy(value);
        if (keys.isEmpty()) {
            data = value;
        } else {
            if (!(data instanceof Map)) {
                data = new HashMap<String, Object>();
            }
            List<Map> parents = new ArrayList<>();
            Map parent = (Map) data;
            for (String key : keys.subList(0, keys.size() - 1)) {
                parents.add(parent);
                Object next = parent.get(key);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    parent.put(key, next);
                }
                parent = (Map) next;
            }
            if (value != null) {
                parent.put(keys.get(keys.size() - 1), value);
            } else {
                parent.remove(keys.get(keys.size() - 1));
                // a node left without children no longer exists
                for (int i = parents.size() - 1; i >= 0 && parent.isEmpty(); i--) {
                    parents.get(i).remove(keys.get(i));
                    parent = parents.get(i);
                }
            }
        }
        for (ListenerBinding binding : new ArrayList<>(bindings.keySet())) {
            deliver(binding);
        }
    }

    synchronized void addListener(ListenerBinding binding) {
        bindings.put(binding, NONE);
        deliver(binding);
    }

    synchronized void removeListener(ListenerBinding binding) {
        for (ListenerBinding registered : new ArrayList<>(bindings.keySet())) {
            if (registered.equals(binding)) {
                bindings.remove(registered);
            }
        }
    }

    /**
     * Unlike Firebase push ids, these are decimal time and count, with no random part.
     */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        return String.format("-%013d%04d", now, pushCount);
    }

    /** Queues the binding's events on the main thread: its value when it changed, and each changed child. */
    private void deliver(ListenerBinding binding) {
        Object value = get(binding.query.path);
        Object last = bindings.put(binding, value);
        if (last == NONE || !Objects.equals(last, value)) {
            post(binding, null, value);
        }
        // Removed children give no event here.
        if (value instanceof Map) {
            for (Object item : ((Map) value).entrySet()) {
                Map.Entry child = (Map.Entry) item;
                Object before = last instanceof Map ? ((Map) last).get(child.getKey()) : null;
                if (!child.getValue().equals(before)) {
                    post(binding, (String) child.getKey(), child.getValue());
                }
            }
        }
    }

    private void post(final ListenerBinding binding, final String key, final Object value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (RemoteDatabase.this) {
                    // a listener removed meanwhile gets no more events
                    if (!bindings.containsKey(binding)) {
                        return;
                    }
                }
                if (key == null) {
                    binding.listener.onDataChange(value);
                } else {
                    binding.listener.onChildChanged(key, value);
                }
            }
        });
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Object item : ((Map) value).entrySet()) {
            Map.Entry child = (Map.Entry) item;
            if (child.getValue() != null) {
                copy.put(String.valueOf(child.getKey()), copy(child.getValue()));
            }
        }
        return copy.isEmpty() ? null : copy;
    }
}
