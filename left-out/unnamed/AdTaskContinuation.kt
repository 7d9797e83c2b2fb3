/*
 * Runs many suspend bodies through one resumable class: a constructor fixes kind and stores up to
 * three captured values in first, second and third, and invokeSuspend picks the body by kind. Each
 * body is a state machine. label is 0 on first entry and is set before every call that may return
 * COROUTINE_SUSPENDED; on resume it tells the body where to continue, and values still needed are
 * parked in first or second. create rebuilds an instance of the same kind with a new completion,
 * and invoke starts that copy with Unit, so each run gets its own label and slots. Bodies include
 * listener callbacks, flow sharing, mutex-guarded calls, one-time settings loading, sandbox
 * start-up and banner attachment.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebResourceRequest
import androidx.work.CoroutineWorker
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterInitializationConfig
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import ads_mobile_sdk.cy3
import ads_mobile_sdk.d63
import ads_mobile_sdk.dd3
import ads_mobile_sdk.e33
import ads_mobile_sdk.f83
import ads_mobile_sdk.ff3
import ads_mobile_sdk.fy3
import ads_mobile_sdk.m63
import ads_mobile_sdk.mx3
import ads_mobile_sdk.my3
import ads_mobile_sdk.n13
import ads_mobile_sdk.sy3
import ads_mobile_sdk.uh3

/**
 * Suspend lambda shared by several SDK tasks; [kind] selects which body runs.
 */
class AdTaskContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on the first call and holds the number stored just
     * before the last suspending call. A value the current body does not know makes it report an
     * illegal state and return null instead of running any step.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body in create, invoke and invokeSuspend and is fixed at construction. Values 0
     * to 28 have their own branches. Any other value, including the 29 set by the PreloadCallback
     * constructor, falls to the else branches.
     */
    @JvmField
    val kind: Int

    /**
     * Besides holding a captured value, some bodies reuse this slot across a suspension: kind 22
     * parks the nh1 owner here and kind 17 the overlay. Both clear it to null at their next
     * suspension because the value is no longer read after that point.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captured value that is read but never reassigned. create passes it to the copy unchanged,
     * and most bodies read their main subject from here.
     */
    @JvmField
    val third: Any?

    @JvmField
    var first: Any? = null

    /**
     * Sets up the preload body with kind 29: the loader goes in first, the callback in second and
     * the request in third. This is the layout the else branches of create and invokeSuspend cast
     * back, so swapping the slots would make those casts fail.
     */
    constructor(
        callback: PreloadCallback,
        loader: ads_mobile_sdk.k6,
        request: ads_mobile_sdk.ow2,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 29
        first = loader
        second = callback
        third = request
    }

    /**
     * Two-value form that leaves first null. Kinds 0, 1, 3, 4 and 24 are built this way and then
     * get first from the value create assigns after construction. Kinds 2 and 8 never read first
     * before parking their own value there.
     */
    constructor(secondValue: Any?, thirdValue: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        second = secondValue
        third = thirdValue
    }

    /**
     * Three-value form. create uses it for kinds 5, 9, 11, 12, 14, 15, 18, 20, 21, 23, 25, 26 and
     * 27, and each body casts the slots back in the same order.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Listener form used by kinds 6, 7, 10, 16 and 19. The name in first only appears in the log
     * line before the call. The body casts second to the load or show listener interface it needs
     * and passes the argument from third to it.
     */
    constructor(
        listenerName: String,
        listener: ListenerProxy,
        completion: Continuation<*>?,
        argument: Any?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        first = listenerName
        second = listener
        third = argument
    }

    /**
     * Kind 13 form: the ff3 engine goes in third and the im callback in second. create fills first
     * afterwards with the incoming value, which the body reads as its CoroutineScope.
     */
    constructor(engine: ff3, completion: Continuation<*>?, onSandboxReady: ads_mobile_sdk.im) : super(2, completion) {
        kind = 13
        second = onSandboxReady
        third = engine
    }

    /**
     * Kind 28 form: the view goes in second and the tracker in third. first stays free so the body
     * can park the bridge or the session across its two suspensions.
     */
    constructor(tracker: ads_mobile_sdk.yg2, view: ads_mobile_sdk.i51, completion: Continuation<*>?) : super(2, completion) {
        kind = 28
        second = view
        third = tracker
    }

    /**
     * Single-value form for kinds 17 and 22. Only third is captured, and first and second start
     * null because those bodies use them only to carry the mutex and its owner across suspensions.
     */
    constructor(thirdValue: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        third = thirdValue
    }

    /**
     * Kind 22: locks the mutex read from x of the nh1 in third, calls nh1.a with Long.MAX_VALUE
     * and the mask 487 while holding it, then unlocks. Label 1 resumes after the lock is taken and
     * label 2 after nh1.a. Once the lock is held, both a normal finish and an exception from nh1.a
     * end in unlock.
     */
    private fun refreshUnderLock(result: Any?): Any? {
        val state = label
        val suspended: Any = COROUTINE_SUSPENDED
        lateinit var lock: Mutex
        run released@{
            val owner: ads_mobile_sdk.nh1
            // Dispatches on the resume point: 0 is the first entry, 1 is after mutex.lock, and 2
            // is after nh1.a. Anything else is reported as an illegal state.
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        // Resume after nh1.a: the mutex comes back from first. A failure result is
                        // rethrown only after unlocking, so an exception does not leave the lock
                        // held.
                        lock = first as Mutex
                        try {
                            ResultSupport.throwOnFailure(result)
                            // Leaves the block to reach the shared unlock and Unit return below.
                            return@released
                        } catch (t: Throwable) {
                            (lock as MutexImpl).unlock(null)
                            throw t
                        }
                    }
                    // Reached only when label holds a value this body never stores.
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resume after mutex.lock: owner and mutex come back from the slots parked before
                // the lock call.
                owner = second as ads_mobile_sdk.nh1
                lock = first as Mutex
                // This throw sits outside the unlocking try. A failure here means the lock call
                // itself failed, so the lock was never taken and there is nothing to release.
                ResultSupport.throwOnFailure(result)
            } else {
                // A failure at first entry is rethrown before the mutex is even read.
                ResultSupport.throwOnFailure(result)
                owner = third as ads_mobile_sdk.nh1
                val mutex = owner.x
                // Parked before locking so a resume at label 1 finds the same mutex and owner
                // again.
                first = mutex
                second = owner
                label = 1
                // If the lock is contended, the body suspends here and continues at label 1 once
                // the mutex is acquired.
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
                lock = mutex
            }
            try {
                // Long.MAX_VALUE goes to nh1.a as the fifth argument and the remaining slots are
                // null, 0 or the mask 487.
                val limit: Long? = Long.MAX_VALUE
                first = lock
                // second is cleared because the owner is not read after nh1.a. Only the mutex must
                // survive to be unlocked.
                second = null
                label = 2
                // This object is passed as the continuation, so a suspension here resumes
                // invokeSuspend with label 2.
                if (ads_mobile_sdk.nh1.a(owner, null, null, 0, limit, null, null, null, null, this, 487) === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                (lock as MutexImpl).unlock(null)
                throw t
            }
        }
        // Both the direct path and the label 2 resume arrive here holding the lock, so this is the
        // single normal release point.
        val unit = Unit
        (lock as MutexImpl).unlock(null)
        return unit
    }

    /**
     * Kind 24: inserts one row into the offline_buffered_pings table of the SQLiteDatabase in
     * first, built from the he2 in third. It then calls af2.a with c of the pe2 in second and
     * returns Unit once that call completes, whether directly or on resume at label 1.
     */
    private fun bufferPing(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            // first is the value create assigned from the caller's argument. It is not captured in
            // the constructor.
            val db = first as SQLiteDatabase
            val values = ContentValues()
            val ping = third as ads_mobile_sdk.he2
            // The row columns come from the he2 fields: timestamp from a, gws_query_id from b and
            // url from c. event_state is always written as 1 by this body.
            val timestamp = ping.a
            values.put("timestamp", timestamp)
            values.put("gws_query_id", ping.b)
            values.put("url", ping.c)
            values.put("event_state", 1)
            // The insert runs before the suspension point, so a resume at label 1 skips straight
            // to Unit and never inserts the same row twice.
            db.insert("offline_buffered_pings", null, values)
            val uploader = (second as ads_mobile_sdk.pe2).c
            // label is set before the call so a suspension inside af2.a resumes into the short
            // path above.
            label = 1
            val sent = ads_mobile_sdk.af2.a(uploader, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (sent === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 25: disposes n of the previous hm1 in first, if any, then waits for n13.d to yield an
     * f83 container. It empties the container, passes banner.l() to container.a, and adds the view
     * in m of the hm1 in third, first detaching that view from any ViewGroup parent.
     */
    private fun attachBannerView(result: Any?): Any? {
        val banner = third as ads_mobile_sdk.hm1
        val holder = second as n13
        val state = label
        var loaded = result
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            // first is null when there is no earlier banner. Only a non-null previous hm1 whose n
            // is also non-null gets dispose called.
            val previous = first as ads_mobile_sdk.hm1?
            if (previous != null) {
                val job = previous.n
                if (job != null) {
                    job.dispose()
                }
            }
            label = 1
            // loaded is either the f83 container from n13.d or COROUTINE_SUSPENDED.
            loaded = holder.d(this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
        }
        // On resume, loaded still holds the result delivered to invokeSuspend, so both paths reach
        // this cast with the container.
        val container = loaded as f83
        // Clearing first means earlier children are gone before the new content and the banner
        // view are added.
        container.removeAllViews()
        container.a(banner.l())
        val bannerView: View = banner.m
        val parent: ViewParent? = bannerView.parent
        // Android's addView throws IllegalStateException for a child that already has a parent, so
        // the view is detached from any ViewGroup parent before being added below.
        if (parent is ViewGroup) {
            // The warning names the adapter through responseInfo of the hm1 obtained from
            // holder.u. Only then is the view removed from its old parent.
            ads_mobile_sdk.o.c(
                "Banner view provided from " +
                    (holder.u.a("The backing field has not yet been initialized.") as ads_mobile_sdk.hm1).responseInfo
                        .adapterClassName + " already has a parent view. Removing its old parent.", null
            )
            parent.removeView(bannerView)
        }
        // The banner view is added after container.a has received banner.l(), so it follows
        // whatever that call placed in the emptied container.
        container.addView(bannerView)
        return Unit
    }

    /**
     * Kind 27: calls start on the AdapterStarter in first with the Context in second and the ne in
     * third. Its result is returned unchanged, either at once or, after a suspension, on resume at
     * label 1.
     */
    private fun startAdapter(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state == 1) {
                ResultSupport.throwOnFailure(result)
                // The value delivered on resume is the start result itself, so it is returned as
                // is once it is known not to be a failure.
                return result
            }
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultSupport.throwOnFailure(result)
        val starter = first as AdapterStarter
        val context = second as Context
        val adapter = third as ads_mobile_sdk.ne
        label = 1
        val started = starter.start(context, adapter, this)
        val suspended: Any = COROUTINE_SUSPENDED
        if (started === suspended) {
            return suspended
        }
        return started
    }

    /**
     * Kind 28: asks zf2.a for a session on the s41 bridge in view.a. If one comes back, it
     * registers the session through omid.a and omid.f.b, sends onSdkLoaded with an empty JsonMap
     * through the bridge, and only after that send stores the session in tracker.i. A null session
     * ends the body with Unit and tracker.i untouched.
     */
    private fun startOmidSession(result: Any?): Any? {
        val view = second as ads_mobile_sdk.i51
        val tracker = third as ads_mobile_sdk.yg2
        val omid = tracker.e
        val state = label
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val bridge: ads_mobile_sdk.s41
        val created: Any?
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // Resume after the onSdkLoaded send: the session parked in first is the one
                    // stored now.
                    val session = first as ads_mobile_sdk.ba
                    ResultSupport.throwOnFailure(result)
                    tracker.i = session
                    return unit
                }
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume after zf2.a: the bridge parked in first is still needed for the onSdkLoaded
            // call, and result carries the session or null.
            bridge = first as ads_mobile_sdk.s41
            ResultSupport.throwOnFailure(result)
            created = result
        } else {
            ResultSupport.throwOnFailure(result)
            bridge = view.a
            val ad = tracker.d
            val settings = ad.T
            val mode = settings.a
            val owner = settings.b
            // Event type is chosen in order: mode 1 gives DEFINED_BY_JAVASCRIPT, otherwise ad.H
            // equal to ONE_PIXEL gives ONE_PIXEL, and anything else gives BEGIN_TO_RENDER. For
            // example, mode 0 with H at ONE_PIXEL yields ONE_PIXEL, while mode 1 with the same H
            // still yields DEFINED_BY_JAVASCRIPT.
            val eventType = if (mode == 1) ads_mobile_sdk.yb1.DEFINED_BY_JAVASCRIPT
            else if (ad.H == ads_mobile_sdk.h2.ONE_PIXEL) ads_mobile_sdk.yb1.ONE_PIXEL
            else ads_mobile_sdk.yb1.BEGIN_TO_RENDER
            // Creative type depends on mode alone: 1 gives VIDEO and every other value gives
            // HTML_DISPLAY, whatever ad.H holds.
            val creativeType = if (mode == 1) ads_mobile_sdk.h50.VIDEO else ads_mobile_sdk.h50.HTML_DISPLAY
            val contentUrl = ad.x
            // The bridge is parked before the call so a resume at label 1 can still reach it.
            first = bridge
            label = 1
            // The arguments to zf2.a are the omid object, the bridge, JAVASCRIPT, the chosen event
            // and creative types, b of the settings, and x of the ad.
            created = ads_mobile_sdk.zf2.a(
                omid, bridge, ads_mobile_sdk.mk2.JAVASCRIPT, eventType, creativeType, owner, contentUrl, this
            )
            if (created === suspended) {
                return suspended
            }
        }
        // Both the direct and the resumed path arrive here with the same nullable session value.
        val session = created as ads_mobile_sdk.ba?
        if (session == null) {
            return unit
        }
        // The session is paired with the view before anything is sent through the bridge.
        omid.a(session, view)
        // omid.f.b receives the name StartOmidSession and an of2 built from the session with 1.
        // Its result is cast to Unit and not read.
        val started = omid.f.b("StartOmidSession", ads_mobile_sdk.of2(session, 1)) as Unit
        val payload = JsonMap()
        // The session replaces the bridge in first because only the session is needed after the
        // send resumes.
        first = session
        label = 2
        if (bridge.a(payload, "onSdkLoaded", this) === suspended) {
            return suspended
        }
        // tracker.i is written only after onSdkLoaded has gone out, on both the direct and the
        // resumed path.
        tracker.i = session
        return unit
    }

    /**
     * Builds the instance that actually runs: a new continuation of the same kind, with the same
     * captured values and the given completion, so this object's own label stays untouched. For
     * kinds 0, 1, 3, 4, 13 and 24 the incoming value becomes first, which those bodies read as a
     * CoroutineScope, downstream collector, StartCommand or SQLiteDatabase. Every other kind
     * ignores the value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val captured = third
        // Each branch casts the slots to the types its body expects, so a slot holding another
        // type raises ClassCastException here rather than later inside the body.
        when (kind) {
            0 -> {
                // For kind 0, value is the scope the ChannelFlowBase is produced in.
                val task = AdTaskContinuation(second as ValueCollector, captured as ChannelFlowBase, completion, 0)
                task.first = value
                return task
            }
            1 -> {
                val task = AdTaskContinuation(second as VolumeChangeHandler, captured as VolumeSettingsChange, completion, 1)
                task.first = value
                return task
            }
            // Kind 2 needs no incoming value. Its body parks the job in first on its own.
            2 -> return AdTaskContinuation(second as JobFuture, captured as CoroutineWorker, completion, 2)
            3 -> {
                val task = AdTaskContinuation(second as Flow<*>, captured as CollectCondition, completion, 3)
                task.first = value
                return task
            }
            4 -> {
                val task = AdTaskContinuation(second as Flow<*>, captured as SharedStream, completion, 4)
                task.first = value
                return task
            }
            // Kind 5 keeps the StartPolicy in first, so it uses the three-value form instead of
            // taking first from value.
            5 -> return AdTaskContinuation(first as StartPolicy, second as Flow<*>, captured as SharedStream, completion, 5)
            6 -> return AdTaskContinuation(first as String, second as ListenerProxy, completion, captured as uh3, 6)
            7 -> return AdTaskContinuation(first as String, second as ListenerProxy, completion, captured as Map<*, *>, 7)
            8 -> return AdTaskContinuation(second as ads_mobile_sdk.yx0, captured as CoroutineScope, completion, 8)
            9 -> return AdTaskContinuation(first as ads_mobile_sdk.dt0, second as Bundle, captured as String, completion, 9)
            10 -> return AdTaskContinuation(
                first as String, second as ListenerProxy, completion, captured as FullScreenContentError, 10
            )
            11 -> return AdTaskContinuation(
                first as ads_mobile_sdk.kl2, second as ads_mobile_sdk.n11, captured as ads_mobile_sdk.l2, completion, 11
            )
            12 -> return AdTaskContinuation(
                first as ads_mobile_sdk.g12, second as ads_mobile_sdk.h51, captured as WebResourceRequest, completion, 12
            )
            // Kind 13 goes through its dedicated constructor and then receives the incoming
            // CoroutineScope in first.
            13 -> {
                val onSandboxReady = second as ads_mobile_sdk.im
                val task = AdTaskContinuation(captured as ff3, completion, onSandboxReady)
                task.first = value
                return task
            }
            14 -> return AdTaskContinuation(first as ads_mobile_sdk.jo1, second as Activity, captured as String, completion, 14)
            15 -> return AdTaskContinuation(
                first as ads_mobile_sdk.tf, second as AdapterInitializationConfig, captured as Set<*>, completion, 15
            )
            16 -> return AdTaskContinuation(first as String, second as ListenerProxy, completion, captured as BaseRequest, 16)
            17 -> return AdTaskContinuation(captured as ads_mobile_sdk.yz0, completion, 17)
            18 -> return AdTaskContinuation(
                first as ads_mobile_sdk.i22, second as ads_mobile_sdk.s41, captured as Rect, completion, 18
            )
            19 -> return AdTaskContinuation(first as String, second as ListenerProxy, completion, captured as AdValue, 19)
            20 -> return AdTaskContinuation(
                first as ads_mobile_sdk.jp_2, second as ads_mobile_sdk.i51, captured as ads_mobile_sdk.ye0, completion, 20
            )
            21 -> return AdTaskContinuation(
                first as ads_mobile_sdk.tf, second as Map.Entry<*, *>, captured as LoadTimeout, completion, 21
            )
            // Kinds 17 and 22 carry only third, because their bodies fill first and second
            // themselves.
            22 -> return AdTaskContinuation(captured as ads_mobile_sdk.nh1, completion, 22)
            23 -> return AdTaskContinuation(
                first as String, second as ads_mobile_sdk.q12, captured as ads_mobile_sdk.s41, completion, 23
            )
            24 -> {
                val task = AdTaskContinuation(second as ads_mobile_sdk.pe2, captured as ads_mobile_sdk.he2, completion, 24)
                task.first = value
                return task
            }
            25 -> return AdTaskContinuation(
                first as ads_mobile_sdk.hm1?, second as n13, captured as ads_mobile_sdk.hm1, completion, 25
            )
            26 -> return AdTaskContinuation(first as AdLoadCallback, second as BannerAd, captured as AdView, completion, 26)
            27 -> return AdTaskContinuation(first as AdapterStarter, second as Context, captured as ads_mobile_sdk.ne, completion, 27)
            // Kind 28 uses its dedicated constructor, which puts the view in second and the
            // tracker in third.
            28 -> {
                val view = second as ads_mobile_sdk.i51
                return AdTaskContinuation(captured as ads_mobile_sdk.yg2, view, completion)
            }
            else -> {
                val loader = first as ads_mobile_sdk.k6
                return AdTaskContinuation(second as PreloadCallback, loader, captured as ads_mobile_sdk.ow2, completion)
            }
        }
    }

    /**
     * Starts a run. p2 is the caller's continuation and p1 is the value handed to create. Kinds 8,
     * 17, 22 and 28 construct their copy directly and ignore p1, and every other kind goes through
     * create. The copy is started with Unit, and what it returns, a final result or
     * COROUTINE_SUSPENDED, is passed straight back to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val captured = third
        val unit = Unit
        when (kind) {
            // Constructs the same copy create would for kind 8 and starts it at once.
            8 -> return AdTaskContinuation(
                second as ads_mobile_sdk.yx0, captured as CoroutineScope, p2 as Continuation<*>, 8
            ).invokeSuspend(unit)
            17 -> return AdTaskContinuation(
                captured as ads_mobile_sdk.yz0, p2 as Continuation<*>, 17
            ).invokeSuspend(unit)
            22 -> return AdTaskContinuation(
                captured as ads_mobile_sdk.nh1, p2 as Continuation<*>, 22
            ).invokeSuspend(unit)
            28 -> {
                val view = second as ads_mobile_sdk.i51
                return AdTaskContinuation(
                    captured as ads_mobile_sdk.yg2, view, p2 as Continuation<*>
                ).invokeSuspend(unit)
            }
            else -> return (create(p1, p2 as Continuation<*>) as AdTaskContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Runs one step of the body chosen by kind. result is Unit on the first entry and afterwards
     * whatever the last suspending call delivered, and ResultSupport.throwOnFailure turns a
     * failure into an exception before it is used. The return is either the body's final value or
     * COROUTINE_SUSPENDED, in which case this same object is resumed later and label says where to
     * continue.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Kind 0: produces a channel from the ChannelFlowBase in third, using the scope in
            // first, and hands it to FlowChannels.emitAll together with the collector in second
            // and the flag true. The body ends with Unit once emitAll finishes.
            0 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val collector = second as ValueCollector
                    // The channel is produced on first entry only. A resume at label 1 does not
                    // produce a second one.
                    val channel = (third as ChannelFlowBase).produce(scope)
                    label = 1
                    val emitted = FlowChannels.emitAll(collector, channel, true, this)
                    // A non-suspended result collapses to Unit, so only COROUTINE_SUSPENDED leaves
                    // early.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 1: calls onVolumeChange on the handler in second with the VolumeSettingsChange
            // in third, then wraps the outcome. Success gives ChannelOutcome(Unit). An exception
            // thrown by the call, or a failure delivered on resume, gives
            // ChannelOutcome(ClosedResult(error)), so handler errors are returned instead of
            // thrown to the caller.
            1 -> {
                val unit: Any = Unit
                var value: Any = unit
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the delivered result is checked inside a try, so a failure from
                    // the suspended handler becomes a FailureResult rather than an exception.
                    outcome = try {
                        ResultSupport.throwOnFailure(result)
                        unit
                    } catch (t: Throwable) {
                        FailureResult(t)
                    }
                } else {
                    // This check sits outside the try, so only a failure passed in at first entry
                    // is thrown from this body.
                    ResultSupport.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val handler = second as VolumeChangeHandler
                    val change = third as VolumeSettingsChange
                    // label is set inside the try, so a handler that throws before suspending is
                    // still caught and wrapped.
                    outcome = try {
                        label = 1
                        if (handler.onVolumeChange(this, change) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (t: Throwable) {
                        FailureResult(t)
                    }
                }
                // A failure is reported as a closed result instead of being thrown.
                if (outcome is FailureResult) {
                    // The stored throwable is pulled out of the FailureResult so ClosedResult
                    // carries it.
                    val error = ResultHelpers.exceptionOrNull(outcome)
                    value = ClosedResult(error)
                }
                // value is still Unit on success and holds the ClosedResult on failure.
                return ChannelOutcome(value)
            }
            // Kind 2: calls getForegroundInfo on the CoroutineWorker in third and sets whatever it
            // returns into the future of the JobFuture in second. The job is parked in first so a
            // resume at label 1 completes the same future.
            2 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val output: Any?
                val job: JobFuture
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: the job comes back from first, and result is the foreground
                    // info delivered by the suspended call.
                    job = first as JobFuture
                    ResultSupport.throwOnFailure(result)
                    output = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    job = second as JobFuture
                    val worker = third as CoroutineWorker
                    // Parked before the call, because second is not read again on the resume path.
                    first = job
                    label = 1
                    // The suspend function is invoked through a reference typed as a plain
                    // function of a continuation, so this object can be passed as that
                    // continuation.
                    @Suppress("UNCHECKED_CAST")
                    val foregroundInfo = worker::getForegroundInfo as (Continuation<*>) -> Any?
                    output = foregroundInfo(this)
                    if (output === suspended) {
                        return suspended
                    }
                }
                // Reached only on success. A failure is thrown above, so on that path this body
                // never calls set on the future.
                job.future.set(output)
                return Unit
            }
            // Kind 3: collects the flow in second through an AbortingCollector built from the
            // CollectCondition in third and the downstream collector in first. An AbortFlowError
            // from that collector ends collection with Unit after ContextChecks.ensureActive runs
            // on this coroutine's context. Any other exception leaves this body unchanged.
            3 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                run collected@{
                    val collector: AbortingCollector
                    val abort: AbortFlowError
                    if (state != 0) {
                        if (state != 1) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resume path: the collector parked in first is the instance the owner
                        // check compares against.
                        collector = first as AbortingCollector
                        abort = try {
                            ResultSupport.throwOnFailure(result)
                            return@collected
                        } catch (e: AbortFlowError) {
                            e
                        }
                    } else {
                        ResultSupport.throwOnFailure(result)
                        val downstream = first as ValueCollector
                        val flow = second as Flow<*>
                        val condition = third as CollectCondition
                        // A new AbortingCollector is built for each run, so an abort raised by
                        // another run's collector never matches this one.
                        collector = AbortingCollector(condition, downstream)
                        abort = try {
                            // Parked before collecting so a resume at label 1 still has the same
                            // collector for the owner comparison.
                            first = collector
                            label = 1
                            // Normal completion of collect goes straight to Unit without the owner
                            // check.
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return@collected
                        } catch (e: AbortFlowError) {
                            e
                        }
                    }
                    // Only an abort raised by this collector ends the flow quietly.
                    if (abort.owner !== collector) {
                        // An abort owned by a different collector belongs to an outer collection
                        // and is passed on.
                        throw abort
                    }
                    // Runs only after a matching abort, before the body returns Unit.
                    ContextChecks.ensureActive(context)
                }
                return Unit
            }
            // Kind 4: acts on the StartCommand in first by its ordinal. Ordinal 0 collects the
            // upstream flow in second into the SharedStream in third and may suspend at label 1.
            // Ordinal 1 does nothing. Ordinal 2 updates the stream's buffer, and any other ordinal
            // goes to Branches.noMatch and returns null. Kind 5 builds this body for each command
            // it receives.
            4 -> {
                val stream = third as SharedStream
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val ordinal = (first as StartCommand).ordinal
                    // Ordinal 1 skips both inner blocks and falls through to Unit.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Branches.noMatch()
                                return null
                            }
                            // The reads of head, bufferSize and queueSize and the update all
                            // happen inside one synchronized block on the stream.
                            synchronized(stream) {
                                // With head h, bufferSize b and queueSize q, the arguments are
                                // h+b, replayIndex, h+b and h+b+q. For example, h=10, b=3 and q=2
                                // give 13, replayIndex, 13 and 15.
                                stream.updateBuffer(
                                    stream.head() + stream.bufferSize,
                                    stream.replayIndex,
                                    stream.head() + stream.bufferSize,
                                    stream.head() + stream.bufferSize + stream.queueSize
                                )
                            }
                        }
                    } else {
                        // Only this ordinal suspends, so label 1 is reachable only from here.
                        val flow = second as Flow<*>
                        label = 1
                        if (flow.collect(stream, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Kind 5: starts upstream collection into the SharedStream according to the
            // StartPolicy in first. EAGERLY collects at once under label 1. LAZILY waits on
            // subscriptionCount through FlowOps.first with CountPredicate(2, null) under label 2,
            // then collects under label 3. Any other policy maps subscriptionCount to a command
            // flow and runs the kind 4 body for each command under label 4.
            5 -> {
                val unit: Any = Unit
                val flow = second as Flow<*>
                val stream = third as SharedStream
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    // Label 1 resumes after eager collection, which is the whole body for EAGERLY.
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        return unit
                    }
                    // Labels 3 and 4 finish with Unit, while label 2 falls through to the
                    // collection below.
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultSupport.throwOnFailure(result)
                        return unit
                    }
                    // Resume after the subscriber wait: the checked result is dropped and
                    // collection starts below.
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val policy = first as StartPolicy
                    // Policies are compared by identity, so only the EAGERLY and LAZILY instances
                    // take the two special branches.
                    if (policy === StartPolicies.EAGERLY) {
                        label = 1
                        if (flow.collect(stream, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (policy !== StartPolicies.LAZILY) {
                        // The policy turns the live subscription count into a flow of commands,
                        // and each command is then handled by a kind 4 body.
                        val commands = policy.command(stream.subscriptionCount())
                        // The command flow is wrapped in DistinctStream unless it is already a
                        // StateStream or a DistinctStream, in which case it is used as is.
                        val distinct: Flow<*> =
                            if (commands is StateStream || commands is DistinctStream) commands else DistinctStream(commands)
                        // Built with null completion, this instance only serves as the per-command
                        // body. It already holds the flow and stream, and create gives each copy
                        // the command as first.
                        val onCommand = AdTaskContinuation(flow, stream, null, 4)
                        // label is set to 4 before collection so any resume after it finishes with
                        // Unit.
                        label = 4
                        val concurrency = FlowLimits.defaultConcurrency
                        val transform = LatestTransform(onCommand, null, 0)
                        // LatestTransformFlow gets the transform, the distinct commands, an empty
                        // context, -2 and BufferOverflow.SUSPEND, and FlowOps.buffer is given 0.
                        // The results go to NoOpCollector, so only the side effects of each kind 4
                        // body matter.
                        var collected: Any? = FlowOps.buffer(
                            LatestTransformFlow(transform, distinct, EmptyContext.INSTANCE, -2, BufferOverflow.SUSPEND), 0
                        ).collect(NoOpCollector.INSTANCE, this)
                        // Any non-suspended collect result is replaced by Unit before the return.
                        if (collected !== suspended) {
                            collected = unit
                        }
                        if ((if (collected !== suspended) unit else collected) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Lazy start waits for the first subscriber.
                    val count = stream.subscriptionCount()
                    val predicate = CountPredicate(2, null)
                    // label 2 lets the resume skip the wait and go straight to collection.
                    label = 2
                    if (FlowOps.first(count, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either when FlowOps.first returns without suspending or on resume at
                // label 2. Both lead to a single collection under label 3.
                label = 3
                if (flow.collect(stream, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Kind 6: logs the listener name in first, then passes the uh3 response in third to
            // onAdResponse of the listener in second. Unit is returned once that call completes,
            // directly or on resume at label 1.
            6 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The log happens only on first entry. A resume does not log again.
                    ListenerLog.log("Invoking function [onAdResponse] asynchronously on listener [", first as String, "]", null)
                    val listener = second as LoadEventListener
                    val response = third as uh3
                    label = 1
                    if (listener.onAdResponse(response, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 7: same pattern as kind 6, but passes the header map in third to
            // onAdResponseHeaders.
            7 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    ListenerLog.log(
                        "Invoking function [onAdResponseHeaders] asynchronously on listener [", first as String, "]", null
                    )
                    val listener = second as LoadEventListener
                    val headers = third as Map<*, *>
                    label = 1
                    if (listener.onAdResponseHeaders(headers, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 8: loads settings for the yx0 in second. If getAndSet(true) on h already
            // returned true, it ends with Unit before doing any work. Otherwise it records the
            // last exit reason where available, launches the ar task, reads sw0 settings through
            // gx0.b, parses their JSON, and then either resets flags or stores the JSON and runs
            // cache and store steps. Past the getAndSet check, every ending, normal or thrown,
            // sets g to true.
            8 -> {
                val unit: Any = Unit
                val scope = third as CoroutineScope
                val flags = second as ads_mobile_sdk.yx0
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                // Nested labelled blocks act as jump targets. finished is normal success, failed
                // rethrows, cleared follows the error fallback, recovering records a load error,
                // versionStored writes k, and cacheLoaded runs the store step.
                run finished@{
                    lateinit var error: Throwable
                    run failed@{
                        run cleared@{
                            lateinit var loadError: Throwable
                            run recovering@{
                                lateinit var settings: ads_mobile_sdk.sw0
                                run versionStored@{
                                    var cacheResult: Any? = null
                                    run cacheLoaded@{
                                        var activityManager: ActivityManager? = null
                                        var loaded: Any? = null
                                        // Resume map: label 1 follows gx0.b with the
                                        // ActivityManager in first, and label 2 follows the flag
                                        // reset. Labels 3 and 4 follow gx0.a and tc0.a with the
                                        // settings in first, and label 5 follows cache.b on the
                                        // error path.
                                        if (state != 0) {
                                            if (state != 1) {
                                                if (state != 2) {
                                                    if (state != 3) {
                                                        if (state != 4) {
                                                            // Label 5 is the error path. Its failure cannot be
                                                            // recovered, so it becomes the error thrown after g
                                                            // is set.
                                                            if (state == 5) {
                                                                try {
                                                                    ResultSupport.throwOnFailure(result)
                                                                    // A successful cache.b goes on to clear o_2.
                                                                    return@cleared
                                                                } catch (t: Throwable) {
                                                                    error = t
                                                                    return@failed
                                                                }
                                                            }
                                                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                            return null
                                                        }
                                                        // Label 4: the store step finished, so only writing
                                                        // w() into k remains.
                                                        settings = first as ads_mobile_sdk.sw0
                                                        try {
                                                            ResultSupport.throwOnFailure(result)
                                                            return@versionStored
                                                        } catch (t: Throwable) {
                                                            loadError = t
                                                            return@recovering
                                                        }
                                                    } else {
                                                        // Label 3: result is the cache read from gx0.a and
                                                        // goes on to the store step.
                                                        settings = first as ads_mobile_sdk.sw0
                                                        try {
                                                            ResultSupport.throwOnFailure(result)
                                                            cacheResult = result
                                                            return@cacheLoaded
                                                        } catch (t: Throwable) {
                                                            loadError = t
                                                            return@recovering
                                                        }
                                                    }
                                                } else {
                                                    // Label 2: the flag reset finished, so the body goes
                                                    // straight to the normal ending.
                                                    try {
                                                        ResultSupport.throwOnFailure(result)
                                                        return@finished
                                                    } catch (t: Throwable) {
                                                        loadError = t
                                                        return@recovering
                                                    }
                                                }
                                            }
                                            // Label 1: the ActivityManager parked before gx0.b
                                            // comes back, and may be null.
                                            activityManager = first as ActivityManager?
                                            try {
                                                ResultSupport.throwOnFailure(result)
                                                loaded = result
                                            } catch (t: Throwable) {
                                                loadError = t
                                                return@recovering
                                            }
                                        } else {
                                            // A failure passed in at first entry is thrown before
                                            // h is touched.
                                            ResultSupport.throwOnFailure(result)
                                            val started = flags.h
                                            val appContext = flags.b
                                            // After this point the body counts as started,
                                            // whatever happens later.
                                            if (started.getAndSet(true)) {
                                                return unit
                                            }
                                            // getSystemService can return null. The lookup below
                                            // runs inside a try, so a failure there is only logged
                                            // and loading continues.
                                            activityManager = appContext.getSystemService(ActivityManager::class.java)
                                            try {
                                                // ApplicationExitInfo exists only from API level 30,
                                                // so older devices skip this lookup entirely.
                                                if (Build.VERSION.SDK_INT >= 30) {
                                                    val exits = ExitReasons.historical(activityManager, appContext.packageName)
                                                    // Only the first entry of the list is used. An empty
                                                    // list leaves both diagnostics fields unchanged.
                                                    val info = ListHelpers.firstOrNull(exits) as ApplicationExitInfo?
                                                    if (info != null) {
                                                        val diagnostics = cy3.a().e()
                                                        diagnostics.Q = info.reason
                                                        cy3.a().e().R = info.status
                                                    }
                                                }
                                            } catch (t: Throwable) {
                                                sy3.a(4, "Failed to get previous app exit reason, flags may still be loaded.", t)
                                            }
                                            // The ar task is launched in the scope with argument 1
                                            // and is not awaited.
                                            sy3.a(scope, null, ads_mobile_sdk.ar(flags, null, 1), 3)
                                            try {
                                                val cache = flags.c
                                                // The ActivityManager is parked because the
                                                // crash-loop check after the resume needs it.
                                                first = activityManager
                                                label = 1
                                                // A failure thrown here or delivered on resume goes
                                                // to the recovery path, which installs an empty
                                                // JsonMap.
                                                loaded = ads_mobile_sdk.gx0.b(cache, this)
                                                if (loaded === suspended) {
                                                    return suspended
                                                }
                                            } catch (t: Throwable) {
                                                loadError = t
                                                return@recovering
                                            }
                                        }
                                        try {
                                            // Both the direct and the resumed path put the loaded
                                            // settings here, and anything thrown in this block is
                                            // recovered the same way.
                                            settings = loaded as ads_mobile_sdk.sw0
                                            // flagged is false whenever z() is true. Otherwise
                                            // TextRules.accepts on the text from y() decides it.
                                            val flagged: Boolean = if (!settings.z()) {
                                                val text = settings.y()
                                                TextRules.accepts(text)
                                            } else {
                                                false
                                            }
                                            flags.r = flagged
                                            ads_mobile_sdk.su1.a
                                            // A parse failure is reported to diagnostics and its
                                            // message, or the class name when the message is null,
                                            // is added to the errors list s. json then becomes
                                            // null and the parse-failure path below is taken.
                                            val json: JsonMap? = try {
                                                JsonCodec().fromJson(settings.y(), TypeRef(JsonMap::class.java)) as JsonMap
                                            } catch (e: Exception) {
                                                val diagnostics: mx3 = cy3.a()
                                                diagnostics.a(e)
                                                val errors = diagnostics.e().s
                                                val message = e.message
                                                errors.add(message ?: e.javaClass.name)
                                                null
                                            }
                                            if (json != null) {
                                                // p is set as soon as the JSON parses, before the
                                                // session check decides between reset and normal
                                                // storage.
                                                flags.p = true
                                                val sessions = settings.A()
                                                // The limit is clamped to 1..10 before use. The
                                                // default 5 stays 5, a configured 0 becomes 1, and
                                                // 25 becomes 10. For example, with a limit of 3, a
                                                // count of 4 from A() takes the reset path.
                                                var limit: Number = 5
                                                try {
                                                    // asNumber on a missing key throws, which the empty
                                                    // catch turns into keeping 5.
                                                    val element = json.get("gads:max_sessions_before_flag_reset")
                                                    limit = element.asNumber()
                                                } catch (e: Exception) {
                                                    // A missing or malformed value keeps the default limit.
                                                }
                                                run resetSkipped@{
                                                    // Too many sessions in a row: treat it as a crash loop and reset the flags.
                                                    if (sessions >= Math.max(1, Math.min(limit.toInt(), 10))) {
                                                        if (Build.VERSION.SDK_INT >= 30) {
                                                            // Without a usable value, the previous-exit check
                                                            // runs.
                                                            var usePreviousExits: Boolean? = true
                                                            try {
                                                                val element = json.get(
                                                                    "gads:use_previous_exit_reasons_for_crash_loop_detection"
                                                                )
                                                                usePreviousExits = element.asBoolean()
                                                            } catch (e: Exception) {
                                                                // A missing or malformed value keeps the default.
                                                            }
                                                            if (usePreviousExits!!) {
                                                                try {
                                                                    // If yx0.a returns false, resetSkipped is left and
                                                                    // the JSON is stored as usual. If it throws,
                                                                    // including when a null ActivityManager fails at !!,
                                                                    // the exception is logged and the reset goes ahead.
                                                                    if (!ads_mobile_sdk.yx0.a(flags, activityManager!!, json)) {
                                                                        return@resetSkipped
                                                                    }
                                                                } catch (t: Throwable) {
                                                                    sy3.a(
                                                                        4,
                                                                        "Failed to get previous app exit reasons, flags will be reset.",
                                                                        t
                                                                    )
                                                                }
                                                            }
                                                        }
                                                        // first is cleared because nothing parked is needed
                                                        // after the reset.
                                                        first = null
                                                        label = 2
                                                        if (ads_mobile_sdk.yx0.a(flags, this) === suspended) {
                                                            return suspended
                                                        }
                                                        // The reset path ends without storing the JSON in j
                                                        // or running the cache steps.
                                                        return@finished
                                                    }
                                                }
                                                // j is set before the cache read, so it holds the
                                                // new JSON even if a later step fails.
                                                flags.j = json
                                                val cache = flags.c
                                                first = settings
                                                label = 3
                                                // The settings are parked in first because w() is
                                                // read from them after the later suspensions.
                                                cacheResult = ads_mobile_sdk.gx0.a(cache, this)
                                                if (cacheResult === suspended) {
                                                    return suspended
                                                }
                                                return@cacheLoaded
                                            }
                                            // On the parse-failure path, the ar task is launched
                                            // with 2, then g is set and Unit returned. j is not
                                            // assigned on this path.
                                            sy3.a(scope, null, ads_mobile_sdk.ar(flags, null, 2), 3)
                                        } catch (t: Throwable) {
                                            loadError = t
                                            return@recovering
                                        }
                                        // g is set here because this return skips the shared
                                        // ending below.
                                        flags.g.set(true)
                                        return unit
                                    }
                                    try {
                                        val cached = cacheResult as ads_mobile_sdk.mc0?
                                        if (cached != null) {
                                            // A null cache result skips the store call and goes
                                            // straight to writing k.
                                            val store = flags.d
                                            first = settings
                                            label = 4
                                            if (ads_mobile_sdk.tc0.a(store, cached, this) === suspended) {
                                                return suspended
                                            }
                                        }
                                    } catch (t: Throwable) {
                                        loadError = t
                                        return@recovering
                                    }
                                }
                                try {
                                    // k receives w() of the settings, and the ar task is then
                                    // launched with 0.
                                    flags.k.set(settings.w())
                                    sy3.a(scope, null, ads_mobile_sdk.ar(flags, null, 0), 3)
                                    return@finished
                                } catch (t: Throwable) {
                                    loadError = t
                                }
                            }
                            // Loading failed: record the error and fall back to empty flags.
                            try {
                                // m is set to false and the load error is recorded before any
                                // fallback is installed.
                                val diagnostics: mx3 = cy3.a()
                                diagnostics.e().m = false
                                diagnostics.a(loadError)
                                // The empty JsonMap replaces any JSON already set in j, so later
                                // reads see no keys.
                                val fallback = JsonMap()
                                flags.j = fallback
                                val cache = flags.c
                                first = null
                                label = 5
                                // When cache.b does not suspend, the body goes on to clear o_2.
                                // Otherwise it suspends under label 5.
                                if (cache.b(this) !== suspended) {
                                    return@cleared
                                }
                            } catch (t: Throwable) {
                                error = t
                                return@failed
                            }
                            return suspended
                        }
                        // Every path through the error fallback clears o_2 before the normal
                        // ending.
                        try {
                            flags.o_2.set(false)
                            return@finished
                        } catch (t: Throwable) {
                            error = t
                        }
                    }
                    // g is set even on failure, so code waiting on it is not left blocked, and
                    // then the error is thrown.
                    flags.g.set(true)
                    throw error
                }
                flags.g.set(true)
                // Every normal ending launches the br task with 0 after g is set.
                sy3.a(scope, null, ads_mobile_sdk.br(flags, null, 0), 3)
                return unit
            }
            // Kind 9: calls it0.a with b of the dt0 in first, the value 3, the Bundle in second
            // and the name in third. it0.a is called as an ordinary function, so the body finishes
            // in the same step.
            9 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val reporter = (first as ads_mobile_sdk.dt0).b
                    val extras = second as Bundle
                    val name = third as String
                    label = 1
                    ads_mobile_sdk.it0.a(reporter, 3, extras, name)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 10: logs the listener name, then passes the FullScreenContentError in third to
            // onAdFailedToShowFullScreenContent of the show listener in second.
            10 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    ListenerLog.log(
                        "Invoking function [onAdFailedToShowFullScreenContent] asynchronously on listener [",
                        first as String, "]", null
                    )
                    val listener = second as ShowEventListener
                    val showError = third as FullScreenContentError
                    label = 1
                    if (listener.onAdFailedToShowFullScreenContent(showError, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 11: calls a on the m63 in e of the kl2 with the n11 request, the l2 ad and 0L.
            // The body returns Unit once that call completes.
            11 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val engine: m63 = (first as ads_mobile_sdk.kl2).e
                    val request = second as ads_mobile_sdk.n11
                    val ad = third as ads_mobile_sdk.l2
                    val marker = TimeSpan.initMarker
                    label = 1
                    if (engine.a(request, ad, 0L, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 12: asks the g12 in first to load the WebResourceRequest through b of the h51.
            // Its result is returned directly, or COROUTINE_SUSPENDED while pending, and on resume
            // at label 1 the delivered value is returned.
            12 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val loader = first as ads_mobile_sdk.g12
                    val bridge = (second as ads_mobile_sdk.h51).b
                    val request = third as WebResourceRequest
                    label = 1
                    // response equal to COROUTINE_SUSPENDED leaves outcome unchanged, so the body
                    // suspends. Any other response becomes the final result.
                    val response = loader.a(bridge, request, this)
                    if (response !== outcome) {
                        outcome = response
                    }
                }
                // Returns null for an unknown label, otherwise the response or the suspension
                // marker.
                return outcome
            }
            // Kind 13: starts two at1 tasks for the ff3 in third, one built with 2 and one with 1.
            // It awaits the first and, on success, takes its dd3 sandbox and runs the im callback.
            // Then it awaits the second, whose success yields a SandboxHandle passed with the
            // sandbox and E's count to ff3.a. Afterwards, the engine's E, y and z decide the
            // returned outcome.
            13 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                run isolatesStarted@{
                    lateinit var sandbox: dd3
                    var isolateResult: Any? = null
                    run sandboxReady@{
                        val pending: DeferredValue
                        val sandboxResult: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        ResultSupport.throwOnFailure(result)
                                        return@isolatesStarted
                                    }
                                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                sandbox = first as dd3
                                ResultSupport.throwOnFailure(result)
                                isolateResult = result
                                return@sandboxReady
                            }
                            pending = first as DeferredValue
                            ResultSupport.throwOnFailure(result)
                            sandboxResult = result
                        } else {
                            ResultSupport.throwOnFailure(result)
                            val scope = first as CoroutineScope
                            // Both tasks are created before either is awaited, and only the
                            // sandbox task is awaited first.
                            val sandboxJob = Coroutines.async(scope, null, ads_mobile_sdk.at1(third as ff3, null, 2), 3)
                            pending = Coroutines.async(scope, null, ads_mobile_sdk.at1(third as ff3, null, 1), 3)
                            // The second task is parked because the first await may suspend before
                            // it is used.
                            first = pending
                            label = 1
                            sandboxResult = sandboxJob.awaitResult(this)
                            if (sandboxResult === outcome) {
                                return outcome
                            }
                        }
                        // Both the direct and the resumed path arrive here with the sandbox task's
                        // outcome.
                        val status = sandboxResult as Outcome
                        // Success is q11 and failure is any i11. A failure from this task is
                        // returned unchanged, and any other type goes to noMatch and returns null.
                        if (status !is ads_mobile_sdk.q11) {
                            if (status is ads_mobile_sdk.i11) {
                                return status
                            }
                            Branches.noMatch()
                            return null
                        }
                        // The im callback in second runs after the sandbox succeeded and before
                        // the second task is awaited.
                        sandbox = status.b as dd3
                        (second as ads_mobile_sdk.im).invoke()
                        // The sandbox replaces the pending task in first because only the sandbox
                        // is needed after this await.
                        first = sandbox
                        label = 2
                        isolateResult = pending.await(this)
                        if (isolateResult === outcome) {
                            return outcome
                        }
                    }
                    // A failure from the second task is not returned as is. It is wrapped below.
                    val status = isolateResult as Outcome
                    if (status !is ads_mobile_sdk.q11) {
                        if (status is ads_mobile_sdk.i11) {
                            // The cause c is carried over only when the failure is a j11. Other
                            // i11 failures give a null cause.
                            val failure = if (status is ads_mobile_sdk.j11) status else null
                            outcome = ads_mobile_sdk.j11(
                                0, 6, null,
                                SandboxException("Failed to create JavaScriptSandbox: " + status, failure?.c)
                            )
                            return outcome
                        }
                        Branches.noMatch()
                        return null
                    }
                    val handle = status.b as SandboxHandle
                    val engine = third as ff3
                    // The count is read from E before the call and passed to ff3.a.
                    val count = engine.E.get()
                    first = null
                    label = 3
                    // first is cleared before this suspension because neither the sandbox nor the
                    // handle is read afterwards.
                    if (ff3.a(engine, handle, sandbox, count, this) === outcome) {
                        return outcome
                    }
                }
                // The checks run in a fixed order. A non-zero E gives success, and for example E
                // at 2 returns q11(Unit). With E at 0, a true y returns ff3.l(engine), a set z
                // reports the engine as stopped, and otherwise a j11 failure is built.
                if ((third as ff3).E.get() != 0) {
                    return ads_mobile_sdk.q11(Unit)
                }
                val hasPending = (third as ff3).y.get()
                val engine = third as ff3
                if (hasPending) {
                    return ff3.l(engine)
                }
                if (engine.z) {
                    return ads_mobile_sdk.m11("SandboxJavascriptEngine is stopped", 1)
                }
                outcome = ads_mobile_sdk.j11(0, 6, null, SandboxException("Failed to initialize any isolates", null))
                return outcome
            }
            // Kind 14: calls a$1 on o_2 of the jo1 host with the Activity and 7, then loads the
            // url in third through ll0.a. The loader comes from n.get() of the host, and the call
            // receives a fresh fy3.
            14 -> {
                val host = first as ads_mobile_sdk.jo1
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // This call happens before the load starts and is not repeated on resume.
                    host.o_2.`a$1`(second as Activity, 7)
                    val loader = host.n.get() as ads_mobile_sdk.ll0
                    val url = third as String
                    label = 1
                    val baseUri: Uri = ads_mobile_sdk.ll0.q
                    if (ads_mobile_sdk.ll0.a(
                            loader, url, null, null,
                            fy3(e33(), ads_mobile_sdk.aq1(), d63(), ads_mobile_sdk.lc()),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 15: passes the AdapterInitializationConfig and the adapter set to tf.a on the
            // initializer in first and returns Unit when that finishes.
            15 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val initializer = first as ads_mobile_sdk.tf
                    val config = second as AdapterInitializationConfig
                    val adapters = third as Set<*>
                    label = 1
                    if (ads_mobile_sdk.tf.a(initializer, config, adapters, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 16: logs the listener name, then passes the BaseRequest in third to
            // onSignalCollectionStarted of the load listener in second.
            16 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    ListenerLog.log(
                        "Invoking function [onSignalCollectionStarted] asynchronously on listener [",
                        first as String, "]", null
                    )
                    val listener = second as LoadEventListener
                    val request = third as BaseRequest
                    label = 1
                    if (listener.onSignalCollectionStarted(request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 17: waits for the delay configured under
            // gads:ad_overlay:delay_page_close_timeout_ms, then locks A of the yz0 overlay. While
            // holding the lock it calls overlay.b only when D is false. Label 1 follows the delay,
            // 2 the lock and 3 the call to b. The lock is released on a normal finish and on any
            // exception thrown while it is held.
            17 -> {
                var overlay = third as ads_mobile_sdk.yz0
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                lateinit var lock: Mutex
                run closed@{
                    run locked@{
                        // Label 3 restores the mutex from first, and a failure from b is rethrown
                        // only after unlocking.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        lock = first as Mutex
                                        try {
                                            ResultSupport.throwOnFailure(result)
                                            return@closed
                                        } catch (t: Throwable) {
                                            (lock as MutexImpl).unlock(null)
                                            throw t
                                        }
                                    }
                                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // The overlay parked in second is the same object read from third
                                // when the body began.
                                overlay = second as ads_mobile_sdk.yz0
                                lock = first as Mutex
                                ResultSupport.throwOnFailure(result)
                                return@locked
                            }
                            // Label 1 resumes after the delay and continues to the locking step.
                            ResultSupport.throwOnFailure(result)
                        } else {
                            ResultSupport.throwOnFailure(result)
                            val config = overlay.e
                            val marker = TimeSpan.initMarker
                            // The five-second fallback is used when config.a has no stored value
                            // for the key.
                            val fallback = TimeSpans.of(5, DurationUnit.SECONDS)
                            // config.a receives the key, the fallback TimeSpan and as.a$8.
                            // rawValue of the TimeSpan it returns is passed to Delays.delay.
                            val delayMs = (config.a(
                                "gads:ad_overlay:delay_page_close_timeout_ms", TimeSpan(fallback),
                                ads_mobile_sdk.`as`.`a$8`
                            ) as TimeSpan).rawValue
                            label = 1
                            if (Delays.delay(delayMs, this) === suspended) {
                                return suspended
                            }
                        }
                        // The mutex is taken only after the delay, so the delay itself never holds
                        // the lock.
                        val mutex = overlay.A
                        lock = mutex
                        first = lock
                        // Mutex and overlay are parked so the resume at label 2 can run the
                        // guarded step.
                        second = overlay
                        label = 2
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        // When D is true, b is skipped but the lock is still released below.
                        if (!overlay.D) {
                            first = lock
                            // second is cleared because after b only the mutex is needed, for
                            // unlocking.
                            second = null
                            label = 3
                            if (overlay.b(this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (t: Throwable) {
                        (lock as MutexImpl).unlock(null)
                        throw t
                    }
                }
                // The direct path, the label 2 resume with D true, and the label 3 resume all
                // arrive here holding the lock.
                val unit = Unit
                (lock as MutexImpl).unlock(null)
                return unit
            }
            // Kind 18: sends the Rect in third as onDefaultPositionReceived to the s41 in second.
            // The payload's x and y are its left and top, and width and height come from the
            // Rect's methods. For example, Rect(10, 20, 110, 70) sends x 10, y 20, width 100 and
            // height 50.
            18 -> {
                val unit: Any = Unit
                val area = third as Rect
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val bridge = (first as ads_mobile_sdk.i22).a
                    val target = second as ads_mobile_sdk.s41
                    val left = area.left
                    val top = area.top
                    val width = area.width()
                    val height = area.height()
                    label = 1
                    val payload = JsonMap()
                    payload.addProperty("x", left)
                    payload.addProperty("y", top)
                    payload.addProperty("width", width)
                    payload.addProperty("height", height)
                    // Any result other than COROUTINE_SUSPENDED collapses to Unit.
                    val sent = target.a(payload, "onDefaultPositionReceived", this)
                    if ((if (sent !== suspended) unit else sent) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 19: logs the listener name, then passes the AdValue in third to onAdPaid of the
            // show listener in second. The call's own return value is not checked for suspension,
            // so the body ends with Unit in the same step.
            19 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    ListenerLog.log("Invoking function [onAdPaid] asynchronously on listener [", first as String, "]", null)
                    val listener = second as ShowEventListener
                    val value = third as AdValue
                    label = 1
                    listener.onAdPaid(value, this)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 20: calls AdPresenter.present with the jp_2 presenter in first, the i51 view in
            // second, the presenter's f, and the ql0 taken from Y of the ye0 in third.
            20 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val presenter = first as ads_mobile_sdk.jp_2
                    val view = second as ads_mobile_sdk.i51
                    val ad = presenter.f
                    // Y is read once on first entry and is not read again on resume.
                    val mutex = (third as ads_mobile_sdk.ye0).Y.get() as ads_mobile_sdk.ql0
                    label = 1
                    if (AdPresenter.present(presenter, view, ad, mutex, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 21: initializes one adapter from a map entry. The key must be a String name and
            // the value an ne adapter, and both go with value of the LoadTimeout to tf.a on the
            // initializer in first.
            21 -> {
                val entry = second as Map.Entry<*, *>
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val initializer = first as ads_mobile_sdk.tf
                    // A key or value of another type fails these casts before tf.a is called.
                    val name = entry.key as String
                    val adapter = entry.value as ads_mobile_sdk.ne
                    val timeout = (third as LoadTimeout).value
                    label = 1
                    if (ads_mobile_sdk.tf.a(initializer, name, adapter, timeout, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 22 lives in refreshUnderLock, because it needs the lock-release handling around
            // its suspension points.
            22 -> return refreshUnderLock(result)
            // Kind 23: logs the message in first through sy3.a at level 6, then passes it to xz1.a
            // with the s41 in third and the action name resize.
            23 -> {
                val message = first as String
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    sy3.a(6, message, null)
                    val bridge = (second as ads_mobile_sdk.q12).a
                    val target = third as ads_mobile_sdk.s41
                    label = 1
                    if (ads_mobile_sdk.xz1.a(target, message, "resize", this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 24 lives in bufferPing.
            24 -> return bufferPing(result)
            // Kind 25 lives in attachBannerView.
            25 -> return attachBannerView(result)
            // Kind 26: runs the banner block for the AdView in third and the BannerAd in second on
            // the DispatchContext taken from y of the sg0. After it finishes, directly or on
            // resume, onAdLoaded of the callback in first receives the ad. A failure is thrown
            // first, so onAdLoaded is skipped on that path.
            26 -> {
                val ad = second as BannerAd
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The dispatcher is read on first entry only, from z01.a() cast to sg0.
                    val dispatcher = (ads_mobile_sdk.z01.a() as ads_mobile_sdk.sg0).y.get() as DispatchContext
                    val block = com.google.android.libraries.ads.mobile.sdk.banner.a(third as AdView, ad, null)
                    label = 1
                    // withContext makes this body wait until the banner block completes before the
                    // callback runs.
                    if (Coroutines.withContext(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                (first as AdLoadCallback).onAdLoaded(ad)
                // Both the direct and the resumed path reach this point only after onAdLoaded has
                // been called.
                return Unit
            }
            27 -> return startAdapter(result)
            28 -> return startOmidSession(result)
            else -> {
                // Preload body for kind 29. When v0() of loader.g is true, it runs l5 with mode 1
                // under withContext on an lt2 built from loader.b and loader.k, and waits for it.
                // Otherwise it launches l5 with mode 2 in a new scope and returns Unit without
                // waiting.
                val request = third as ads_mobile_sdk.ow2
                val callback = second as PreloadCallback
                val loader = first as ads_mobile_sdk.k6
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Only this branch can suspend, so label 1 always means the withContext call
                    // finished.
                    if (loader.g.v0()) {
                        val dispatcher = ads_mobile_sdk.lt2(loader.b, loader.k, 1)
                        val block = ads_mobile_sdk.l5(callback, loader, request, null, 1)
                        label = 1
                        if (Coroutines.withContext(dispatcher, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // provider is read but not passed to the launch below.
                        val provider = ads_mobile_sdk.p31.f
                        // Runs detached from the caller's job and exception handler.
                        Coroutines.launch(
                            Scopes.create(
                                DefaultContexts.base.plus(context).minusKey(my3.b).minusKey(Job.Key)
                                    .minusKey(CoroutineExceptionHandler.Key)
                            ),
                            null, ads_mobile_sdk.l5(callback, loader, request, null, 2), 3
                        )
                    }
                }
                // On the launch branch this Unit is returned while l5 may still be running. The
                // caller's other context elements carry into that scope, because context is added
                // on top of DefaultContexts.base before the keys are removed.
                return Unit
            }
        }
    }
}
