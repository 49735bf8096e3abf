/*
 * Dispatcher is one callback type that fills many roles: the final `kind` field picks the role and
 * `target` holds the object that role works on, cast on each use to the type it expects. Each
 * constructor sets both fields together. onMessage and then branch on `kind`; most other methods
 * simply cast `target`, so calling a method meant for another role fails with ClassCastException.
 * Its roles include reading session settings from manifest metadata, keeping a twelve-pit ring,
 * starting measurement sessions, measuring layout bounds, forwarding menu events, logging
 * profile-install results, handling window insets, recording crash breadcrumbs, sending telemetry,
 * backing off token refresh and chaining Tasks.
 */
package app.dispatch;

import actions.MenuItemClickListener;

import ads.AdRequestConfig;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.evbelix.InboxClaim;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import auth.RecaptchaConfigException;
import auth.TokenRefresher;

import app.evbelix.BoardPresenter;

import breadcrumbs.BreadcrumbSource;

import checks.Guards;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.base.ParcelCodec;
import com.google.android.gms.internal.base.StubProxy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import conversions.Conversions;

import coordinator.CoordinatorParams;

import coroutines.SuspendContinuation;

import crash.BreadcrumbHandler;
import crash.BreadcrumbTask;
import crash.CrashController;
import crash.CrashCore;

import durations.TimeSpan;
import durations.TimeUnitKind;

import errors.TokenRefreshException;

import events.EventReceiver;

import hooks.Hook;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import measurement.EventListener;
import measurement.EventLogger;
import measurement.MeasurementApp;
import measurement.MeasurementPrefs;
import measurement.NetworkCallback;
import measurement.ServiceHost;
import measurement.SessionTracker;
import measurement.SettingValue;
import measurement.SettingValues;
import measurement.UploadRequest;

import menu.MenuCallback;
import menu.MenuModel;

import app.state.MoveContext;

import org.json.JSONException;
import org.json.JSONObject;

import remote.Console;

import model.Pit;

import profile.DiagnosticsCallback;

import providers.Provider;

import recycler.BoundsCallback;
import recycler.ItemLayout;
import recycler.ItemLayoutParams;

import app.tasks.TaskRunnable;

import remote.RemoteClient;
import remote.RemoteService;

import sessions.SessionSettings;

import app.remote.RemoteNode;
import store.RefCallback;

import text.TextHelper;

import kotlin.Unit;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import app.game.SyncController;
import app.events.MessageCallback;
import app.game.ViewTintHelper;

