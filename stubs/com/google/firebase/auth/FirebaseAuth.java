// Stand-in for Firebase Authentication: signs in anonymously with a generated uid; no token service.
package com.google.firebase.auth;

import appcore.AppHandle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.firebase.auth.internal.AuthResultImpl;
import com.google.firebase.auth.internal.FirebaseUserImpl;
import com.google.firebase.auth.internal.SignInCallback;

public class FirebaseAuth {
    private static final HashMap<AppHandle, FirebaseAuth> instances = new HashMap<>();

    /** The app this instance belongs to. */
    public final AppHandle app;
    /** Id-token listeners. */
    public final CopyOnWriteArrayList idTokenListeners = new CopyOnWriteArrayList();
    /** Auth-state listener entries, each with its executor. */
    public final CopyOnWriteArrayList authStateListeners = new CopyOnWriteArrayList();
    /** The sign-in backend. */
    public final Backend backend = new Backend();
    /** The current user, null while signed out. */
    public FirebaseUser currentUser;
    /** The tenant id, null for the project itself. */
    public String tenantId;

    private FirebaseAuth(AppHandle app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance(AppHandle app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            instances.put(app, auth);
        }
        return auth;
    }

    /** The current user's token: this stand-in issues none, so the user's uid stands for it. */
    public Task getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new IllegalStateException("no current user"));
        }
        return Tasks.forResult(((FirebaseUserImpl) currentUser).info.uid);
    }

    public static final class Backend {
        /** Signs in anonymously: a new user with a generated uid is handed to the callback. */
        public Task signInAnonymously(AppHandle app, SignInCallback callback, String tenantId) {
            // Always succeeds with a fresh user, ignoring app and tenantId; Firebase signs in
            // through its server and can fail.
            FirebaseUserImpl user = new FirebaseUserImpl(UUID.randomUUID().toString().replace("-", ""), true);
            callback.onSignedIn(user);
            return Tasks.forResult(new AuthResultImpl(user));
        }
    }
}
