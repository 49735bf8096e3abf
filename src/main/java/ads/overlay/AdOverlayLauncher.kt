/*
 * Opens ad overlays and launches the intents they carry. launchOverlay either starts AdActivity
 * with the parcel packed into a Bundle extra, or, for overlayType 4 with no content, notifies the
 * parcel's callbacks and hands its launch data to launchFromData. launchFromData uses an explicit
 * intent if one is present. Otherwise it builds a VIEW intent from the URL, MIME type, package,
 * component and filtered flags, refuses non-exported targets in its own package, and applies the
 * flag-store options. Both paths end in startIntent, which either resolves the URI externally or
 * starts the intent, then reports the outcome to the Completion and the result listener. The
 * instance methods return fixed answers to their interfaces, and runMigrations separately folds
 * datastore migrations and then runs their clean-ups.
 */
package ads.overlay

import adsinternal.AdsRuntime
import adsclient.FlagRegistry as FlagStore
import adsutil.IntentUtil
import adsutil.AdLog as Logger
import adslog.ClientLog as Log
import adsclient.Marker
import N3.Flagged
import Q3.Checker
import S1.Listener
import datastore.Migration
import datastore.Runner
import overlay.Completion
import overlay.LaunchData
import overlay.Listener as ResultListener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentManagerViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.O_2

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.common.api.internal.t_2
import com.google.android.gms.internal.ads.zzbdz
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import menu.MenuModel as Tracked
import menu.PresenterCallback as Tracker

/**
 * kind is fixed at construction and only affects toString; every interface method below returns
 * the same answer whatever kind holds.
 */
