/*
 * Packs many small deferred actions into one Runnable: the kind code, fixed at construction,
 * selects which branch of run() executes, and the two Object slots value and owner carry that
 * branch's arguments, cast to whatever types the branch expects. Callers build an instance with a
 * matching kind and pair of objects, then hand it to an executor, handler, view or dispatcher to
 * run later. Kind 28 makes the instance a sequential executor's worker that empties its queue
 * through drainQueue, and toString then reports that worker's progress. Kinds 2 and 24 post this
 * same instance again to continue their work.
 */
package app.tasks;

import util.FileUtils;

import core.Console;
import core.FontCallback;
import core.SwitchRunnable;

import adsinternal.AdMetrics;
import adsinternal.AdServices;

import adsclient.AdRequestData;
import adsclient.AdViewHolder;
import adsclient.FlagRegistry;
import adsclient.RequestParcels;

import workbase.Retry;
import workbase.WorkLogger;

import overlay.AdOverlay;
import overlay.OverlayHolder;

import adsutil.AdLog;
import adsutil.AdSharedPreferenceManager;

import database.DatabaseError;
import database.DatabaseException;
import app.remote.RemoteNode;
import database.ListenerHandle;

import adslog.ClientLog;

import connection.WebsocketConnection;

import constraints.ConstraintController;

import repo.ListenRequest;
import dbcore.Repo;
import repo.RepoTask;
import repo.TokenListener;

import coroutines.Continuation;
import coroutines.CoroutineDispatcher;
import coroutines.ExceptionHandlers;

import completion.CompletionListener;

import websocket.HandshakeException;

import drag.ViewDragHelper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import dispatch.Dispatcher;

import function.Consumer;

import scheduling.DelayedWorkTracker;

import workmodel.WorkSpec;

import frames.FrameReader;
import frames.FrameScheduler;

import trackers.ConstraintTracker;

import dataview.Event;
import app.query.NodeQuery;

import tagging.SignalCollector;
import tagging.TaggingJsInterface;

import serial.SerialExecutor;

import handlers.HandlerContext;

import support.TypedAttrs;

import limited.LimitedDispatcher;

import coroutinecontext.EmptyContext;

import customtabs.CallbackBridge;

import auth.ListenerEntry;

import tokens.TokenResult;

import compat.Casts;

import appcore.AppHandle;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.artsoftgh.evbelix.MainActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzcbb;
import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzduh;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.auth.FirebaseAuth;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

import auth.TokenRefresher;

import trigger.TriggerUriCallback;

import sequential.SequentialExecutor;

import loader.AdLoader;

import measurement.Flags;
import measurement.MeasurementLog;
import measurement.TriggerRegistrar;
import measurement.TriggerUri;

public final class TaskRunnable implements Runnable
{
    /**
     * Selects the branch of run(); only 0 and 28 change toString, and any value outside 0 to 28
     * falls to the default ad-loading branch.
     */
    public final int kind;
    /**
     * Not final because kind 24 replaces it with the next task and kind 28 stores the task it is
     * running here, cleared back to null after each run.
     */
    public Object value;
    /**
     * Second argument slot; for kind 28 it is the SequentialExecutor whose queue lock, state and
     * runCount drainQueue and run() share.
     */
    public final Object owner;

    /**
     * The caller must pair kind with objects of the types that branch casts to, or run() throws
     * ClassCastException when it reaches the cast.
     */
    public TaskRunnable(int i, Object o, Object o1)
    {
        kind = i;
        value = o;
        owner = o1;
    }