public final class Dispatcher implements Hook, Provider, RemoteCall, MenuCallback, MenuItemClickListener,
        DiagnosticsCallback, OnFailureListener, Continuation,
        BoundsCallback, SessionSettings,
        BreadcrumbSource, EventReceiver, InsetsListener, NetworkCallback,
        EventListener, MessageCallback {

    /**
     * Role selector fixed at construction; the shown code uses 0, 2, 3, 11, 13, 17, 18, 19 and 23,
     * and any value other than 2, 3 or 11 takes the default branch in onMessage and then.
     */
    public final int kind;

    /**
     * Role-specific object: a Bundle, a list of Pit, a SessionTracker, a layout, a listener, a
     * Callable and so on, depending on the constructor used; null after Dispatcher(int, boolean)
     * until set.
     */
    public Object target;

    /**
     * Wraps the bundle as {"name": name, "parameters": {key: value, ...}}, one entry per bundle
     * key, e.g. name "e" with {x=1} gives {"name":"e","parameters":{"x":1}}; a null bundle fails
     * at keySet, and JSONObject.put throws JSONException for NaN or infinite doubles.
     */
    public static String buildEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject parametersJson = new JSONObject();

        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            parametersJson.put(key, bundle.get(key));
        }
        eventJson.put("name", name);
        eventJson.put("parameters", parametersJson);
        return eventJson.toString();
    }

    /**
     * Only a string of exactly one character is looked up with SettingValues.fromCode; null, empty
     * or longer input such as "ab" gives UNINITIALIZED, and the value is wrapped with kind 18.
     */
    public static Dispatcher parseSetting(String s) {
        SettingValue value = !TextUtils.isEmpty(s) && s.length() <= 1
                ? SettingValues.fromCode(s.charAt(0)) : SettingValue.UNINITIALIZED;
        return new Dispatcher(value, 18);
    }

    @Override
    public void setAnalyticsActionListener(BreadcrumbHandler listener) {
        // onEvent reads this handler and does nothing while it is still null, so breadcrumbs are
        // dropped until this is called.
        target = listener;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onMessage(String url, boolean isVisited) {

        // Kind 2 sends a URL to a MoveContext, kind 3 reads a session reply for a SyncController,
        // and any other kind resends the tint value through the helper's console when isVisited is
        // true.
        switch (this.kind) {
            case 2: {
                boolean blank = TextHelper.isBlank(url);
                MoveContext context = (MoveContext) target;
                if (!blank) {
                    String string = url.trim();
                    byte[] bytes = {};
                    // The trimmed URL is handed to handleUrl only when it contains the decoded
                    // marker; a nonblank URL without it is ignored.
                    if (string.contains(TextHelper.decode(new String(bytes)))) {

                        MoveContext.handleUrl(context, (String) context.name, true, string);
                    }
                } else {
                    // A blank URL does not reach handleUrl; a decoded message goes to the
                    // context's console instead.
                    Console console = (Console) context.channel;
                    byte mode = (byte) 2;
                    byte[] bytes = {};
                    console.send(TextHelper.decode(new String(bytes)));
                }
                return;
            }
            case 3:
                if (!TextHelper.isBlank(url)) {
                    byte[] bytes = {};
                    if (url.contains(TextHelper.decode(new String(bytes)))) {
                        // Drops the first six characters, so the URL must be at least six
                        // characters long, since substring throws otherwise.
                        String gameId = url.substring(6);
                        if (!TextHelper.isBlank(gameId)) {
                            byte[] separatorBytes = {};
                            // String.split treats the decoded separator as a regular expression;
                            // with at least three parts, part 1 must equal the watcher's token and
                            // part 0 becomes its name, e.g. parts ["n","t","x"] with token "t" set
                            // name "n" and state 1.
                            String[] sub_Params = gameId.split(TextHelper.decode(new String(separatorBytes)));
                            if (sub_Params.length >= 3) {
                                SyncController watcher = (SyncController) target;
                                String key = watcher.token;
                                if (key != null && key.equals(sub_Params[1])) {
                                    watcher.name = sub_Params[0];
                                    String previousUrl = watcher.name;
                                    // The state is set before finishSession is called with the
                                    // watcher.
                                    watcher.state = 1;
                                    SyncController.finishSession(watcher);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // The default role acts only on visited messages; the URL itself is not used.
                if (!isVisited) {
                    return;
                }
                ViewTintHelper helper = (ViewTintHelper) target;
                ((Console) helper.supportTint).send(helper.backgroundTint);
                return;
        }
    }

    /**
     * Returns null rather than false when the key is absent, so callers can tell an unset value
     * from an explicit false.
     */
    private static Boolean sessionsEnabled(Bundle bundle) {
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled");
        }

        return null;
    }

    /**
     * The stored int is read as whole seconds, so a value of 30 becomes a 30-second TimeSpan; an
     * absent key gives null.
     */
    private static TimeSpan sessionRestartTimeout(Bundle bundle) {
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            return new TimeSpan(
                    Conversions.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"),
                            TimeUnitKind.SECONDS));
        }

        return null;
    }

    /**
     * An absent key gives null, never 0.0, keeping "not configured" separate from a zero rate.
     */
    private static Double samplingRate(Bundle bundle) {
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return bundle.getDouble("firebase_sessions_sampling_rate");
        }

        return null;
    }

    /**
     * Kind 13 reads the app's own manifest metadata; a missing metadata Bundle is replaced by
     * Bundle.EMPTY, so the three getters return null instead of failing.
     */
    public Dispatcher(Context context) {
        this.kind = 13;
        ApplicationInfo ai;
        try {
            ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            this.target = ai.metaData != null ? ai.metaData : Bundle.EMPTY;
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the `throw` lets the compiler treat this path as
            // ending, and a lookup failure escapes as the original exception without a throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public Boolean isSessionsEnabled() {
        // Valid only for a Dispatcher built from a Context, whose target is the metadata Bundle.
        return sessionsEnabled((Bundle) this.target);
    }

    @Override
    public Double getSamplingRate() {
        return samplingRate((Bundle) this.target);
    }

    @Override
    public TimeSpan getSessionRestartTimeout() {
        return sessionRestartTimeout((Bundle) this.target);
    }

    /**
     * The boolean is ignored and target stays null.
     */
    public Dispatcher(int kind, boolean thinking) {
        this.kind = kind;
    }

    /**
     * Reads two values from the map under decoded keys; nothing happens when the second value is
     * missing.
     */
    @Override
    public void onData(Map map) {
        byte[] firstKey = {};
        String formattedFen = (String) map.get(TextHelper.decode(new String(firstKey)));
        byte[] secondKey = {};
        Object fenObject = map.get(TextHelper.decode(new String(secondKey)));

        if (null == fenObject) {
            return;
        }

        String fen = (String) fenObject;
        BoardPresenter presenter = (BoardPresenter) this.target;
        // Acts only when the map's first value differs from the presenter's room id and the
        // presenter is not polling; the node id is that value wrapped in a decoded prefix and
        // suffix.
        if (!presenter.roomId.equals(formattedFen) && !presenter.polling) {
            byte first = (byte) 85;
            byte second = (byte) 14;
            byte third = (byte) 22;
            byte fourth = (byte) 93;
            byte[] prefixBytes = {};
            String prefix = TextHelper.decode(new String(prefixBytes));
            byte[] suffixBytes = {};
            String id = prefix + formattedFen + TextHelper.decode(new String(suffixBytes));
            RemoteNode doc = presenter.client.node(id);
            InboxClaim callback = new InboxClaim(presenter, fen, 15, false);
            Guards.notNull(doc.path);
            RefCallback holder = new RefCallback(doc, callback);
            // The InboxClaim carrying the fen is handed to the node's repository through a
            // RefCallback rather than run here.
            doc.repository.schedule(holder);
        }
    }

    public Dispatcher(int kind) {
        this.kind = kind;
        // Kind 17 starts an AdRequestConfig with one empty-string test device, which
        // storeAdMobExtras may later remove; every other kind builds the pit ring.
        switch (kind) {
            case 17: {
                AdRequestConfig config = new AdRequestConfig();
                this.target = config;
                config.testDevices.add("");
                return;
            }
            default:
                initRing();
                return;
        }
    }

    /**
     * Fills the target with twelve pits, the first six owned by side 1, each linked to the following one.
     */
    public void initRing() {
        // Replaces any earlier target, so calling this again discards the old pits and their seed
        // counts.
        this.target = new ArrayList<>();

        int i = 0;
        // Pits 0 to 5 are built with 1 as the second argument and pits 6 to 11 with 0.
        for (int size = 0; size < 12; size++) {
            ((ArrayList) this.target).add(new Pit(size, size < 6 ? 1 : 0));
        }

        // The counter is incremented before the lookup, so each pit links to the next index modulo
        // 12; for i = 11 it becomes 12 and 12 % 12 = 0, closing the ring back to pit 0.
        while (i < 12) {
            Pit pit = (Pit) ((ArrayList) this.target).get(i);
            Pit previous = (Pit) ((ArrayList) this.target).get((i + 11) % 12);
            ArrayList pits = (ArrayList) this.target;
            i++;
            pit.next = (Pit) pits.get(i % 12);
        }
    }

    /**
     * Valid indexes are 0 to 11 once the ring exists; ArrayList throws for any other index.
     */
    public Pit getEntry(final int index) {
        return (Pit) ((ArrayList) this.target).get(index);
    }

    /**
     * Returns early unless the stored session has expired; otherwise it marks a session pending
     * and starts one at once only when the process is in the foreground, leaving the pending flag
     * for appResumed in any other case.
     */
    public void checkAppInForeground() {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        MeasurementPrefs prefs = tracker.getPrefs();
        MeasurementApp app = tracker.app;
        app.clock.getClass();
        if (!prefs.isSessionExpired(System.currentTimeMillis())) {
            return;
        }
        tracker.getPrefs().sessionPending.set(true);

        final ActivityManager.RunningAppProcessInfo processInfo =
                new ActivityManager.RunningAppProcessInfo();

        // Fills processInfo with the calling process's state, including the importance tested
        // below.
        ActivityManager.getMyMemoryState(processInfo);

        if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return;
        }

        tracker.getLog().verbose.log("Detected application was in foreground");
        app.clock.getClass();
        startSession(System.currentTimeMillis());
    }

    /**
     * Does nothing while the app is disabled; otherwise it records the activity time, derives the
     * session id in whole seconds, clears the pending flag and logs the start events.
     */
    public void startSession(final long currentTimeMillis) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        MeasurementApp app = tracker.app;
        if (!app.isEnabled()) {
            return;
        }
        tracker.getPrefs().lastActiveTime.set(currentTimeMillis);
        app.clock.getClass();
        long elapsed = SystemClock.elapsedRealtime();
        tracker.getLog().verbose.log("Session started, time", elapsed);
        // Integer division truncates, e.g. 12,345 ms gives session id 12.
        long seconds = currentTimeMillis / 1000L;
        tracker.getEventLogger().setUserProperty(currentTimeMillis, seconds, "auto", "");
        tracker.getPrefs().sessionId.set(seconds);
        tracker.getPrefs().sessionPending.set(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("", seconds);
        tracker.getEventLogger().logEvent("auto", "", bundle, currentTimeMillis);
        final String id = tracker.getPrefs().storedId.get();
        // The second event is logged only when an id is stored; empty or null skips it.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        final Bundle bundle2 = new Bundle();
        bundle2.putString("", id);
        tracker.getEventLogger().logEvent("auto", "", bundle2, currentTimeMillis);
    }

    /**
     * Expiry is tested before lastActiveTime is overwritten with n; an expired session is marked
     * pending and reset, and any pending session, new or left by checkAppInForeground, is then
     * started at time n.
     */
    public void appResumed(final long n, boolean flag) {
        ((SessionTracker) this.target).checkOnWorkerThread();
        ((SessionTracker) this.target).checkInitialized();
        if (((SessionTracker) this.target).getPrefs().isSessionExpired(n)) {
            ((SessionTracker) this.target).getPrefs().sessionPending.set(true);
            ((SessionTracker) this.target).app.getController().resetSession();
        }
        ((SessionTracker) this.target).getPrefs().lastActiveTime.set(n);
        if (((SessionTracker) this.target).getPrefs().sessionPending.get()) {
            this.startSession(n);
        }
    }

    /**
     * General form: the caller supplies both the role object and the kind that picks its
     * behaviour.
     */
    public Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Dispatcher(ServiceHost host) {
        this.kind = 19;
        // Preconditions.checkNotNull throws NullPointerException on null, so a kind-19 Dispatcher
        // never holds a null host.
        Preconditions.checkNotNull(host);
        this.target = host;
    }

    /**
     * Kind 23; the name is not stored, and onResponse forwards results to this request.
     */
    public Dispatcher(UploadRequest request, String name) {
        this.kind = 23;
        this.target = request;
    }

    public void storeAdMobExtras(Bundle bundleParam) {
        AdRequestConfig config = (AdRequestConfig) this.target;
        // Stored under the adapter's class name, replacing any bundle stored earlier for that key.
        config.networkExtras.putBundle(AdMobAdapter.class.getName(), bundleParam);
        if (!AdMobAdapter.class.equals(AdMobAdapter.class) || !bundleParam.getBoolean("_emulatorLiveAds")) {
            return;
        }
        // When the bundle's "_emulatorLiveAds" flag is true, the empty-string test device added by
        // the kind-17 constructor is removed.
        config.testDevices.remove("");
    }

    @Override
    public int getParentStart() {
        return ((ItemLayout) this.target).paddingLeft();
    }

    @Override
    public int getParentEnd() {
        // Right content edge, e.g. width 500 with right padding 16 gives 484.
        return ((ItemLayout) this.target).width - ((ItemLayout) this.target).paddingRight();
    }

    @Override
    public int getChildStart(final View view) {
        final ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ItemLayout) this.target).getClass();
        // Outer start of the child, including decoration and margin, e.g. left 40, left inset 4
        // and left margin 8 give 28.
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left
                - layoutParams.leftMargin;
    }

    @Override
    public int getChildEnd(final View view) {
        final ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ItemLayout) this.target).getClass();
        // Mirror of getChildStart, e.g. right 100, right inset 4 and right margin 8 give 112.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right
                + layoutParams.rightMargin;
    }

    @Override
    public View getChildAt(final int n) {
        return ((ItemLayout) this.target).childAt(n);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // The mode change is forwarded only when the menu view has a callback.
        MenuCallback callback = ((ActionMenuView) this.target).menuCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuItemClickListener listener = ((ActionMenuView) this.target).itemClickListener;
        if (listener != null) {
            // Assumes the listener is a Dispatcher whose target is a Toolbar; the result is true
            // at the first menu provider whose fragment manager handles the selection, and false
            // when none does or no listener is set.
            Iterator iterator = ((Toolbar) ((Dispatcher) listener).target).menuHostHelper.menuProviders
                    .iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!((FragmentMenuProvider) iterator.next()).fragmentManager.handleMenuSelection());
            return true;
        }
        return false;
    }

    /**
     * Maps installer result codes to names; 9 and any unlisted code log an empty message.
     */
    @Override
    public void onResultReceived(final int n, final Object o) {
        final String s;
        switch (n) {
            case 1: {
                s = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                s = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                s = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                s = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                s = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                s = "";
                break;
            }
        }
        // Codes 6, 7 and 8 are logged as errors with o as the throwable, so o must be a Throwable
        // or null; the rest are debug logs, and every code is then stored on the receiver.
        if (n == 6 || n == 7 || n == 8) {
            Log.e("ProfileInstaller", s, (Throwable) o);
        } else {
            Log.d("ProfileInstaller", s);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(n);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(final View view, final WindowInsetsWrapper win) {
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work is done only when the insets differ from the last ones stored; equal insets are
        // returned unchanged with no new layout.
        if (!Objects.equals(coordinatorLayout.lastInsets, win)) {
            coordinatorLayout.lastInsets = win;
            final boolean drawBackground = win.getSystemWindowInsetTop() > 0;
            coordinatorLayout.drawStatusBarBackground = drawBackground;
            // The view skips drawing only when there is no status-bar background to paint and no
            // background drawable.
            coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.getBackground() == null);
            final InsetsImpl impl = win.impl;
            if (!impl.isConsumed()) {
                for (int childCount = coordinatorLayout.getChildCount(), i = 0; i < childCount; ++i) {
                    final View child = coordinatorLayout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return win;
    }

    /**
     * Builds a fresh ring and copies only the seed counts index by index, so no Pit objects are
     * shared; the source must hold at least twelve pits.
     */
    public Dispatcher(final Dispatcher source) {
        this.kind = 0;
        initRing();
        for (int i = 0; i < 12; ++i) {
            ((Pit) ((ArrayList) this.target).get(i)).seeds =
                    ((Pit) ((ArrayList) source.target).get(i)).seeds;
        }
    }

    @Override
    public void onEvent(final String s, final Bundle bundle) {
        final BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler == null) {
            return;
        }
        try {
            final String preJson = "" + Dispatcher.buildEventJson(s, bundle);
            CrashCore core = handler.core;
            // The breadcrumb time is measured from the crash core's start time rather than the
            // epoch.
            long diff = System.currentTimeMillis() - core.startTime;
            final CrashController crashEventReceiver = core.controller;
            final BreadcrumbTask runnable = new BreadcrumbTask(crashEventReceiver, diff, preJson);
            // The task runs on the controller's worker rather than the calling thread.
            crashEventReceiver.worker.submit(runnable);
        } catch (JSONException ex) {
            // A serialization failure drops the breadcrumb and is only logged.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
        }
    }

    @Override
    public void accept(Object o, Object o2) throws android.os.RemoteException {
        BaseGmsClient client = (RemoteClient) o;
        TaskCompletionSource source = (TaskCompletionSource) o2;
        StubProxy service = (RemoteService) client.getService();
        Parcel parcel = service.obtainData();
        // The telemetry held in target is written into the parcel and sent with transaction code 1
        // as a one-way call.
        ParcelCodec.writeParcelable(parcel, (TelemetryData) this.target);
        service.transactOneway(1, parcel);
        // A one-way call does not wait for a reply, so the task completes as soon as the send
        // returns; a RemoteException escapes before this line and leaves the task unset.
        source.setResult(null);
    }

    @Override
    public void onFailure(final Exception ex) {

        // Only token refresh failures are rescheduled; any other exception is ignored.
        if (ex instanceof TokenRefreshException) {
            TokenRefresher.logger.log("Failure to refresh token; scheduling refresh after failure");

            final TokenRefresher refresher = (TokenRefresher) ((TaskRunnable) this.target).owner;

            // Doubles the delay from 30 up to a cap of 960 seconds, e.g. 480 becomes 960 and 960
            // stays; any other value, such as 0 or 45, resets to 30.
            switch ((int) refresher.retrySeconds) {
                case 30:
                case 60:
                case 120:
                case 240:
                case 480: {
                    refresher.retrySeconds *= 2L;
                    break;
                }
                case 960: {
                    break;
                }
                default: {
                    refresher.retrySeconds = 30L;
                    break;
                }
            }

            // The stored next time and the posted delay use the same retrySeconds, e.g. 60 s gives
            // a 60,000 ms delay.
            refresher.nextRefreshMillis = System.currentTimeMillis() + refresher.retrySeconds * 1000L;
            long milliseconds = refresher.retrySeconds * 1000L;

            TokenRefresher.logger.log("Scheduling refresh for " + refresher.nextRefreshMillis);

            refresher.handler.postDelayed(refresher.refreshTask, milliseconds);
        }
    }

    /**
     * Forwards the status, error and body to the upload request with the first argument true.
     */
    @Override
    public void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        ((UploadRequest) this.target).onComplete(true, status, error, body);
    }

    @Override
    public void logError(String str, String str2, Bundle bundle) {
        // A non-empty str throws; only an empty or null one logs the bundle as an "_err" event at
        // the current time.
        if (!TextUtils.isEmpty(str)) {
            ((EventLogger) this.target).app.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((EventLogger) this.target).app.clock.getClass();
        ((EventLogger) this.target).logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public Object execute(final SuspendContinuation continuation) {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public Object then(final Task task) throws Exception {
        // Kind 11 turns a client Task into a reCAPTCHA action Task; every other kind ignores the
        // task and calls target as a Callable, letting its exceptions propagate.
        switch (kind) {
            case 11: {

                Task<String> then;
                if (task.isSuccessful()) {
                    final RecaptchaTasksClient recaptchaTasksClient = (RecaptchaTasksClient) task.getResult();
                    then = recaptchaTasksClient.executeTask((RecaptchaAction) this.target);
                    return then;


                } else {
                    final Exception e = task.getException();
                    Preconditions.checkNotNull(e);
                    Exception ex = e;
                    // A config-fetch failure becomes a successful Task with "" so the chain goes
                    // on; any other failure is passed on as a failed Task with the same exception.
                    if (ex instanceof RecaptchaConfigException) {
                        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                            Log.i("RecaptchaHandler",
                                    "Ignoring error related to fetching recaptcha config - " + ex.getMessage());
                        }
                        then = Tasks.forResult("");
                        return then;

                    }
                    then = Tasks.forException(ex);
                }

                return then;
            }

            default: {
                return ((Callable) this.target).call();
            }
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic casts are erased, so the throwable is thrown as is, and checked exceptions
        // escape without a throws clause; the RuntimeException return type is never used.
        throw (T) thrown;
    }
}
