// Stand-in for Firebase Authentication: signs in anonymously with a generated uid; no token service.
package com.google.firebase.auth;

import appcore.AppHandle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import q3.f_2;
import q3.l_2;

import r3.d;
import r3.x_2;

public class FirebaseAuth {
    private static final HashMap<AppHandle, FirebaseAuth> instances = new HashMap<>();

    /** The app this instance belongs to. */
    public final AppHandle a;
    /** Id-token listeners. */
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
    /** Auth-state listener entries, each with its executor. */
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    /** The sign-in backend. */
    public final Backend e = new Backend();
    /** The current user, null while signed out. */
    public l_2 f;
    /** The tenant id, null for the project itself. */
    public String i;

    private FirebaseAuth(AppHandle app) {
        this.a = app;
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
    public Task a(boolean forceRefresh) {
        if (f == null) {
            return Tasks.forException(new IllegalStateException("no current user"));
        }
        return Tasks.forResult(((d) f).b.a);
    }

    public static final class Backend {
        /** Signs in anonymously: a new user with a generated uid is handed to the callback. */
        public Task zza(AppHandle app, f_2 callback, String tenantId) {
            d user = new d(UUID.randomUUID().toString().replace("-", ""), true);
            callback.onSignedIn(user);
            return Tasks.forResult(new x_2(user));
        }
    }
}