    // Runs queued tasks of the sequential executor until its queue is empty.
    public void drainQueue() {
        // Becomes 1 once this worker has claimed the executor on its first pass through the loop,
        // so later passes only poll.
        int marked = 0;
        // Interrupt status cleared before each task is gathered here and put back on the thread
        // when draining ends.
        boolean interrupted = false;
        try {
            while (true) {
                // Claiming and polling happen under the queue lock, while the tasks themselves run
                // outside it.
                synchronized (((SequentialExecutor) this.owner).queue) {
                    if (marked == 0) {
                        SequentialExecutor executor = (SequentialExecutor) this.owner;
                        // A state already equal to 4 means the executor is already claimed, so
                        // this worker returns without polling anything.
                        if (executor.state == 4) {
                            return;
                        }
                        // runCount rises once per successful claim, not once per task.
                        executor.runCount += 1;
                        executor.state = 4;
                        marked = 1;
                    }
                    // The polled task is kept in value so toString can show it while it runs.
                    value = ((SequentialExecutor) this.owner).queue.poll();
                    // On an empty queue the state goes back to 1 while still under the lock, so a
                    // later claim can succeed.
                    if (value == null) {
                        ((SequentialExecutor) this.owner).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag, so an interrupt set by one task does not
                // reach the next; the OR keeps any interrupt seen.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) value).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop goes on to the next task; an Error
                    // escapes to run(), where case 28 handles it.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) value), e);
                } finally {
                    this.value = null;
                }
            }
        } finally {
            // Puts back the interrupt flag cleared above, on normal return as well as when an
            // Error escapes.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run()
    {
        switch (kind) {
            case 0: {
                TriggerUriCallback callback = (TriggerUriCallback) this.owner;
                Future future = (Future) value;
                // The ExecutionException is unwrapped so the callback receives the original cause;
                // a RuntimeException or Error is passed on as is, and only a successful result
                // goes on to update the registrar.
                try {
                    FileUtils.getDone(future);
                } catch (ExecutionException e1) {
                    callback.onFailure(e1.getCause());
                    return;
                } catch (RuntimeException e1) {
                    callback.onFailure(e1);
                    return;
                } catch (Error e1) {
                    callback.onFailure(e1);
                    return;
                }
                TriggerRegistrar registrar = callback.registrar;
                registrar.checkOnWorkerThread();
                boolean enabled = registrar.scion.config.isEnabled(null, Flags.triggerUriFlag);
                TriggerUri trigger = callback.trigger;
                // Only with the trigger-URI flag enabled is the trigger's timestamp stored and the
                // registration state set to 1; in both branches registering is cleared and the
                // next trigger is started.
                if (enabled) {
                    SparseArray array = registrar.persistedConfig().getTriggerTimestamps();
                    // put replaces any earlier timestamp for the same source, so the stored map
                    // keeps one entry per source.
                    array.put(trigger.source, trigger.timestamp);
                    registrar.persistedConfig().setTriggerTimestamps(array);
                    registrar.registering = false;
                    registrar.registrationState = 1;
                    registrar.zzj().verbose.log("Successfully registered trigger URI", trigger.uri);
                    registrar.registerNextTrigger();
                } else {
                    registrar.registering = false;
                    registrar.registerNextTrigger();
                    MeasurementLog log = registrar.zzj();
                    String uri = trigger.uri;
                    log.verbose.log("registerTriggerAsync ran. uri", uri);
                }
                return;
            }

            case 1: {
                // owner must be a start time from SystemClock.elapsedRealtime for the difference
                // to be a duration; a start of 1000 ms with now at 1250 ms records 250 under
                // cld_r.
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.owner;
                AdMetrics.recordLatency((zzduh) this.value, "cld_r", elapsed);
                return;
            }

            case 2: {
                ViewDragHelper dragHelper = ((SwipeDismissBehavior) this.owner).viewDragHelper;
                // While the drag helper is still settling, this same runnable is posted again for
                // the next animation frame; with no helper, or once continueSettling returns
                // false, the chain stops.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((View) this.value).postOnAnimation(this);
                }
                return;
            }

            case 3: {
                AdViewHolder holder = (AdViewHolder) this.value;
                // owner wraps a View; unwrapping yields the view that is added to the holder's
                // container.
                View view = (View) ObjectWrapper.unwrap((IObjectWrapper) this.owner);
                holder.container.addView(view);
                return;
            }

            case 4: {
                FontCallback fontCallback = ((Dispatcher) this.value).callback;
                // With no callback set, the retrieved font is dropped.
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) this.owner);
                }
                return;
            }

            case 5:
                ((Consumer) this.value).accept(this.owner);
                return;

            // owner is the Drawable set as the window background of the overlay's activity.
            case 6:
                ((AdOverlay) ((OverlayHolder) this.value).overlay).activity.getWindow().setBackgroundDrawable((Drawable) this.owner);
                return;

            case 7: {
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedWorkTracker.TAG;
                // The scheduler takes an array, so the single spec is placed in a one-element
                // array after its id is logged.
                WorkSpec[] specs = new WorkSpec[1];
                WorkSpec spec = (WorkSpec) value;
                String id = spec.id;
                specs[0] = spec;
                logger.debug(tag, "Scheduling work " + id);
                ((DelayedWorkTracker) this.owner).scheduler.schedule(specs);
                return;
            }

            case 8: {
                AdSharedPreferenceManager c = (AdSharedPreferenceManager) this.value;
                Context context = (Context) this.owner;
                // The editor is created once here and kept on the manager together with the
                // preferences.
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                try {
                    // Every getter's default is the field's current value, so a key absent from
                    // the file leaves that field as it was; all fields are replaced while the
                    // manager's lock is held.
                    synchronized (c.lock) {
                        c.preferences = sharedPreferences;
                        c.editor = edit;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        c.useHttps = c.preferences.getBoolean("use_https", c.useHttps);
                        c.contentUrlOptedOut = c.preferences.getBoolean("content_url_opted_out", c.contentUrlOptedOut);
                        c.contentUrlHashes = c.preferences.getString("content_url_hashes", c.contentUrlHashes);
                        c.gadIdless = c.preferences.getBoolean("gad_idless", c.gadIdless);
                        c.contentVerticalOptedOut = c.preferences.getBoolean("content_vertical_opted_out", c.contentVerticalOptedOut);
                        c.contentVerticalHashes = c.preferences.getString("content_vertical_hashes", c.contentVerticalHashes);
                        c.versionCode = c.preferences.getInt("version_code", c.versionCode);
                        // App settings are rebuilt from the stored JSON string and update time,
                        // each falling back to the current settings' own values.
                        String string = c.preferences.getString("app_settings_json", c.appSettings.zzc());
                        long j = c.preferences.getLong("app_settings_last_update_ms", c.appSettings.zza());
                        c.appSettings = new zzcbb(string, j);
                        c.appLastBackgroundTimeMs = c.preferences.getLong("app_last_background_time_ms", c.appLastBackgroundTimeMs);
                        c.requestInSessionCount = c.preferences.getInt("request_in_session_count", c.requestInSessionCount);
                        c.firstAdRequestTimeMs = c.preferences.getLong("first_ad_req_time_ms", c.firstAdRequestTimeMs);
                        c.neverPoolSlots = c.preferences.getStringSet("never_pool_slots", c.neverPoolSlots);
                        c.displayCutout = c.preferences.getString("display_cutout", c.displayCutout);
                        c.appMeasurementNpa = c.preferences.getInt("app_measurement_npa", c.appMeasurementNpa);
                        c.sdAppMeasureNpa = c.preferences.getInt("sd_app_measure_npa", c.sdAppMeasureNpa);
                        c.sdAppMeasureNpaTimestamp = c.preferences.getLong("sd_app_measure_npa_ts", c.sdAppMeasureNpaTimestamp);
                        c.inspectorInfo = c.preferences.getString("inspector_info", c.inspectorInfo);
                        c.linkedDevice = c.preferences.getBoolean("linked_device", c.linkedDevice);
                        c.linkedAdUnit = c.preferences.getString("linked_ad_unit", c.linkedAdUnit);
                        c.inspectorUiStorage = c.preferences.getString("inspector_ui_storage", c.inspectorUiStorage);
                        c.gdprApplies = c.preferences.getString("IABTCF_gdprApplies", c.gdprApplies);
                        c.purposeConsents = c.preferences.getString("IABTCF_PurposeConsents", c.purposeConsents);
                        c.tcString = c.preferences.getString("IABTCF_TCString", c.tcString);
                        c.hasConsentForCookies = c.preferences.getInt("gad_has_consent_for_cookies", c.hasConsentForCookies);
                        try {
                            // A missing key gives an empty JSON object; stored text that fails to
                            // parse only logs a warning and leaves the earlier
                            // nativeAdvancedSettings in place.
                            c.nativeAdvancedSettings = new JSONObject(c.preferences.getString("native_advanced_settings", "{}"));
                        } catch (JSONException e1) {
                            ClientLog.warn("Could not convert native advanced settings to json object", e1);
                        }
                        // Runs after all fields are loaded and still under the lock; a JSON
                        // failure above does not stop it.
                        c.finishInitialization();
                    }
                } catch (Throwable e1) {
                    AdServices.instance.crashReporter.zzw(e1, "AdSharedPreferenceManagerImpl.initializeOnBackgroundThread");
                    AdLog.error("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e1);
                }
                return;
            }

            case 9: {
                String message = (String) this.value;
                Throwable cause = (Throwable) this.owner;
                // Throws on whatever thread runs this runnable, with value as the message and
                // owner as the cause.
                throw new RuntimeException(message, cause);
            }

            case 10: {
                // owner is a Console whose target is the websocket connection; messages that
                // arrive after it is closed are ignored.
                WebsocketConnection c = (WebsocketConnection) ((Console) this.owner).target;
                if (c.closed) return;
                // Every incoming message counts as activity and resets the keep-alive.
                c.resetKeepAlive();
                FrameReader reader = c.frameReader;
                String in = (String) value;
                // While a frame reader is present, each message is appended as the next frame.
                if (reader != null) {
                    c.appendFrame(in);
                    return;
                }
                // A short numeric message announces the frame count; anything else is a single frame.
                String frame = in;
                // Only messages of at most six characters are tried as a count: 3 sets up three
                // frames and appends nothing, 0 or -2 parse but are dropped, and abc is handled as
                // a one-frame message.
                if (in.length() <= 6) {
                    try {
                        int count = Integer.parseInt(in);
                        if (count > 0) c.handleFrameCount(count);
                        frame = null;
                    } catch (NumberFormatException e1) {
                        // not a frame count
                    }
                }
                if (frame != null) {
                    c.handleFrameCount(1);
                    c.appendFrame(frame);
                }
                return;
            }

            case 11: {
                HandshakeException in = (HandshakeException) this.value;
                Throwable err = in.getCause();
                Console console = (Console) this.owner;

                // A cause of EOFException is logged as a plain end of stream without the
                // exception; any other failure is logged with it, and in both cases the connection
                // is closed.
                if (err != null && in.getCause() instanceof EOFException) {
                    ((WebsocketConnection) console.target).logger.debug("WebSocket reached EOF.", null);
                } else {
                    ((WebsocketConnection) console.target).logger.debug("WebSocket error.", in);
                }
                WebsocketConnection.onClosed((WebsocketConnection) console.target);
                return;
            }

            case 12: {
                FrameScheduler c = (FrameScheduler) this.owner;
                // pendingTask is cleared before the task runs, so the scheduler no longer points
                // to it even if the task throws.
                c.pendingTask = null;
                ((Runnable) value).run();
                return;
            }

            case 13: {
                List<ConstraintController> list = (List<ConstraintController>) this.value;
                for (ConstraintController controller : list) {
                    // Every controller gets the tracker's same current state, stored as its
                    // currentValue and then passed along with its callback.
                    Object result = controller.currentValue = ((ConstraintTracker) owner).currentState;
                    controller.updateCallback(controller.callback, result);
                }
                return;
            }

            case 14: {
                ListenRequest request = (ListenRequest) this.value;
                ListenerHandle handle = request.handle;
                // A query is built from the request's path with no further parameters and
                // scheduled on the repo in a task that pairs it with the listener handle.
                NodeQuery query = new NodeQuery(request.path, null);
                Repo repo = (Repo) this.owner;
                repo.scheduleNow(new RepoTask(repo, handle, query));
                return;
            }

            case 15: {
                TaskCompletionSource source = ((CompletionListener) this.value).source;
                DatabaseError error = (DatabaseError) this.owner;
                // A null error completes the task with a null result; otherwise the task fails
                // with a DatabaseException that carries the error's message.
                if (error != null) {
                    String message = "Firebase Database error: " + error.message;
                    source.setException(new DatabaseException(message));
                } else {
                    source.setResult(null);
                }
                return;
            }

            case 16: {
                TaggingJsInterface js = (TaggingJsInterface) this.value;
                // owner is the click URL string, parsed first so that a failed signal append still
                // leaves a URI to report.
                Uri uri = Uri.parse((String) this.owner);
                try {
                    zzbdq flag = zzbdz.zzlF;
                    // The click appender is used only when the flag is on and an appender exists;
                    // in any other case the signal collector appends instead.
                    boolean useAppender = (Boolean) FlagRegistry.instance.flags.zza(flag);
                    WebView webView = js.webView;
                    Context context = js.context;
                    zzfgm appender = js.clickAppender;
                    if (useAppender && appender != null) {
                        uri = appender.zza(uri, context, webView, null);
                    } else {
                        uri = js.signals.zza(uri, context, webView, null);
                    }
                } catch (zzawp e1) {
                    ClientLog.info("Failed to append the click signal to URL: ", e1);
                    AdServices.instance.crashReporter.zzw(e1, "TaggingLibraryJsInterface.recordClick");
                }
                js.clickReporter.zzc(uri.toString(), null);
                return;
            }

            case 17: {
                SignalCollector collector = (SignalCollector) this.value;
                // The first slot of owner's array is read only when this runs; if it is still
                // null, nothing is sent to the sink.
                zzdpx signals = ((zzdpx[]) this.owner)[0];
                if (signals != null) {
                    collector.sink.zzb(zzgee.zzh(signals));
                }
                return;
            }

            // Resumes the continuation held in owner, passing the dispatcher in value.
            case 18:
                ((Continuation) this.owner).resumeUndispatched((CoroutineDispatcher) this.value);
                return;

            case 19: {
                // The finally block calls scheduleNext even when the task throws, so the serial
                // executor still moves to its next task.
                SerialExecutor executor = (SerialExecutor) this.value;
                try {
                    ((Runnable) this.owner).run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }

            // Resumes the continuation in value, passing the handler context in owner.
            case 20:
                ((Continuation) this.value).resumeUndispatched((HandlerContext) this.owner);
                return;

            case 21:
                // Events fire in list order; the debug line is built only while debug logging is
                // enabled on the console's target.
                for (Event event : (ArrayList<Event>) this.value) {
                    Console console = (Console) this.owner;
                    if (((TypedAttrs) console.target).isDebugEnabled()) {
                        String logString = "Raising " + event.toString();
                        Object[] args = new Object[0];
                        ((TypedAttrs) console.target).debug(logString, null, args);
                    }
                    event.fire();
                }
                return;

            // The flag areConstraintsUnmet is read under the lock so it cannot change between the check and setting
            // the result.
            case 22:
                synchronized (((ConstraintTrackingWorker) this.owner).lock) {
                    // When constraints are unmet the worker's future is completed with a Retry;
                    // otherwise it follows the ListenerFuture held in value.
                    if (((ConstraintTrackingWorker) this.owner).areConstraintsUnmet) {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.owner;
                        Retry result = new Retry();
                        worker.future.set(result);
                    } else {
                        ((ConstraintTrackingWorker) this.owner).future.setFuture((ListenerFuture) this.value);
                    }
                }
                return;

            case 23: {
                int counter = MainActivity.counter;
                ((MainActivity) this.owner).handleResult((String) this.value);
                return;
            }

            case 24: {
                // count holds how many tasks this pass has run; a task's exception goes to the
                // handler and does not stop the loop.
                int count = 0;
                LimitedDispatcher limited;
                CoroutineDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.value).run();
                    } catch (Throwable exception) {
                        ExceptionHandlers.handle(exception, EmptyContext.INSTANCE);
                    }
                    limited = (LimitedDispatcher) this.owner;
                    // A null from nextTask means nothing is left, and the worker ends.
                    Runnable next = limited.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.value = next;
                    // After 16 tasks in a row, hand the worker back to the dispatcher if it wants it.
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = limited.dispatcher;
                    if (dispatcher.isDispatchNeeded()) {
                        // The next task stays in value and runs first when the dispatcher runs
                        // this same runnable again, starting count at 0; with a long queue, tasks
                        // 1 to 16 run, then dispatch is checked after each further task.
                        break;
                    }
                }
                dispatcher.dispatch(limited, this);
                return;
            }

