/*
 * Runs one of many unrelated small jobs, chosen by the integer kind and applied to the single
 * target object, which each case casts to the type it needs. The jobs include reporting ad load
 * failures, running a worker and completing its future, settling bottom-sheet and auto-scroll
 * motion, building and idle-checking a realtime database connection, doing a WebSocket handshake
 * and writer loop, fragment and dialog housekeeping, sign-in callbacks, and picking the computer's
 * move in a pit-and-seed board game. Kinds 0 to 28 each have a case, and every other value goes to
 * the game-move default. Both fields are final, so an instance does the same job each time it
 * runs, and case 12 reposts this same instance to keep animating.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.artsoftgh.evbelix.Activity2;
import com.artsoftgh.evbelix.MainActivity;
import com.google.android.gms.internal.ads.zzbnd;
import com.google.android.gms.internal.ads.zzbyq;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/** Runnable whose work is selected by {@code kind}; {@code target} is the object it acts on. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); values 0 to 28 have their own case and any other value
     * runs the game-move default.
     */
    public final int kind;
    /**
     * Object the chosen job acts on; each case casts it to its own type, so a target that does not
     * match its kind fails with a ClassCastException when run() reaches the cast.
     */
    public final Object target;

    /**
     * Fixes kind to 10, so run() only calls L() on the loader; callback and holder are accepted
     * but not stored.
     */
    public DispatchRunnable(androidx.emoji2.text.p_2 loader, emojiload.LoaderCallback callback, holders.ValueHolder holder) {
        this.kind = 10;
        this.target = loader;
    }

    /**
     * Calls the back-pressed fallback on the activity held in target and swallows exactly two
     * known exceptions, matched by their full message text; any IllegalStateException or
     * NullPointerException with another message is rethrown unchanged.
     */
    private final void flushFragments() {
        try {
            androidx.activity.ComponentActivity.onBackPressedFallback((androidx.activity.ComponentActivity) target);
        } catch (IllegalStateException e) {
            // TextUtils.equals also handles a null message, which counts as a mismatch here and so
            // is rethrown.
            if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                throw e;
            }
        } catch (NullPointerException e) {
            if (!TextUtils.equals(e.getMessage(),
                    "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                throw e;
            }
        }
    }

    /**
     * Hands the dialog fragment's own dialog to its dismiss listener, so the listener is told of
     * the dismissal of that specific dialog.
     */
    private final void notifyDismissed() {
        androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) target;
        dialogFragment.onDismissListener.onDismiss(dialogFragment.dialog);
    }

    /**
     * Moves the pending value out of the target and delivers it, so each stored value is taken
     * once.
     */
    private final void dispatchPendingValue() {
        Object pending;
        // While holding lock a, the pending field f is read and replaced by k in one step, so a
        // concurrent writer cannot slip a value in between; j is then called with the taken value
        // after the lock is released, so j does not run under the lock.
        synchronized (((androidx.lifecycle.y_2) target).a) {
            pending = ((androidx.lifecycle.y_2) target).f;
            ((androidx.lifecycle.y_2) target).f = androidx.lifecycle.y_2.k;
        }
        ((androidx.lifecycle.y_2) target).j(pending);
    }

    /**
     * Tells the client entry in target that the connection is up by calling its onConnected().
     */
    private final void runClientTask() {
        ((com.google.android.gms.common.api.internal.ClientEntry) target).onConnected();
    }

    /**
     * Reaches the API client through the dispatcher's apiClient entry and disconnects it with a
     * reason naming the client's runtime class.
     */
    private final void disconnectSignedOut() {
        com.google.android.gms.common.api.Api.Client client =
                ((com.google.android.gms.common.api.internal.ClientEntry) ((signin.Dispatcher) target).apiClient).client;
        // For a client of class a.b.C the reason reads "a.b.C disconnecting because it was signed
        // out.".
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }

    /**
     * Reports to the step's callbacks a connection failure carrying the SIGN_IN_REQUIRED result
     * code.
     */
    private final void reportSignInFailure() {
        ((com.google.android.gms.common.api.internal.ConnectionStep) target).callbacks.onConnectionFailed(
                new com.google.android.gms.common.ConnectionResult(com.google.android.gms.common.ConnectionResult.SIGN_IN_REQUIRED));
    }

    @Override
    public final void run() {
        // Each case ends in return, so exactly one branch runs per call and no case falls into the
        // next.
        switch (this.kind) {
            // Tells the builder's ad listener the load failed with code 1; a null listener means
            // nothing is reported.
            case 0: {
                AdListener adListener = ((AdLoaderStub) this.target).builder.listener;
                if (adListener != null) {
                    try {
                        // A RemoteException from the listener is logged and swallowed, so the
                        // runnable finishes normally even when the remote call fails.
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        adslog.ClientLog.error("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            // Same failure report as case 0, but the listener is read directly from the request
            // object.
            case 1: {
                AdListener adListener = ((AdRequestStub) this.target).listener;
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        adslog.ClientLog.error("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            // Reports initialization completion with an empty status list; a null callback skips
            // the report.
            case 2: {
                zzbnd callback = ((InitializerStub) this.target).callback;
                if (callback != null) {
                    try {
                        callback.zzb(Collections.emptyList());
                    } catch (RemoteException e) {
                        adslog.ClientLog.error("Could not notify onComplete event.", e);
                    }
                }
                return;
            }
            // Calls zze(1) on the remote object when it is non-null, logging and swallowing a
            // RemoteException.
            case 3: {
                zzbyq remote = (zzbyq) this.target;
                if (remote != null) {
                    try {
                        remote.zze(1);
                    } catch (RemoteException e) {
                        adslog.ClientLog.warn("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            // Runs the worker's doWork() on the current thread and completes its future with the
            // result.
            case 4: {
                Worker worker = (Worker) this.target;
                try {
                    workbase.Result result = worker.doWork();
                    worker.future.set(result);
                } catch (Throwable th) {
                    // Catching Throwable means the future is completed on every path, with the
                    // error when doWork throws, so a waiter on it is not left hanging.
                    worker.future.setException(th);
                }
                return;
            }
            // Advances a bottom-sheet settle animation by one frame.
            case 5: {
                sheetmotion.SettleTracker tracker = (sheetmotion.SettleTracker) this.target;
                // The tracker is marked as no longer continuing before deciding whether another
                // step is needed.
                tracker.continuing = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                drag.ViewDragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper still reports settling, the tracker continues toward the
                // same target state; a null helper skips this and goes to the state check.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                }
                return;
            }
            // Runs the ad task's runTask() on the current thread.
            case 6:
                ((adtasks.AdTask) this.target).runTask();
                return;
            // Records the current thread on the task before executing it, so the task's running
            // thread is known for the whole of execute().
            case 7: {
                Thread currentThread = Thread.currentThread();
                adcore.ThreadBoundTask task = (adcore.ThreadBoundTask) this.target;
                adcore.ThreadBoundTask.setRunningThread(task, currentThread);
                task.execute();
                return;
            }
            // Closes the ad session held in target.
            case 8:
                ((adcore.AdSession) this.target).close();
                return;
            // Idle check for the realtime connection, run when its idle timer fires.
            case 9: {
                dbconnection.RealtimeConnection connection = (dbconnection.RealtimeConnection) this.target;
                // The timer reference is cleared first because this run is that timer's callback;
                // a fresh check can then be scheduled below.
                connection.idleTimer = null;
                long currentTimeMillis = System.currentTimeMillis();
                // The connection is interrupted only when it is connected and more than 60000 ms
                // have passed since its last activity; with lastActivityTime 1000 and now 62000,
                // 62000 > 61000, so it is interrupted, while at now 61000 it is not and another
                // check is scheduled.
                if (connection.isConnected() && currentTimeMillis > connection.lastActivityTime + 60000L) {
                    connection.interrupt("connection_idle");
                } else {
                    connection.scheduleIdleCheck();
                }
                return;
            }
            // Calls L() on the loader held in target, which is how the three-argument
            // constructor's instance runs.
            case 10:
                ((androidx.emoji2.text.p_2) this.target).L();
                return;
            // Builds the repo's realtime connection and its local data structures, then marks the
            // repo as disconnected and unauthenticated.
            case 11: {
                dbcore.Repo repo = (dbcore.Repo) this.target;
                dbcore.RepoInfo repoInfo = repo.repoInfo;
                String host = repoInfo.host;
                String namespace = repoInfo.namespace;
                boolean secure = repoInfo.secure;
                // The server address is taken from the repo info's host, namespace and secure
                // flag.
                dbconnection.ServerAddress address = new dbconnection.ServerAddress(host, namespace, secure);
                dbcore.DatabaseConfig config = repo.config;
                holders.ValueHolder platformHolder = config.getPlatform();
                dbplatform.RunLoop runLoop = (dbplatform.RunLoop) config.runLoop;
                dbtokens.TokenProvider authProvider = (dbtokens.TokenProvider) config.authTokenProvider;
                dbutil.LogWrapper authLogger = config.getLogger();
                // The auth and app-check token providers are each wrapped in an adapter built the
                // same way, each with the config's logger.
                dbtokens.TokenProviderAdapter authAdapter = new dbtokens.TokenProviderAdapter(1, authProvider, authLogger);
                dbtokens.TokenProvider appCheckProvider = (dbtokens.TokenProvider) config.appCheckTokenProvider;
                dbutil.LogWrapper appCheckLogger = config.getLogger();
                dbtokens.TokenProviderAdapter appCheckAdapter = new dbtokens.TokenProviderAdapter(1, appCheckProvider, appCheckLogger);
                dbutil.LogWrapper connectionLogger = config.getLogger();
                String userAgent = (String) config.userAgent;
                appcore.AppHandle app = (appcore.AppHandle) config.app;
                // checkNotDeleted() runs before the app's options are read for the application id.
                app.checkNotDeleted();
                String applicationId = app.options.applicationId;
                // getDir with mode 0 (Context.MODE_PRIVATE) returns the app-private "sslcache"
                // directory, creating it if absent, and its absolute path goes into the connection
                // parameters.
                String sslCacheDirectory = ((Context) config.getPlatform().first).getApplicationContext().getDir("sslcache", 0)
                        .getAbsolutePath();
                dbsetup.Params params = new dbsetup.Params();
                params.runLoop = runLoop;
                params.authTokenProvider = authAdapter;
                params.appCheckTokenProvider = appCheckAdapter;
                params.logger = connectionLogger;
                params.userAgent = userAgent;
                params.applicationId = applicationId;
                params.sslCacheDirectory = sslCacheDirectory;
                // Params gathers the run loop, both token adapters, logger, user agent,
                // application id and SSL cache path that the connection is created with.
                dbconnection.RealtimeConnection connection = new dbconnection.RealtimeConnection(params, address, repo);
                // A shutdown listener for the new connection is registered on the app taken from
                // the platform holder.
                dbtokens.ShutdownListener shutdownListener = new dbtokens.ShutdownListener(connection);
                ((appcore.AppHandle) platformHolder.second).addLifecycleListener(shutdownListener);
                // The connection is stored on the repo before token listeners are added and before
                // initialize() is called through repo.connection.
                repo.connection = connection;
                ((dbtokens.TokenProvider) config.authTokenProvider).addTokenListener(
                        ((dbtokens.CallbackExecutor) config.callbackExecutor).executor, new dbcore.InfoListener(repo));
                ((dbtokens.TokenProvider) config.appCheckTokenProvider).addTokenListener(
                        ((dbtokens.CallbackExecutor) config.callbackExecutor).executor, new dbcore.ServerListener(repo));
                // initialize() runs after both token listeners are registered on the callback
                // executor.
                repo.connection.initialize();
                dblisten.ListenProvider serverListenProvider = new dblisten.ListenProvider();
                dbinfo.SnapshotHolder infoData = new dbinfo.SnapshotHolder();
                // Info data starts at the empty node, so the info tree begins with no children.
                infoData.root = dbsnapshot.EmptyNode.INSTANCE;
                repo.infoData = infoData;
                repo.disconnectWrites = new dbtree.ValueTree(7);
                dbutil.TreeNode transactionRoot = new dbutil.TreeNode();
                repo.transactionTree = new dbplatform.MultiValue((Object) null, (Object) null, (Object) transactionRoot, 8);
                dblisten.ListenProvider infoListenProvider = new dblisten.ListenProvider();
                dbcore.InfoListener infoListener = new dbcore.InfoListener(repo);
                // Two sync trees are created, one for info and one for server data, each with its
                // own listen provider and a listener bound to this repo.
                repo.infoSyncTree = new dbcore.SyncTree(config, infoListenProvider, infoListener);
                dbcore.ServerListener serverListener = new dbcore.ServerListener(repo);
                repo.serverSyncTree = new dbcore.SyncTree(config, serverListenProvider, serverListener);
                List writes = Collections.emptyList();
                HashMap serverValues = dbvalues.ServerValues.generateServerValues(repo.clock);
                long lastWriteId = Long.MIN_VALUE;
                for (dbcore.WriteRecord record : (List<dbcore.WriteRecord>) writes) {
                    holders.ValueHolder completion = new holders.ValueHolder(repo, record, 14, false);
                    long writeId = record.writeId;
                    if (lastWriteId >= writeId) {
                        throw new IllegalStateException("Write ids were not in order.");
                    }
                    repo.nextWriteId = 1L + writeId;
                    boolean overwrite = record.isOverwrite();
                    dbplatform.MultiValue logger = repo.logger;
                    long recordId = record.writeId;
                    dbcore.Path path = record.path;
                    if (overwrite) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Restoring overwrite with id " + recordId, null);
                        }
                        repo.connection.sendPut("p", path.asSegments(), record.getOverwrite().getValue(true), null, completion);
                        dbsnapshot.Node overwriteNode = record.getOverwrite();
                        dbcore.SyncTree syncTree = repo.serverSyncTree;
                        dbsnapshot.Node resolved = dbvalues.ServerValues.resolveDeferredNode(overwriteNode,
                                new dbcore.DeferredValueProvider(syncTree, path), serverValues);
                        dbcore.SyncTree tree = repo.serverSyncTree;
                        dbsnapshot.Node original = record.getOverwrite();
                        tree.applyUserOverwrite(record.path, original, resolved, record.writeId, true, false);
                    } else {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Restoring merge with id " + recordId, null);
                        }
                        repo.connection.sendPut("m", path.asSegments(), record.getMerge().toValueMap(), null, completion);
                        dbcore.CompoundWrite resolvedMerge = dbvalues.ServerValues.resolveDeferredMerge(record.getMerge(),
                                repo.serverSyncTree, path, serverValues);
                        dbcore.SyncTree tree = repo.serverSyncTree;
                        dbcore.CompoundWrite merge = record.getMerge();
                        dbcore.Path mergePath = record.path;
                        long mergeId = record.writeId;
                        dbcore.MergeTask mergeTask = new dbcore.MergeTask(tree, mergePath, merge, mergeId, resolvedMerge);
                        List events = (List) tree.store.run(mergeTask);
                    }
                    lastWriteId = writeId;
                }
                dbsnapshot.ChildKey connectedKey = dbcore.InfoKeys.CONNECTED;
                Boolean no = Boolean.FALSE;
                // CONNECTED and AUTHENTICATED are both set to false at the end, so info reads
                // start in the disconnected, unauthenticated state.
                repo.updateInfo(connectedKey, no);
                repo.updateInfo(dbcore.InfoKeys.AUTHENTICATED, no);
                return;
            }
            // One frame of list auto-scrolling; it reposts itself while scrolling should go on.
            case 12: {
                autoscroll.Scroller scroller = (autoscroll.Scroller) this.target;
                // When the scroller is not animating, the frame does nothing and is not reposted,
                // which ends the loop.
                if (scroller.animating) {
                    boolean needsReset = scroller.needsReset;
                    autoscroll.Fling fling = scroller.fling;
                    // A pending reset restarts the fling at the current animation time with no
                    // stop time and a stop value of 0.5.
                    if (needsReset) {
                        scroller.needsReset = false;
                        long startTime = fling.startTime = AnimationUtils.currentAnimationTimeMillis();
                        fling.stopTime = -1L;
                        fling.lastTime = startTime;
                        fling.stopValue = 0.5F;
                    }
                    // Scrolling stops once a stop time is set and the ramp-down duration after it
                    // has passed, or when shouldAnimate() says no; the frame then ends without
                    // reposting.
                    if (fling.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > fling.stopTime + fling.rampDownDuration
                            || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        boolean needsCancel = scroller.needsCancel;
                        View view = scroller.view;
                        // A pending cancel sends the view one ACTION_CANCEL event at (0, 0), then
                        // recycles the event, and clears the flag so it is sent once.
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // lastTime is 0 only before a start, since the reset above sets it to the
                        // start time, so a zero here means the fling was never started.
                        if (fling.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        // The fling value at the current time drives this frame's scroll step.
                        float value = fling.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - fling.lastTime;
                        fling.lastTime = currentAnimationTimeMillis;
                        // The step scales elapsed time by 4v - 4v² times speed; with v 0.5,
                        // elapsed 16 ms and speed 2 that is 16 * (2 - 1) * 2 = 32 pixels, and at v
                        // 0 or 1 the step is 0.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * fling.speed);
                        scroller.listView.scrollListBy(delta);
                        // Posting this same instance on the next animation frame keeps the loop
                        // running until one of the stop checks above ends it.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            // Runs a delegate worker only when its constraints are met, and completes this
            // worker's future with Failure, Retry or the delegate's outcome.
            case 13: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String className = constraintTrackingWorker.getInputData()
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                workbase.Failure failure;
                // An empty or null class name ends in Failure without creating anything.
                if (TextUtils.isEmpty(className)) {
                    workbase.WorkLogger.get().info(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    failure = new workbase.Failure();
                } else {
                    // The factory's result is stored in the delegate field as it is tested, so the
                    // later startWork() call uses the same instance; null goes to the "No worker
                    // to delegate to." Failure below.
                    if ((constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory()
                            .createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters)) != null) {
                        workmodel.WorkSpec workSpec = workimpl.WorkDb.getInstance(constraintTrackingWorker.getApplicationContext())
                                .database.specDao().getSpec(constraintTrackingWorker.getId().toString());
                        // Without a stored WorkSpec for this worker's id the future is set to
                        // Failure at once.
                        if (workSpec == null) {
                            workbase.Failure missingSpec = new workbase.Failure();
                            constraintTrackingWorker.future.set(missingSpec);
                            return;
                        }
                        workconstraints.Checker checker = new workconstraints.Checker(
                                constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(),
                                constraintTrackingWorker);
                        // The checker is given only this worker's spec, so areAllMet() answers for
                        // this single worker id.
                        checker.replace((Collection) Collections.singletonList(workSpec));
                        if (checker.areAllMet(constraintTrackingWorker.getId().toString())) {
                            workbase.WorkLogger.get().debug(ConstraintTrackingWorker.TAG,
                                    "Constraints met for delegate " + className);
                            try {
                                // The delegate's startWork() future gets a TaskRunnable listener
                                // with kind 22, run on the background executor; this case then
                                // returns and leaves this worker's future to that listener.
                                app.tasks.ListenerFuture startWork = constraintTrackingWorker.delegate.startWork();
                                startWork.addListener(new app.tasks.TaskRunnable(constraintTrackingWorker, startWork, 22, false),
                                        constraintTrackingWorker.getBackgroundExecutor());
                                return;
                            } catch (Throwable th) {
                                Throwable[] errors = {th};
                                workbase.WorkLogger logger = workbase.WorkLogger.get();
                                String tag = ConstraintTrackingWorker.TAG;
                                logger.error(tag,
                                        textutil.Strings.concat("Delegated worker ", className, " threw exception in startWork."),
                                        errors);
                                // If startWork() throws, the outcome is decided under the worker's
                                // lock: Retry when areConstraintsUnmet is set, otherwise Failure.
                                synchronized (constraintTrackingWorker.lock) {
                                    if (constraintTrackingWorker.areConstraintsUnmet) {
                                        workbase.WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                        workbase.Retry retry = new workbase.Retry();
                                        constraintTrackingWorker.future.set(retry);
                                    } else {
                                        workbase.Failure delegateFailure = new workbase.Failure();
                                        constraintTrackingWorker.future.set(delegateFailure);
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached only when constraints are not all met, because the met branch
                        // always returns; the future is set to Retry.
                        workbase.WorkLogger.get().debug(ConstraintTrackingWorker.TAG,
                                textutil.Strings.concat("Constraints not met for delegate ", className, ". Requesting retry."));
                        workbase.Retry retry = new workbase.Retry();
                        constraintTrackingWorker.future.set(retry);
                        return;
                    }
                    workbase.WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    failure = new workbase.Failure();
                }
                // Shared end for both no-delegate paths: an empty class name or a factory that
                // returned null.
                constraintTrackingWorker.future.set(failure);
                return;
            }
            // Makes sure the stats file exists, then switches to MainActivity and finishes this
            // activity.
            case 14: {
                int mode = Activity2.mode;
                Activity2 activity2 = (Activity2) this.target;
                File filesDir = activity2.getFilesDir();
                String fileName = model.SaveSettings.statsFile;
                File file = new File(filesDir, fileName);
                // Opening a FileOutputStream with append false and closing it at once creates an
                // empty file; an IOException is only printed, and navigation continues either way.
                if (!file.exists()) {
                    try {
                        new FileOutputStream(file, false).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Context applicationContext = activity2.getApplicationContext();
                // The intent is built with the application context, and finish() follows
                // startActivity so this activity leaves the back stack.
                activity2.startActivity(new Intent(applicationContext, MainActivity.class));
                activity2.finish();
                return;
            }
            // Handles a screen callback by either reopening screen 62 or advancing the game
            // engine.
            case 15: {
                MainActivity mainActivity = ((gameui.ScreenCallback) this.target).host.activity;
                // Off screen 62, a busy activity skips this callback entirely and the engine is
                // not advanced.
                if (mainActivity.screenId != 62) {
                    if (mainActivity.busy) {
                        return;
                    }
                } else {
                    // On screen 62 without the skip flag, the screen is reopened with its current
                    // data and the engine is not advanced.
                    if (!mainActivity.skipNextRefresh) {
                        mainActivity.openScreen(62, mainActivity.screenData);
                        return;
                    }
                    // With the skip flag set, it is cleared so only one refresh is skipped, and
                    // the engine advances.
                    mainActivity.skipNextRefresh = false;
                }
                mainActivity.engine.advance();
                return;
            }
            // Sets the drag helper's state to 0.
            case 16:
                ((drag.ViewDragHelper) this.target).setDragState(0);
                return;
            // Opens the WebSocket: creates the socket, sends the handshake, reads and checks the
            // response headers, then starts the writer thread and the reader.
            case 17: {
                websocket.WebSocketClient client = (websocket.WebSocketClient) this.target;
                try {
                    Socket socket = client.createSocket();
                    // Storing the socket and checking the state share the client's monitor, so a
                    // close that takes the same lock sees either no socket or this one.
                    synchronized (client) {
                        client.socket = socket;
                        // The client was closed while connecting.
                        if (client.state == 5) {
                            try {
                                client.socket.close();
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            client.socket = null;
                            return;
                        }
                    }
                    // The same DataInputStream reads the handshake here and is later handed to the
                    // reader, so no buffered bytes are lost between them.
                    InputStream inputStream = socket.getInputStream();
                    DataInputStream dataInputStream = new DataInputStream(inputStream);
                    OutputStream outputStream = socket.getOutputStream();
                    // The handshake request bytes are written before any response byte is read.
                    outputStream.write(client.handshake.getRequestBytes());
                    // Each header line is collected in a fresh 1000-byte buffer, one byte at a
                    // time.
                    byte[] lineBuffer = new byte[1000];
                    ArrayList lines = new ArrayList<>();
                    boolean headersDone = false;
                    int position = 0;
                    while (!headersDone) {
                        int read = dataInputStream.read();
                        if (read == -1) {
                            throw new websocket.HandshakeException("Connection closed before handshake was complete");
                        }
                        // A -1 from read() before the blank line ends the handshake with a
                        // HandshakeException.
                        byte current = lineBuffer[position] = (byte) read;
                        int next = position + 1;
                        // A line ends when byte 10 (LF) follows byte 13 (CR); for "Upgrade:
                        // websocket\r\n" that happens on the final byte.
                        if (current == 10 && lineBuffer[position - 1] == 13) {
                            Charset charset = websocket.WebSocketClient.CHARSET;
                            // The whole 1000-byte buffer is decoded, and trim() removes the CR LF
                            // together with the trailing zero bytes, since it strips every
                            // character at or below U+0020; a bare "\r\n" trims to "" and marks
                            // the end of the headers.
                            String line = new String(lineBuffer, charset);
                            if (line.trim().equals("")) {
                                headersDone = true;
                            } else {
                                lines.add(line.trim());
                            }
                            // After each complete line the buffer and position start over, so each
                            // line gets its own 1000 bytes.
                            lineBuffer = new byte[1000];
                            position = 0;
                            continue;
                        }
                        // A line that fills all 1000 bytes without a CR LF ending is rejected; one
                        // of exactly 1000 bytes ending in CR LF is still accepted, since the
                        // line-end check comes first.
                        if (next == 1000) {
                            Charset charset = websocket.WebSocketClient.CHARSET;
                            String message = "Unexpected long line in handshake: " + new String(lineBuffer, charset);
                            throw new websocket.HandshakeException(message);
                        }
                        position = next;
                    }
                    // The first line is the status line; it is checked and removed, so only header
                    // lines go into the map. With no lines at all get(0) throws, and the Throwable
                    // catch reports it as a connecting error.
                    String statusLine = (String) lines.get(0);
                    wshandshake.Handshake.checkStatusLine(statusLine);
                    lines.remove(0);
                    HashMap headers = new HashMap<>();
                    for (String header : (ArrayList<String>) lines) {
                        // split with limit 2 cuts only at the first ": ", so "X: a: b" gives name
                        // "X" and value "a: b"; a line without ": " makes parts[1] throw, which
                        // the Throwable catch turns into a connecting error.
                        String[] parts = header.split(": ", 2);
                        String name = parts[0];
                        Locale locale = Locale.US;
                        // Names and values are both lowercased with Locale.US, so "Upgrade:
                        // WebSocket" is stored as "upgrade" to "websocket" before checkHeaders
                        // sees it.
                        headers.put(name.toLowerCase(locale), parts[1].toLowerCase(locale));
                    }
                    wshandshake.Handshake.checkHeaders(headers);
                    websocket.WebSocketWriter writer = client.writer;
                    writer.channel = Channels.newChannel(outputStream);
                    client.reader.input = dataInputStream;
                    // State 3 is set before the writer thread starts and reading begins; the
                    // writer's IOException path tests for this same state.
                    client.state = 3;
                    client.writer.thread.start();
                    holders.ValueHolder eventHandler = client.eventHandler;
                    ((dbconnection.SocketConnection) eventHandler.second).executor
                            .execute(new dbconnection.SocketEventTask(eventHandler, 0));
                    // startReading() runs on this thread after the open event has been queued on
                    // the connection's executor.
                    client.reader.startReading();
                } catch (websocket.HandshakeException e) {
                    // Handshake failures reach onError as they are.
                    client.eventHandler.onError(e);
                } catch (Throwable th) {
                    // Any other failure is wrapped in a HandshakeException whose message adds the
                    // cause's text, so onError only ever receives a HandshakeException.
                    holders.ValueHolder eventHandler = client.eventHandler;
                    String message = "error while connecting: " + th.getMessage();
                    eventHandler.onError(new websocket.HandshakeException(message, th));
                } finally {
                    // cleanup() runs on every exit from the try, including success after
                    // startReading() returns and the early return when the client was closed while
                    // connecting.
                    client.cleanup();
                }
                return;
            }
            // Writer thread loop that sends queued buffers to the socket channel.
            case 18: {
                websocket.WebSocketWriter writer = (websocket.WebSocketWriter) this.target;
                try {
                    // take() blocks until a buffer is queued; the loop ends when stopped is set or
                    // the thread is interrupted, and Thread.interrupted() clears the interrupt
                    // flag as it checks.
                    while (!writer.stopped && !Thread.interrupted()) {
                        ByteBuffer buffer = writer.queue.take();
                        writer.channel.write(buffer);
                    }
                    // Flush what is still queued after stopping.
                    int pending = writer.queue.size();
                    // The count is read once, so exactly that many buffers are written after
                    // stopping and any queued later are left in the queue.
                    for (int i = 0; i < pending; i++) {
                        ByteBuffer buffer = writer.queue.take();
                        writer.channel.write(buffer);
                    }
                } catch (IOException e) {
                    // A write failure is reported as a HandshakeException "IO Exception";
                    // cleanup() runs only while the client is in state 3, and closeConnection()
                    // runs in every case.
                    websocket.HandshakeException error = new websocket.HandshakeException("IO Exception", e);
                    websocket.WebSocketClient client = writer.client;
                    client.eventHandler.onError(error);
                    if (client.state == 3) {
                        client.cleanup();
                    }
                    client.closeConnection();
                } catch (InterruptedException e) {
                }
                // An InterruptedException from take() lands in the empty catch, so the writer ends
                // without reporting an error or writing the remaining buffers.
                return;
            }
            // Clicks the text field's end icon as if tapped.
            case 19: {
                View clickable = ((TextInputLayout) this.target).endLayout.endIconView;
                clickable.performClick();
                // After the click, the icon's drawables jump straight to their current state
                // instead of animating into it.
                clickable.jumpDrawablesToCurrentState();
                return;
            }
            // Calls the back-pressed fallback, tolerating the two known lifecycle exceptions.
            case 20:
                flushFragments();
                return;
            // Ends the view's transition in its container, then marks the effect complete, in that
            // order.
            case 21: {
                androidx.fragment.app.ViewTransitionEnd transition = (androidx.fragment.app.ViewTransitionEnd) this.target;
                transition.container.endViewTransition(transition.view);
                transition.effect.complete();
                return;
            }
            // Sets every view in the list held in target to INVISIBLE.
            case 22:
                androidx.fragment.app.FragmentTransition.setViewVisibility((ArrayList) this.target, View.INVISIBLE);
                return;
            // Passes the dialog fragment's dialog to its dismiss listener.
            case 23:
                notifyDismissed();
                return;
            // Runs the fragment manager's pending actions, passing true.
            case 24:
                ((androidx.fragment.app.FragmentManager) this.target).execPendingActions(true);
                return;
            // Takes the stored pending value and delivers it outside the lock.
            case 25:
                dispatchPendingValue();
                return;
            // Reports the client entry as connected.
            case 26:
                runClientTask();
                return;
            // Disconnects the signed-out API client with a reason naming its class.
            case 27:
                disconnectSignedOut();
                return;
            // Reports SIGN_IN_REQUIRED to the step's connection callbacks.
            case 28:
                reportSignInFailure();
                return;
            // Picks the computer's move for the last move record and marks it ready; with no
            // record nothing happens.
            default: {
                app.game.ui.GameController gameController = (app.game.ui.GameController) this.target;
                gamemoves.MoveRecord moveRecord = gameController.lastMove;
                if (moveRecord != null) {
                    int chosen = moveRecord.pitIndex;
                    // A pitIndex of -1 marks the record ready without any search.
                    if (chosen == -1) {
                        moveRecord.ready = true;
                    } else {
                        // The pit at the chosen index is looked up first; if it is null, nothing
                        // below runs and the record is not marked ready.
                        model.Pit pit = gameController.board.getEntry(chosen);
                        // candidates is the list handed to the search as moveScores; when no
                        // search runs it stays empty.
                        ArrayList candidates = new ArrayList<>();
                        app.evbelix.MinimaxSearch minimaxSearch = new app.evbelix.MinimaxSearch();
                        // The search plays as player 0 against player 1.
                        minimaxSearch.player = 0;
                        minimaxSearch.opponent = 1;
                        minimaxSearch.moveScores = candidates;
                        app.dispatch.Dispatcher state = gameController.lastMove.board;
                        app.dispatch.Dispatcher stateCopy = new app.dispatch.Dispatcher(state);
                        app.evbelix.SearchPosition position = new app.evbelix.SearchPosition();
                        // The search position takes its board through two Dispatcher constructions
                        // from the last move's board, and its scores from the controller's current
                        // score pair.
                        position.board = new app.dispatch.Dispatcher(stateCopy);
                        position.firstScore = 0;
                        position.secondScore = 0;
                        app.core.IntPair scores = gameController.scores;
                        int first = scores.first;
                        int second = scores.second;
                        position.firstScore = first;
                        position.secondScore = second;
                        if (pit != null) {
                            int variant = gameController.variant;
                            int bestMove;
                            // Variant 24 searches to depth 2 and variant 97 to depth 4, each with
                            // maxDepth equal to the depth passed in, then reads bestMove.
                            if (variant == 24) {
                                minimaxSearch.maxDepth = 2;
                                minimaxSearch.search(position, 2, minimaxSearch.player);
                                bestMove = minimaxSearch.bestMove;
                            } else if (variant == 84) {
                                for (model.Pit other : (ArrayList<model.Pit>) gameController.board.target) {
                                    if (other.side == 0 && other.seeds != 3 && pit.seeds == 3) {
                                        pit = other;
                                    }
                                }
                                // Variant 84 runs no search and leaves bestMove at -1, as every
                                // other variant does.
                                bestMove = -1;
                            } else if (variant == 97) {
                                minimaxSearch.maxDepth = 4;
                                minimaxSearch.search(position, 4, minimaxSearch.player);
                                bestMove = minimaxSearch.bestMove;
                            } else {
                                bestMove = -1;
                            }
                            // The search's move is used only when canSelect accepts it and its pit
                            // holds at least one seed; when canSelect rejects it, the &&
                            // short-circuits and getEntry is not called with it.
                            if (gameController.canSelect(bestMove) && gameController.board.getEntry(bestMove).seeds > 0) {
                                gamemoves.MoveRecord current = gameController.lastMove;
                                // The record is written only when its seed still equals the
                                // controller's seed; otherwise it is left unchanged and not marked
                                // ready.
                                if (current.seed == gameController.seed) {
                                    current.pitIndex = bestMove;
                                    current.ready = true;
                                }
                            } else {
                                // With no candidates, chosen keeps the record's original pitIndex.
                                if (candidates.size() > 0) {
                                    Random random = new Random();
                                    // nextInt(i + 1) picks from 0..i, so element i may stay or swap
                                    // with an earlier one. Shuffling first means ties in score are
                                    // broken at random, because the scan below only replaces the
                                    // best on a strictly higher score; with scores 3, 5, 5
                                    // whichever 5 lands first wins.
                                    for (int i = candidates.size() - 1; i > 0; i--) {
                                        int nextInt = random.nextInt(i + 1);
                                        gamemoves.Candidate held = (gamemoves.Candidate) candidates.get(i);
                                        candidates.set(i, (gamemoves.Candidate) candidates.get(nextInt));
                                        candidates.set(nextInt, held);
                                    }
                                    // The best starts at the first shuffled candidate and is
                                    // replaced only by a strictly higher score; with scores 2, 7
                                    // and 4, the 7 wins in any order.
                                    int bestScore = ((gamemoves.Candidate) candidates.get(0)).score;
                                    model.Pit bestPit = ((gamemoves.Candidate) candidates.get(0)).pit;
                                    for (gamemoves.Candidate candidate : (ArrayList<gamemoves.Candidate>) candidates) {
                                        int score = candidate.score;
                                        if (score > bestScore) {
                                            bestPit = candidate.pit;
                                            bestScore = score;
                                        }
                                    }
                                    // The winner's pit index replaces chosen only if canSelect
                                    // accepts it and that pit has seeds; otherwise the original
                                    // pitIndex stays.
                                    int bestIndex = bestPit.index;
                                    if (gameController.canSelect(bestIndex) && gameController.board.getEntry(bestIndex).seeds > 0) {
                                        chosen = bestIndex;
                                    }
                                }
                                // The same seed check applies here, so ready is set only on a
                                // record whose seed matches the controller's.
                                gamemoves.MoveRecord current = gameController.lastMove;
                                if (current.seed == gameController.seed) {
                                    current.pitIndex = chosen;
                                    current.ready = true;
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * General constructor: the target must match the type that the given kind's case casts it to.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