class AdOverlayLauncher(@JvmField val kind: Int) :
    Marker,
    Checker,
    Listener,
    OnCompleteListener<Any?>,
    O_2,
    t_2,
    Tracker {
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    override fun onCloseMenu(
        message: Tracked,
        status: Boolean
    ) {
        // no-op
    }

    /**
     * Each call builds a new FragmentManagerViewModel instance, and closureClass is not used.
     */
    override fun b(closureClass: Class<*>): ViewModel {
        return FragmentManagerViewModel(true)
    }

    override fun onOpenSubMenu(message: Tracked): Boolean {
        return false
    }

    /**
     * The argument is cast without a check, so a non-Flagged value throws ClassCastException and
     * null throws rather than yielding false.
     */
    override fun d(sFlag: Any?): Boolean {
        return (sFlag as Flagged).enabled
    }

    /**
     * The completed task is ignored; nothing is read from its result or exception.
     */
    override fun onComplete(task: Task<Any?>) {
    }

    override fun toString(): String {
        // Each listed kind yields a new String decoded from its byte array as UTF-8. Kind 21
        // delegates to buildText, and any unlisted kind, such as 0 or 10, falls back to the
        // default Object representation.
        return when (kind) {
            9 -> String(
                byteArrayOf(
                    53, 27, 31, 23, 29, 75, 1, 24, 102, 39, 24, 85, 86, 86, 107, 7,
                    36, 60, 87, 113, 80, 85, 39, 121
                )
            )

            11 -> String(
                byteArrayOf(
                    25, 10, 66, 25, 3, 94, 66, 28, 51, 0, 91, 3, 3, 1, 114, 66,
                    124, 109, 70, 15, 4, 12, 117, 102, 111, 81, 85, 28, 87, 96, 72, 95,
                    91, 64, 74, 23, 88, 91
                )
            )

            12 -> String(
                byteArrayOf(
                    42, 7, 10, 25, 0, 75, 79, 27, 39, 11, 2, 17, 112, 93, 37, 29,
                    41, 58, 3, 95, 95, 95, 108, 121, 118
                )
            )

            13 -> String(
                byteArrayOf(
                    45, 10, 6, 12, 26, 64, 8, 76, 32, 13, 4, 17, 85, 64, 34, 22,
                    34, 61, 87, 66, 94, 24, 33, 56, 54, 6, 7, 80, 18, 116, 13, 2,
                    27, 16, 83, 87, 0, 25, 52, 66, 17, 80, 94, 87, 107, 58, 8, 119
                )
            )

            14 -> String(
                byteArrayOf(
                    57, 4, 1, 22, 22, 77, 27, 5, 40, 5, 86, 69, 92, 18, 12, 18,
                    33, 60
                )
            )

            15 -> String(
                byteArrayOf(
                    57, 3, 10, 27, 24, 14, 32, 25, 50, 66, 57, 70, 82, 64, 46, 83,
                    118, 121, 31, 66, 69, 72, 49, 109, 119, 71, 18, 95, 7, 45, 84, 12,
                    0, 23, 20, 66, 10, 66, 37, 13, 27, 30, 64, 70, 36, 1, 41, 118,
                    22, 70, 65, 75, 109, 51, 61, 28, 3, 90, 10, 39
                )
            )

            17 -> String(
                byteArrayOf(
                    57, 3, 6, 22, 18, 14, 59, 30, 39, 6, 31, 69, 90, 93, 37, 18,
                    32
                )
            )

            19 -> String(byteArrayOf(54, 42, 60, 44, 44, 126, 61, 35, 11, 50, 34))

            20 -> String(byteArrayOf(28, 2, 3, 29, 93, 68, 28, 3, 40))

            21 -> buildText()

            26 -> String(
                byteArrayOf(
                    53, 28, 14, 10, 22, 14, 7, 13, 53, 66, 2, 70, 92, 18, 56, 7,
                    62, 56, 30, 81, 89, 76, 98, 37, 55, 31, 17, 19, 9, 50, 90, 24,
                    6, 0, 83, 94, 6, 24, 53, 78, 86, 82, 82, 94, 39, 22, 40, 121,
                    31, 89, 68, 75, 39, 36, 118, 72, 39, 82, 5, 60, 90, 27, 3, 25,
                    10, 75, 29, 76, 37, 13, 24, 69, 65, 93, 39, 0, 108, 45, 31, 83,
                    17, 75, 43, 47, 120, 0, 13, 70, 21, 49, 9, 75, 0, 22, 83, 90,
                    7, 9, 47, 16, 86, 66, 90, 86, 46, 83, 35, 63, 87, 66, 89, 93,
                    98, 53, 55, 9, 16, 87, 72, 116, 46, 3, 10, 88, 20, 79, 2, 9,
                    102, 0, 19, 86, 90, 92, 56, 83, 59, 48, 3, 94, 17, 94, 45, 34,
                    42, 72, 17, 86, 3, 48, 9, 75, 6, 22, 83, 75, 14, 15, 46, 66,
                    25, 87, 19, 70, 35, 22, 108, 45, 0, 83, 93, 78, 39, 119, 43, 5,
                    3, 95, 10, 49, 8, 75, 7, 23, 6, 93, 10, 31, 104
                )
            )

            27 -> String(
                byteArrayOf(
                    57, 10, 31, 12, 6, 92, 10, 76, 47, 17, 86, 85, 92, 92, 46, 83,
                    45, 44, 3, 89, 92, 89, 54, 62, 59, 9, 14, 95, 31, 116, 13, 3,
                    10, 22, 83, 79, 79, 4, 41, 23, 5, 84, 19, 91, 56, 83, 42, 48,
                    27, 90, 84, 92, 98, 32, 49, 28, 10, 19, 0, 59, 15, 25, 79, 11,
                    22, 75, 11, 31, 104, 66, 34, 89, 86, 18, 39, 18, 63, 45, 87, 80,
                    94, 77, 48, 119, 43, 13, 7, 87, 21, 116, 19, 24, 79, 31, 26, 88,
                    10, 2, 102, 22, 25, 17, 71, 90, 46, 83, 42, 48, 5, 69, 69, 24,
                    50, 59, 57, 17, 7, 65, 72
                )
            )

            else -> super.toString()
        }
    }

    /**
     * Allocates the array and a new String on every call, with nothing cached, so each toString
     * for kind 21 repeats the work.
     */
    private fun buildText(): String {
        val bs = byteArrayOf(
            21, 75, 2, 23, 5, 75, 65, 64, 104, 78, 38, 93, 82, 75, 46, 1,
            108, 104, 87, 94, 80, 75, 98, 57, 55, 72, 17, 86, 3, 48, 9, 75,
            27, 23, 83, 67, 0, 26, 35, 76, 90, 31, 31, 98, 39, 18, 53, 60,
            5, 22, 3, 24, 42, 54, 43, 72, 12, 92, 70, 39, 31, 14, 11, 11,
            83, 90, 0, 76, 43, 13, 0, 84, 29, 30, 101, 95, 21, 54, 2, 22,
            69, 89, 41, 50, 120, 28, 10, 86, 70, 38, 31, 6, 14, 17, 29, 71,
            1, 11, 104, 78, 88, 29, 112, 93, 38, 3, 57, 45, 18, 68, 17, 76,
            35, 60, 61, 72, 22, 91, 3, 116, 8, 14, 2, 25, 26, 64, 6, 2,
            33, 76, 90, 31, 31, 125, 59, 3, 35, 55, 18, 88, 69, 24, 54, 54,
            51, 13, 66, 71, 14, 49, 90, 25, 10, 21, 18, 71, 1, 5, 40, 5,
            88, 29, 29, 30, 27, 31, 45, 32, 18, 68, 17, 9, 98, 35, 57, 3,
            7, 19, 18, 60, 31, 75, 29, 29, 30, 79, 6, 2, 47, 12, 17, 31,
            31, 28, 103, 35, 32, 56, 14, 83, 67, 24, 112, 119, 44, 9, 9, 86,
            70, 32, 18, 14, 79, 10, 22, 67, 14, 5, 40, 11, 24, 86, 29, 30,
            101, 95, 27, 60, 27, 90, 17, 124, 45, 57, 61, 70, 78, 29, 74, 4,
            22, 14, 14, 11, 22, 14, 12, 4, 35, 1, 29, 17, 74, 93, 62, 1,
            108, 55, 18, 66, 70, 87, 48, 60, 118, 68, 76, 31, 54, 56, 31, 10,
            28, 29, 83, 90, 29, 21, 102, 3, 17, 80, 90, 92, 101, 95, 98, 117,
            87, 70, 93, 89, 59, 119, 62, 1, 16, 64, 18, 120, 84, 71, 59, 16,
            22, 14, 12, 25, 52, 16, 19, 95, 71, 18, 44, 18, 33, 60, 87, 92,
            68, 75, 54, 119, 61, 6, 6, 86, 2, 122, 86, 69, 67, 55, 3, 94,
            0, 2, 35, 12, 2, 17, 90, 92, 45, 28, 108, 55, 24, 66, 17, 89,
            52, 54, 49, 4, 3, 81, 10, 49, 84, 71, 65, 84, 63, 65, 28, 24,
            102, 88, 90, 31, 31, 125, 59, 3, 35, 55, 18, 88, 69, 20, 108, 123,
            118, 72, 53, 82, 15, 32, 19, 5, 8, 88, 21, 65, 29, 76, 32, 16,
            31, 84, 93, 86, 107, 7, 35, 121, 20, 89, 95, 86, 39, 52, 44, 70,
            78, 29, 74, 26, 31, 28, 79, 63, 18, 67, 10, 66, 106, 76, 90, 126,
            120, 30, 101, 95, 3, 41, 7, 89, 95, 93, 44, 35, 120, 0, 3, 64,
            70, 38, 31, 26, 26, 29, 0, 90, 79, 13, 102, 6, 4, 80, 68, 28,
            103, 93, 96, 23, 24, 26, 31, 20, 10, 54, 42, 12, 66, 127, 3, 34,
            31, 7, 67, 86, 95, 125, 7, 13, 52, 7, 86, 112, 67, 66, 107, 63,
            37, 55, 28, 22, 103, 81, 35, 119, 98, 68, 76, 31, 70, 3, 19, 5,
            78, 84, 93, 2, 43, 3, 102, 27, 25, 68, 19, 69, 42, 29, 56, 121,
            3, 89, 17, 73, 55, 62, 44, 72, 22, 91, 3, 116, 25, 30, 29, 10,
            22, 64, 27, 76, 33, 3, 27, 84, 31, 28, 103, 39, 35, 45, 22, 90,
            29, 22, 110, 0, 61, 4, 1, 92, 11, 49, 86, 69, 67, 57, 17, 65,
            26, 24, 102, 45, 1, 80, 65, 87, 103, 93, 96, 0, 24, 67, 17, 30,
            98, 20, 55, 5, 18, 70, 18, 49, 8, 71, 65, 84, 42, 65, 26, 64,
            104, 78, 51, 95, 87, 18, 63, 27, 41, 121, 20, 67, 67, 74, 39, 57,
            44, 72, 5, 82, 11, 49, 84, 71, 65, 84, 60, 76, 5, 9, 37, 22,
            31, 71, 86, 30, 101, 95, 24, 49, 18, 22, 94, 90, 40, 50, 59, 28,
            11, 69, 3, 116, 21, 13, 79, 12, 27, 75, 79, 11, 39, 15, 19, 17,
            90, 65, 107, 7, 35, 121, 20, 87, 65, 76, 55, 37, 61, 72, 15, 92,
            20, 49, 90, 24, 10, 29, 23, 93, 79, 24, 46, 3, 24, 17, 74, 93,
            62, 1, 108, 54, 7, 70, 94, 86, 39, 57, 44, 70, 78, 29, 74, 28,
            21, 28, 79, 12, 28, 14, 44, 13, 54, 22, 3, 67, 86, 30, 101, 95,
            3, 46, 22, 68, 84, 24, 42, 54, 43, 72, 22, 68, 9, 116, 9, 31,
            29, 25, 26, 73, 7, 24, 102, 16, 25, 70, 64, 18, 36, 21, 108, 42,
            30, 78, 17, 72, 43, 35, 43, 68, 66, 80, 7, 56, 22, 14, 11, 88,
            27, 65, 26, 31, 35, 17, 88, 17, 118, 83, 40, 27, 108, 41, 27, 87,
            72, 93, 48, 119, 59, 7, 12, 71, 20, 59, 22, 24, 79, 12, 27, 75,
            79, 31, 47, 26, 86, 89, 92, 71, 56, 22, 63, 121, 24, 88, 17, 76,
            42, 50, 49, 26, 66, 64, 15, 48, 31, 75, 0, 30, 83, 90, 7, 9,
            102, 0, 25, 80, 65, 86, 101, 83, 24, 49, 18, 22, 86, 89, 47, 50,
            120, 10, 7, 84, 15, 58, 9, 75, 24, 17, 7, 70, 79, 10, 41, 23,
            4, 17, 64, 87, 46, 23, 63, 121, 30, 88, 17, 93, 35, 52, 48, 72,
            13, 85, 70, 32, 18, 14, 79, 12, 4, 75, 3, 26, 35, 66, 5, 92,
            82, 94, 39, 22, 62, 121, 31, 89, 68, 75, 39, 36, 118, 68, 76, 31,
            37, 53, 10, 31, 26, 10, 22, 14, 6, 31, 102, 6, 25, 95, 86, 18,
            42, 6, 56, 54, 26, 87, 69, 81, 33, 54, 52, 4, 27, 19, 17, 60,
            31, 5, 79, 25, 83, 70, 0, 25, 53, 7, 86, 88, 64, 18, 45, 26,
            32, 53, 18, 82, 17, 79, 43, 35, 48, 72, 4, 92, 19, 38, 90, 24,
            10, 29, 23, 93, 65, 76, 18, 10, 19, 17, 95, 83, 56, 7, 108, 63,
            24, 67, 67, 24, 49, 50, 61, 12, 17, 19, 15, 39, 90, 12, 6, 14,
            22, 64, 79, 24, 41, 66, 2, 89, 86, 18, 45, 26, 62, 42, 3, 22,
            65, 84, 35, 46, 61, 26, 76, 31, 72, 120, 46, 4, 26, 27, 27, 14,
            0, 2, 35, 66, 25, 87, 19, 75, 36, 6, 62, 121, 31, 89, 68, 75,
            39, 119, 44, 7, 66, 67, 10, 53, 3, 75, 9, 10, 28, 67, 79, 24,
            46, 7, 4, 84, 29, 30, 101, 95, 15, 54, 25, 66, 88, 86, 55, 50
        )
        return String(bs)
    }

    companion object {
        /**
         * These four grant bits are cleared from any flags parsed out of launch data in
         * launchFromData, so a flags string can never add URI read, write, persistable or prefix
         * grants to the launched intent.
         */
        private const val URI_GRANT_FLAGS =
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION

        /**
         * Applies [migrations] through [runner], then runs every collected clean-up step;
         * the first failure is rethrown with later ones attached as suppressed.
         */
        @JvmStatic
        suspend fun runMigrations(
            owner: AdOverlayLauncher,
            migrations: List<Migration>,
            runner: Runner
        ) {
            // Clean-ups are only queued while runner.update runs and are executed after it
            // returns; if update throws, the exception propagates and none of them runs.
            val cleanUps = ArrayList<suspend () -> Unit>()
            // fold passes each migration's output to the next. For example, with A applying and B
            // not, the result is A.migrate(data) unchanged by B, and only A's cleanUp is queued.
            runner.update { data ->
                migrations.fold(data) { current, migration ->
                    if (migration.shouldMigrate(current)) {
                        // Wrapped in a lambda so cleanUp is deferred, and the queue keeps the
                        // order in which migrations applied.
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(current)
                    } else {
                        current
                    }
                }
            }
            var failure: Throwable? = null
            // Each clean-up runs in queue order even after an earlier one throws, and the
            // exception is rethrown only after the loop ends.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun launchOverlay(
            context: Context,
            adOverlayInfoParcel: AdOverlayInfoParcel,
            isCallbackFlag: Boolean
        ) {
            // Any parcel whose overlayType is not 4, or whose content is set, opens AdActivity. Only
            // overlayType 4 with no content takes the launch-data path below.
            if (adOverlayInfoParcel.overlayType != 4 || adOverlayInfoParcel.content != null) {
                // setClassName(Context, String) takes the package from the caller's context, so
                // AdActivity must be declared in the calling app.
                val intent = Intent()
                intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
                intent
                    .putExtra(
                        "com.google.android.gms.ads.internal.overlay.useClientJar",
                        adOverlayInfoParcel.versionInfo.useClientJar
                    )
                intent
                    .putExtra("shouldCallOnOverlayOpened", isCallbackFlag)
                // The parcel is wrapped in a one-entry Bundle, and that Bundle is stored under the
                // same key as the parcel inside it.
                val extras = Bundle(1)
                extras
                    .putParcelable(
                        "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                        adOverlayInfoParcel
                    )
                intent.putExtra(
                    "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                    extras
                )
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Returns right after starting AdActivity, so the callbacks and launch-data
                // handling below run only for overlayType 4 without content.
                IntentUtil.start(context, intent)
                return
            }

            // On the launch-data path the click listener, then the overlay callback, is notified
            // before any launch, each only if it is present.
            adOverlayInfoParcel.clickListener?.onAdClicked()

            adOverlayInfoParcel.overlayCallback?.zzdG()

            // delegate is used without a null check, whereas the activity it returns may be null.
            val delegate = adOverlayInfoParcel.delegate
            val activity = delegate.zzi()
            val launchData = adOverlayInfoParcel.launchData
            // The delegate's activity is used only when launch data exists, is external and the
            // activity is non-null. For example, isExternal true with zzi() returning null falls
            // back to the passed context.
            val launchContext =
                if (launchData != null && launchData.isExternal && activity != null) activity else context
            val launcherImpl = AdsRuntime.instance.launcher

            // With null launch data the listener is null too, and launchFromData logs and returns
            // false; its Boolean result is not used here.
            val listener = launchData?.resultListener
            launchFromData(launchContext, launchData, adOverlayInfoParcel.completion, listener)
        }

        @JvmStatic
        fun getIconRes(i: Int): Int {
            // Maps seven cases to fixed integers; any other i, including 0 and negatives, gets the
            // else value.
            return when (i) {
                7 -> 2131165462
                2 -> 2131165458
                9 -> 2131165464
                5 -> 2131165460
                3 -> 2131165459
                4 -> 2131165468
                else -> 2131165457
            }
        }

        @JvmStatic
        fun startIntent(
            context: Context,
            intent: Intent,
            completion: Completion?,
            listener: ResultListener?,
            isExternal: Boolean
        ): Boolean {
            // On the external path only intent.data is passed to IntentUtil.resolve. The action,
            // package, component and flags of the intent do not take part.
            if (isExternal) {
                val uri = intent.data
                // completion is notified only when resolve returns normally, never when it throws.
                val resolveResult = try {
                    IntentUtil.resolve(context, uri).also {
                        completion?.zzg()
                    }
                } catch (e: ActivityNotFoundException) {
                    Log.error(e.message)
                    // ActivityNotFoundException becomes code 6. The listener receives the code in
                    // both cases, and the method returns true only for 5. For example, 5 leads to
                    // zzg, then zzb(5), and returns true, while a throw leads to zzb(6) and
                    // returns false.
                    6
                }

                listener?.zzb(resolveResult)
                return resolveResult == 5
            }

            return try {
                // The whole intent, including extras, is logged in URI form before the start
                // attempt.
                Logger.info("Launching an intent: " + intent.toURI())
                IntentUtil.start(context, intent)

                // completion and zza(true) run only after start returns. On
                // ActivityNotFoundException the listener gets false and completion is skipped,
                // while other exceptions propagate with neither notified.
                completion?.zzg()
                listener?.zza(true)
                true
            } catch (e: ActivityNotFoundException) {
                Log.error(e.message)
                listener?.zza(false)
                false
            }
        }

        /**
         * 从广告数据启动外部应用。
         */
        @JvmStatic
        fun launchFromData(
            context: Context,
            launchData: LaunchData?,
            completion: Completion?,
            listener: ResultListener?
        ): Boolean {
            // A null launch data returns false without touching the completion or the listener.
            if (launchData == null) {
                Log.error("No intent data for launcher overlay.")
                return false
            }

            // Runs before any launch decision, including for explicit intents.
            zzbdz.zza(context)
            val isExternal = launchData.isExternal

            // An explicit intent takes precedence. URL, MIME type, package, component and flags
            // are ignored, and the export check and flag-store options below are skipped for it.
            launchData.intent?.let { explicitIntent ->
                return startIntent(context, explicitIntent, completion, listener, isExternal)
            }

            val intent = Intent()
            val url = launchData.url
            // A null or empty URL aborts with false, even when package or component are set.
            if (TextUtils.isEmpty(url)) {
                Log.error("Open GMSG did not contain a URL.")
                return false
            }

            val mimeType = launchData.mimeType
            val uri = Uri.parse(url)
            // setDataAndType is used when a type exists because setting data alone clears any
            // previously set type.
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setDataAndType(uri, mimeType)
            } else {
                intent.data = uri
            }

            // Always VIEW, whatever the launch data contains.
            intent.action = "android.intent.action.VIEW"

            val packageName = launchData.packageName
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }

            val classNameToSet = launchData.component
            if (!TextUtils.isEmpty(classNameToSet)) {
                // Splits on the first slash only, so "pkg/cls.Main" gives ["pkg", "cls.Main"] and
                // "a/b/c" gives ["a", "b/c"]. A value without a slash gives one part and returns
                // false.
                val packageAndClass = classNameToSet!!.split("/", limit = 2)
                if (packageAndClass.size < 2) {
                    Log.error("Could not parse component name from open GMSG: " + classNameToSet)
                    return false
                }
                intent.setClassName(
                    packageAndClass[0],
                    packageAndClass[1],
                )
            }

            val flagText = launchData.flags
            if (!TextUtils.isEmpty(flagText)) {
                // Only decimal text parses, and negative values are accepted; text such as "0x10"
                // fails, is logged and contributes 0, so the launch still goes ahead.
                val i = try {
                    flagText!!.toInt()
                } catch (_: NumberFormatException) {
                    Log.error("Could not parse intent flags.")
                    0
                }
                // For example, "268435457" (NEW_TASK plus the read-grant bit 1) has bit 1 cleared,
                // leaving 268435456.
                intent.addFlags(i and URI_GRANT_FLAGS.inv())
            }

            // resolveActivity may find no match, which leaves target null and lets the launch
            // continue. Only non-exported activities in this app's own package are refused; those
            // in other packages are not checked here.
            val target = context.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (target != null && target.packageName == context.packageName && !target.exported) {
                Log.error("Open GMSG resolved to a component that is not exported.")
                return false
            }

            val flagStore = FlagStore.instance
            // Both flag values are cast to Boolean, so each stored value must be a non-null
            // Boolean. The opt-out branch wins, and prepare runs only when opt-out is off and the
            // second flag is on.
            val isUserOptOut = flagStore.flags.zza(zzbdz.zzex) as Boolean
            if (isUserOptOut) {
                // The opt-out path always adds NEW_TASK, in addition to any flags parsed above.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                    "android.support.customtabs.extra.user_opt_out",
                    true,
                )
            } else if (flagStore.flags.zza(zzbdz.zzew) as Boolean) {
                IntentUtil.prepare(context, intent)
            }

            // isExternal comes from the launch data, so when it is true startIntent passes only
            // the URI onward and the fields built above do not reach IntentUtil.resolve.
            return startIntent(context, intent, completion, listener, isExternal)
        }
    }
}