            // Forwards the Bundle in value to the callback held by owner's bridge.
            case 25:
                ((CallbackBridge) this.owner).callback.onMessageChannelReady((Bundle) value);
                return;

            case 26: {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.value;
                // Each auth-state listener gets its own SwitchRunnable carrying owner's token
                // result, run on the executor registered with that entry.
                for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) firebaseAuth.authStateListeners) {
                    TokenListener listener = entry.listener;
                    TokenResult result = (TokenResult) this.owner;
                    SwitchRunnable task = new SwitchRunnable(2, listener, result);
                    entry.executor.execute(task);
                }
                Iterator it = firebaseAuth.idTokenListeners.iterator();
                if (it.hasNext()) {
                    Casts.checkCast(it.next());
                    throw null;
                }
                return;
            }

            case 27: {
                // value is the app name checked in the constructor; a token refresh starts only
                // while a current user is set, and its failure goes to a dispatcher that wraps
                // this runnable.
                FirebaseAuth instance = FirebaseAuth.getInstance(AppHandle.getInstance((String) value));
                if (instance.currentUser != null) {
                    Task task = instance.getAccessToken(true);
                    TokenRefresher.logger.log("Token refreshing started");
                    task.addOnFailureListener(new app.dispatch.Dispatcher(this, 10));
                }
                return;
            }

            case 28:
                try {
                    // Runtime failures are caught inside drainQueue, so only an Error reaches
                    // here; it resets state to 1 under the queue lock before being rethrown,
                    // leaving the executor free to be claimed again.
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((SequentialExecutor) owner).queue) {
                        ((SequentialExecutor) owner).state = 1;
                    }
                    throw error;
                }

            default: {
                // Any other kind builds request parcels from owner's ad request and the loader's
                // context and passes them to the loader's service; a RemoteException is logged,
                // not thrown.
                AdRequestData request = (AdRequestData) this.owner;
                AdLoader loader = (AdLoader) this.value;
                try {
                    loader.service.zzg(RequestParcels.create(loader.context, request));
                } catch (RemoteException e1) {
                    ClientLog.error("Failed to load ad.", e1);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Kinds 0 and 28 get their own description; every other kind falls back to Object's
        // toString.
        switch (kind) {
            case 0:
                {
                    TypedAttrs helper = new TypedAttrs(TaskRunnable.class.getSimpleName());
                    androidx.emoji2.text.p_2 holder = new androidx.emoji2.text.p_2(13, false);
                    ((androidx.emoji2.text.p_2) helper.tail).c = holder;
                    helper.tail = holder;
                    holder.b = (TriggerUriCallback) owner;
                    return helper.toString();
                }

            case 28:
                {
                    // value is non-null only while drainQueue is running a task, so the text names
                    // that task, or otherwise the executor's current state.
                    Runnable s = (Runnable) value;
                    return (s != null) ? "SequentialExecutorWorker{running=" + s + "}" :
                            "SequentialExecutorWorker{state=" + SequentialExecutor.stateName(((SequentialExecutor) owner).state) + "}";
                }

            default:
                return super.toString();
        }
    }

    /**
     * Kind 15: value holds the listener and owner the error, which is null on success.
     */
    public TaskRunnable(CompletionListener listener, DatabaseError error, RemoteNode reference) {
        this.kind = 15;
        this.value = listener;
        this.owner = error;
    }

    /**
     * Kind 2 settle loop: owner is the behavior whose drag helper is polled, value the view the
     * runnable is posted on.
     */
    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean b) {
        this.kind = 2;
        this.owner = behavior;
        this.value = view;
    }

    /**
     * The argument order differs from the first constructor: owner comes first, then value, then
     * kind.
     */
    public TaskRunnable(Object owner, Object o, int kind, boolean b)
    {
        this.kind = kind;
        this.owner = owner;
        value = o;
    }

    /**
     * Kind 27; checkNotEmpty rejects an empty or null app name before it is stored.
     */
    public TaskRunnable(TokenRefresher refresher, String appName) {
        this.kind = 27;
        this.owner = refresher;
        Preconditions.checkNotEmpty(appName);
        this.value = appName;
    }

    /**
     * Kind 28 worker for the given executor; value starts null, meaning no task is running yet.
     */
    public TaskRunnable(SequentialExecutor executor) {
        this.kind = 28;
        this.owner = executor;
    }
}
