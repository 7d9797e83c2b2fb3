/*
 * Runs one of thirty suspend bodies as a coroutine state machine, chosen by caseIndex and fed by
 * up to three captured values in first, second and third. A caller builds an instance through one
 * of the constructors, then calls invoke, which makes a fresh copy through create or a direct
 * constructor and starts invokeSuspend with Unit as the first result. Inside each body, label
 * records where to continue: the body sets it, calls a suspending function, and returns
 * COROUTINE_SUSPENDED if that call suspended, so the runtime can re-enter invokeSuspend with the
 * outcome later. The mutable first and second fields double as saved locals across those
 * suspension points, and the span helpers at the end close spans on failure paths.
 */
package unnamed

import ads_mobile_sdk.a53
import ads_mobile_sdk.bc4
import ads_mobile_sdk.f34
import ads_mobile_sdk.g33
import ads_mobile_sdk.ha4
import ads_mobile_sdk.i24
import ads_mobile_sdk.ik3
import ads_mobile_sdk.jd3
import ads_mobile_sdk.ma3
import ads_mobile_sdk.p24
import ads_mobile_sdk.p83
import ads_mobile_sdk.pc4
import ads_mobile_sdk.pf3
import ads_mobile_sdk.ra3
import ads_mobile_sdk.s24
import ads_mobile_sdk.uh3
import ads_mobile_sdk.yp3
import ads_mobile_sdk.z13
import ads_mobile_sdk.z14
import ads_mobile_sdk.z24

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebResourceRequest
import android.widget.FrameLayout

import androidx.work.CoroutineWorker
import androidx.work.JobListenableFuture

import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterInitializationConfig
import com.google.android.libraries.ads.mobile.sdk.internal.signals.Signals
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange

import java.lang.ref.WeakReference
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

import org.json.JSONObject

/**
 * Message passed to failIllegalState whenever a body sees a label value it never sets; every body
 * then returns null.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend lambda shared by several call sites: [caseIndex] selects the body, and
 * [first], [second] and [third] hold the values it captured.
 */
class AdSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resumption point of the running body: 0 on a fresh start, then set just before each
     * suspending call so the next invokeSuspend continues after it. Most bodies use only 0 and 1;
     * cases 4 and 5 and startOmidSession also use 2, closeOverlayAfterDelay goes up to 3, and
     * cases 7 and 14 resume at 1 or 2 depending on how their span was created. Any other value is
     * rejected with RESUME_BEFORE_INVOKE.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chosen once per instance and carried unchanged by create, so a copy always runs the same
     * body. In both create and invokeSuspend any value without its own branch falls to the body of
     * case 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * For cases 0, 1, 3 and 12 create stores the invoke argument here, for the rest a captured
     * value. Several bodies then overwrite it with state needed after resuming: the job in case 2,
     * the mutex in cases 9 and 20, the span in cases 7 and 14, and the web view or session in
     * startOmidSession.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured value; cases 7, 9, 14 and 20 reuse it to hold a span, owner or overlay
     * across a suspension, and closeOverlayAfterDelay clears it to null before its last
     * suspension.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third captured value, fixed at construction and never reassigned, so a body can re-read it
     * after any resume; each body casts it to the type its case expects, and a value of another
     * type fails with ClassCastException at that cast.
     */
    @JvmField
    val third: Any?

    constructor(
        target: ads_mobile_sdk.f42,
        ad: ads_mobile_sdk.t42,
        response: JSONObject?,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        // Dedicated to configureOmid: the ad goes to first, the parsed response to second and
        // target to third, which are the slots that body casts back.
        caseIndex = 22
        first = ad
        second = response
        third = target
    }

    constructor(secondValue: Any?, thirdValue: Any?, completion: Continuation<Any?>, index: Int) :
        super(2, completion) {
        // Leaves first null; create fills it with the invoke argument for cases 0, 1, 3 and 12,
        // while case 2 uses the empty slot to store its job once it runs.
        caseIndex = index
        second = secondValue
        third = thirdValue
    }

    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        completion: Continuation<Any?>,
        index: Int,
    ) : super(2, completion) {
        // General form used by most cases, with the three values placed in first, second and third
        // in argument order, matching the casts in create and invokeSuspend.
        caseIndex = index
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    constructor(
        listenerName: String,
        listener: AdEventListener,
        completion: Continuation<Any?>,
        argument: Any?,
        index: Int,
    ) : super(2, completion) {
        // Listener form for cases 6, 8, 15, 24 and 28: the listener name sits in first and is read
        // only for the verbose log line, the listener in second and the callback argument in
        // third. The argument comes after completion in the parameter list.
        caseIndex = index
        first = listenerName
        second = listener
        third = argument
    }

    constructor(thirdValue: Any?, completion: Continuation<Any?>, index: Int) : super(2, completion) {
        // Used by cases 7, 9, 14 and 20, whose bodies start with first and second empty and use
        // them as scratch storage once they run.
        caseIndex = index
        third = thirdValue
    }

    constructor(
        owner: ads_mobile_sdk.sh2,
        holder: ads_mobile_sdk.t61,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        // Case 16 form: holder goes to second and owner to third, leaving first free for the web
        // view and then the session that startOmidSession saves across suspensions.
        caseIndex = 16
        second = holder
        third = owner
    }

    constructor(
        callback: PreloadCallback,
        preloader: ads_mobile_sdk.l6,
        host: ads_mobile_sdk.hy2,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        // Case 25 form; the parameter order differs from the stored order, with callback passed
        // first but kept in second and preloader kept in first, which is what dispatchPreload and
        // the case 25 branch of create expect.
        caseIndex = 25
        first = preloader
        second = callback
        third = host
    }

    /**
     * Makes a new instance with the same caseIndex and captured values but the given completion,
     * so each run gets its own label and scratch fields instead of sharing this one's. Only cases
     * 0, 1, 3 and 12 keep value, in first. Cases whose bodies overwrite first or second as scratch
     * space (2, 7, 9, 14, 16, 20) are rebuilt only from the slots they leave untouched, so a copy
     * never picks up scratch state from a run of this instance.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = third
        when (caseIndex) {
            0 -> {
                // Case 0: value becomes first, which the body reads as the scope the producer
                // coroutine is started in.
                val lambda = AdSuspendLambda(second as FlowCollector<Any?>, captured as ChannelFlowSource, completion, 0)
                lambda.first = value
                return lambda
            }

            1 -> {
                val lambda = AdSuspendLambda(second as VolumeChannel, captured as VolumeSettingsChange, completion, 1)
                lambda.first = value
                return lambda
            }

            // Case 2 drops value; its body writes the job into first itself.
            2 -> return AdSuspendLambda(second as JobListenableFuture<Any?>, captured as CoroutineWorker, completion, 2)
            3 -> {
                // Case 3: value, cast to FlowCollector by invoke, becomes the downstream collector in
                // first.
                val lambda = AdSuspendLambda(second as Flow<*>, captured as CollectPredicate, completion, 3)
                lambda.first = value
                return lambda
            }

            4 -> return AdSuspendLambda(
                first as ads_mobile_sdk.cx0,
                second as View,
                captured as WeakReference<*>,
                completion,
                4,
            )

            5 -> return AdSuspendLambda(first as UrlPinger, second as Uri, captured as ads_mobile_sdk.y3, completion, 5)
            6 -> return AdSuspendLambda(
                first as String,
                second as AdEventListener,
                completion,
                captured as FullScreenContentError,
                6,
            )

            // Cases 7, 9, 14 and 20 rebuild from third alone, since their first and second are
            // scratch slots.
            7 -> return AdSuspendLambda(captured as ha4, completion, 7)
            8 -> return AdSuspendLambda(first as String, second as AdEventListener, completion, captured as RewardItem, 8)
            9 -> return AdSuspendLambda(captured as pc4, completion, 9)
            10 -> return AdSuspendLambda(
                first as ads_mobile_sdk.g32,
                second as ads_mobile_sdk.d61,
                captured as Rect,
                completion,
                10,
            )

            11 -> return AdSuspendLambda(
                first as ads_mobile_sdk.um1?,
                second as g33,
                captured as ads_mobile_sdk.um1,
                completion,
                11,
            )

            12 -> {
                // Case 12: value becomes first and is read back as the SQLiteDatabase the ping row
                // is inserted into.
                val lambda = AdSuspendLambda(
                    second as ads_mobile_sdk.jf2,
                    captured as ads_mobile_sdk.bf2,
                    completion,
                    12,
                )
                lambda.first = value
                return lambda
            }

            13 -> return AdSuspendLambda(first as uh3, second as ScriptTarget, captured as String, completion, 13)
            14 -> return AdSuspendLambda(captured as z13, completion, 14)
            15 -> return AdSuspendLambda(first as String, second as AdEventListener, completion, captured as AdValue, 15)
            16 -> {
                val holder = second as ads_mobile_sdk.t61
                // Goes through the dedicated constructor, which sets caseIndex 16 itself; owner is
                // passed first there even though it is stored in third.
                return AdSuspendLambda(captured as ads_mobile_sdk.sh2, holder, completion)
            }

            17 -> return AdSuspendLambda(
                first as ads_mobile_sdk.iu0,
                second as Bundle,
                captured as String,
                completion,
                17,
            )

            18 -> return AdSuspendLambda(
                first as String,
                second as ads_mobile_sdk.o22,
                captured as ads_mobile_sdk.d61,
                completion,
                18,
            )

            19 -> return AdSuspendLambda(
                first as uh3,
                second as JsConsoleEntry,
                captured as ads_mobile_sdk.gt1,
                completion,
                19,
            )

            20 -> return AdSuspendLambda(captured as ads_mobile_sdk.c11, completion, 20)
            21 -> return AdSuspendLambda(
                first as com.google.android.libraries.ads.mobile.sdk.internal.signals.a,
                second as yp3,
                captured as Signals,
                completion,
                21,
            )

            22 -> {
                // Same for case 22, whose constructor takes target first and stores it in third.
                val ad = first as ads_mobile_sdk.t42
                val response = second as JSONObject?
                return AdSuspendLambda(captured as ads_mobile_sdk.f42, ad, response, completion)
            }

            23 -> return AdSuspendLambda(first as AdLoadCallback, second as BannerAd, captured as AdView, completion, 23)
            24 -> return AdSuspendLambda(first as String, second as AdEventListener, completion, captured as ik3, 24)
            25 -> {
                // Case 25 swaps the order back for its constructor, passing callback first.
                val preloader = first as ads_mobile_sdk.l6
                return AdSuspendLambda(second as PreloadCallback, preloader, captured as ads_mobile_sdk.hy2, completion)
            }

            26 -> return AdSuspendLambda(
                first as ads_mobile_sdk.e22,
                second as ads_mobile_sdk.s61,
                captured as WebResourceRequest,
                completion,
                26,
            )

            27 -> return AdSuspendLambda(
                first as ads_mobile_sdk.d8,
                second as String,
                captured as ArrayList<*>,
                completion,
                27,
            )

            // Any caseIndex without a branch here, not only 29, yields a copy with caseIndex 29
            // built from the eg value, the config and the set.
            28 -> return AdSuspendLambda(first as String, second as AdEventListener, completion, captured as Bundle, 28)
            else -> return AdSuspendLambda(
                first as ads_mobile_sdk.eg,
                second as AdapterInitializationConfig,
                captured as Set<*>,
                completion,
                29,
            )
        }
    }

    /**
     * Starts a run: scope is the first argument and completion the continuation that receives the
     * final result. Cases 7, 9, 14 and 20 build their copy directly from third, case 16 through
     * its own constructor, and all of them ignore scope; cases 3 and 12 cast scope to FlowCollector or
     * SQLiteDatabase before create, and every other case casts it to CoroutineScope, so an
     * argument of another type fails with ClassCastException. The return is whatever the copy's
     * first invokeSuspend returns, COROUTINE_SUSPENDED included.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val captured = third
        // Unit as the initial result lets the label 0 throwOnFailure check pass in every body.
        val unit = Unit
        when (caseIndex) {
            3 -> return (create(scope as FlowCollector<Any?>, completion as Continuation<Any?>) as AdSuspendLambda)
                .invokeSuspend(unit)

            7 -> return AdSuspendLambda(captured as ha4, completion as Continuation<Any?>, 7).invokeSuspend(unit)
            9 -> return AdSuspendLambda(captured as pc4, completion as Continuation<Any?>, 9).invokeSuspend(unit)
            12 -> return (create(scope as SQLiteDatabase, completion as Continuation<Any?>) as AdSuspendLambda)
                .invokeSuspend(unit)

            14 -> return AdSuspendLambda(captured as z13, completion as Continuation<Any?>, 14).invokeSuspend(unit)
            16 -> {
                val holder = second as ads_mobile_sdk.t61
                return AdSuspendLambda(captured as ads_mobile_sdk.sh2, holder, completion as Continuation<Any?>)
                    .invokeSuspend(unit)
            }

            20 -> return AdSuspendLambda(captured as ads_mobile_sdk.c11, completion as Continuation<Any?>, 20)
                .invokeSuspend(unit)

            else -> return (create(scope as CoroutineScope, completion as Continuation<Any?>) as AdSuspendLambda)
                .invokeSuspend(unit)
        }
    }

    /**
     * Resumed with the outcome of the last suspending call as result, or with Unit from invoke.
     * Each body first runs throwOnFailure on result so a failed call is rethrown at the point
     * where it resumes, then continues from label. Cases 16 and 19 to 28 are delegated to private
     * methods that follow the same pattern on the shared label and fields.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // scope is the invoke argument that create placed in first.
                        val scope = first as CoroutineScope
                        val collector = second as FlowCollector<Any?>
                        val source = third as ChannelFlowSource
                        val producer: ProducerCoroutine
                        // Kind 1 starts the producer with the source's capacity, SUSPEND overflow
                        // and DEFAULT start; any other kind keeps the source's own overflow
                        // policy, starts ATOMIC, and maps a capacity of -3 to -2 while passing
                        // other values, such as 64, through unchanged.
                        when (source.kind) {
                            1 -> {
                                val flowContext = source.context
                                val capacity = source.capacity
                                val block = ChannelProduceBlock(source, null, 0)
                                val overflow = BufferOverflow.SUSPEND
                                val start = CoroutineStart.DEFAULT
                                val channel = CoroutineFactories.createChannel(capacity, overflow, null, 4)
                                // The producer runs in a context built from the collecting scope
                                // plus the flow source's own context.
                                val newContext = ContextOps.newCoroutineContext(scope, flowContext)
                                producer = ProducerCoroutine(newContext, channel)
                                producer.start(start, producer, block)
                            }

                            else -> {
                                val flowContext = source.context
                                val capacity = source.capacity
                                val adjustedCapacity = if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
                                val overflow = source.onBufferOverflow
                                val start = CoroutineStart.ATOMIC
                                val block = ChannelProduceBlock(source, null, 0)
                                val channel = CoroutineFactories.createChannel(adjustedCapacity, overflow, null, 4)
                                val newContext = ContextOps.newCoroutineContext(scope, flowContext)
                                producer = ProducerCoroutine(newContext, channel)
                                producer.start(start, producer, block)
                            }
                        }
                        // label moves to 1 before emitAll so that, if emitting suspends, the
                        // resume lands in the branch that only checks the result.
                        label = 1
                        val emitted = FlowOps.emitAll(collector, producer, true, this)
                        // The nested check reduces to whether emitAll itself returned
                        // COROUTINE_SUSPENDED; any other return finishes the body with Unit.
                        if ((if (emitted !== suspended) unit else emitted) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return unit
            }

            // Case 1 sends one volume change into the channel and reports the outcome as a value
            // instead of an exception: a send that completes yields ChannelResult(Unit), while any
            // Throwable from send or from the resumed result becomes
            // ChannelResult(ChannelResult.Closed(error)). Only a failure handed in at label 0 escapes, since
            // that throwOnFailure sits outside the try.
            1 -> {
                var value: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val outcome: Any
                if (label != 0) {
                    if (label != 1) {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        value
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = second as VolumeChannel
                    val change = third as VolumeSettingsChange
                    outcome = try {
                        // label is set inside the try so a send that throws before suspending is
                        // still captured as a FailureResult.
                        label = 1
                        if (channel.send(this, change) === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // FailureResult marks the caught error; exceptionOrNull extracts it for the
                // ChannelResult.Closed wrapper.
                if (outcome is FailureResult) {
                    val error = Results.exceptionOrNull(outcome)
                    value = ChannelResult.Closed(error)
                }
                return ChannelResult<Unit>(value)
            }

            // Case 2 asks the worker for its foreground info and completes the job's future with
            // it, either at once or after getForegroundInfo resumes.
            2 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val job: JobListenableFuture<Any?>
                val info: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    job = first as JobListenableFuture<Any?>
                    ResultChecks.throwOnFailure(result)
                    info = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    job = second as JobListenableFuture<Any?>
                    val worker = third as CoroutineWorker
                    // The job is stashed in first before the call so the resumed branch can read
                    // it back from there.
                    first = job
                    label = 1
                    info = worker.getForegroundInfo(this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                // Reached on both the direct and the resumed path; info is whatever
                // getForegroundInfo produced, and a failed resume throws before this line, so the
                // future is set at most once per run.
                job.underlying.set(info)
                return Unit
            }

            // Case 3 collects flow through an AbortingCollector built from predicate and
            // downstream; when that collector aborts with its own AbortFlowException, collection
            // ends and the body returns Unit instead of propagating the exception.
            3 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val collector: AbortingCollector
                if (label != 0) {
                    if (label != 1) {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    // On resume the collector comes back from first, where it replaced the
                    // downstream collector before collecting began.
                    collector = first as AbortingCollector
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: AbortFlowException) {
                        // An abort owned by some other collector belongs to a different flow and
                        // keeps propagating.
                        if (e.owner !== collector) {
                            throw e
                        }
                        // After a local abort the body still runs ensureActive on its context
                        // before finishing.
                        context.ensureActive()
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val downstream = first as FlowCollector<Any?>
                    val flow = second as Flow<*>
                    val predicate = third as CollectPredicate
                    collector = AbortingCollector(predicate, downstream)
                    try {
                        first = collector
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: AbortFlowException) {
                        // Only the abort raised by this collector ends the flow quietly.
                        if (e.owner !== collector) {
                            throw e
                        }
                        context.ensureActive()
                    }
                }
                return Unit
            }

            // Case 4 makes up to two calls on the tracker taken from the cx0 value: one with the
            // view, then one with the container's FrameLayout and reason OTHER. Label 2 means both
            // calls have run, so that branch only checks the result and ends.
            4 -> {
                val tracker = (first as ads_mobile_sdk.cx0).r
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val view = second as View
                        label = 1
                        if (tracker.a(view, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // The container is held through a WeakReference; if it has been cleared, or d()
                // gives no layout, the second call is skipped and the body ends after the first.
                val container = (third as WeakReference<*>).get() as AdContainer?
                if (container != null) {
                    val layout: FrameLayout? = (container as ads_mobile_sdk.a72).d()
                    if (layout != null) {
                        val reason = ads_mobile_sdk.xz0.OTHER
                        label = 2
                        if (tracker.a(layout, reason, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Case 5 pings uri through the pinger's HTTP client and, for a u21 response, hands it
            // to handleResponse with the callback from third. Labels 0, 1 and 2 mark the start,
            // after the fetch and after handleResponse.
            5 -> {
                val pinger = first as UrlPinger
                val uri = second as Uri
                val suspended: Any = COROUTINE_SUSPENDED
                if (label != 0 && label != 1 && label != 2) {
                    StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                    return null
                }
                // This check sits outside the try, so a failure handed in at label 0 propagates,
                // while failures at labels 1 and 2 and anything thrown later are handled by the
                // catch below.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val response: Any?
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } else {
                            // Headers are computed per uri from headerProvider before the URL is
                            // built from the uri's string form.
                            val headers = (pinger.headerProvider as ads_mobile_sdk.zw).a(uri)
                            val client = pinger.httpClient as HttpFetcher
                            val url = URL(uri.toString())
                            // label 1 is stored before the fetch, so the resumed branch takes
                            // result as the HTTP response.
                            label = 1
                            response = HttpFetcher.fetch(client, url, headers, this, 26)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        response as HttpResult
                        // Only responses of type u21 go to handleResponse; any other HttpResult
                        // ends the body with Unit.
                        if (response is ads_mobile_sdk.u21) {
                            val callback = third as ads_mobile_sdk.y3
                            label = 2
                            if (pinger.handleResponse(uri, response, callback, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Exception) {
                    val message = e.message
                    ads_mobile_sdk.q.b("Error while pinging URL: $uri: $message", null)
                }
                return Unit
            }

            // Case 6 logs a verbose line naming the listener, then forwards the error to
            // onAdFailedToShowFullScreenContent and waits for it if it suspends.
            6 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        SdkLog.verbose(
                            "Invoking function [onAdFailedToShowFullScreenContent] asynchronously on listener [",
                            first as String,
                            "]",
                            null,
                        )
                        // second was stored as an AdEventListener and is cast here to
                        // FullScreenEventListener; a listener of another type fails at this cast.
                        val listener = second as FullScreenEventListener
                        val error = third as FullScreenContentError
                        label = 1
                        if (listener.onAdFailedToShowFullScreenContent(error, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return Unit
            }

            // Case 7 wraps ha4.a(startup) in a span: it creates the span, runs the call, and
            // closes the span when the call completes or fails. startup.k.R() is called once on
            // every way out, whether span creation throws, the call fails, the span closes
            // normally or closing throws, but not when the body suspends, since the body runs
            // again on resume.
            7 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val closeSpan: z14
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val startup = third as ha4
                        // resumeLabel records which branch built the span, 1 for jd3.a and 2 for
                        // p24.a; both resume points are handled the same way.
                        var resumeLabel = 2
                        val span: z14 = try {
                            val reporter = startup.h
                            val metric = ads_mobile_sdk.w31.CUI_NAME_STARTUP_WEBVIEW
                            val tags = EmptyItems.INSTANCE
                            val spec = s24(a53(), ads_mobile_sdk.uq1(), p83(null, 0, 255, false), ads_mobile_sdk.mc())
                            // When p24.b().a is null the span is built by jd3.a from the reporter,
                            // metric, empty tags and the s24 spec; otherwise p24.a builds it from
                            // the metric and tags with true.
                            if (p24.b().a == null) {
                                resumeLabel = 1
                                jd3.a(reporter, metric, tags, spec)
                            } else {
                                p24.a(metric, tags, true)
                            }
                        } catch (e: Throwable) {
                            startup.k.R()
                            throw e
                        }
                        closeSpan = span
                        try {
                            // The span goes into both first and second so the resumed branch can
                            // pass one as the span to record on and the other as the span to
                            // close.
                            first = span
                            second = span
                            label = resumeLabel
                            if (ha4.a(startup, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A failure from ha4.a records the error, closes the span, calls k.R()
                            // and rethrows, so the normal close below is not reached.
                            closeStartupSpanAfterFailure(startup, span, span, e)
                        }
                    }

                    1, 2 -> {
                        closeSpan = second as z14
                        val errorSpan = first as z14
                        try {
                            // A failure delivered on resume takes the same record, close and k.R()
                            // path as a failure thrown at label 0.
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            closeStartupSpanAfterFailure(third as ha4, errorSpan, closeSpan, e)
                        }
                    }

                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                try {
                    // Normal exit: the span closes with no cause, then k.R() runs; if closing
                    // throws, k.R() still runs before the error propagates.
                    Closeables.closeFinally(closeSpan, null)
                } catch (e: Throwable) {
                    (third as ha4).k.R()
                    throw e
                }
                (third as ha4).k.R()
                return unit
            }

            // Case 8 logs the listener name and hands the reward to onRewardGranted, waiting if it
            // suspends.
            8 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        SdkLog.verbose(
                            "Invoking function [onRewardGranted] asynchronously on listener [",
                            first as String,
                            "]",
                            null,
                        )
                        // second is cast to RewardListener; a listener of another type fails here.
                        val listener = second as RewardListener
                        val reward = third as RewardItem
                        label = 1
                        if (listener.onRewardGranted(reward, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return Unit
            }

            // Case 9 takes owner.o's mutex and, while holding it, may replace owner.r with the
            // handle returned by f34.a; the finally releases the mutex whether the check completes
            // or throws. The mutex and owner are stashed in first and second so the resumed branch
            // can continue once lock returns.
            9 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val owner: pc4
                val mutex: MutexImpl
                if (label != 0) {
                    if (label != 1) {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    owner = second as pc4
                    mutex = first as MutexImpl
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    owner = third as pc4
                    mutex = owner.o
                    first = mutex
                    second = owner
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val profile = owner.m
                    // Nothing happens without owner.m, or while owner.r is still active; only a
                    // null or inactive r lets a restart be considered.
                    if (profile != null) {
                        val job: Job? = owner.r
                        if (job == null || !job.isActive) {
                            // Restarts are throttled by the configured duration since the last start.
                            val throttled = owner.q != 0L && run {
                                // q of 0 means no start has been recorded, which is never
                                // throttled. Example with the 30 second default: last started at
                                // elapsed time 10000 ms and checked at 25000 ms gives 15000 <
                                // 30000, so no restart; checked at 41000 ms gives 31000, so a new
                                // job is started.
                                val elapsed = SystemClock.elapsedRealtime() - owner.q
                                val settings = owner.c
                                // 30 seconds is the default passed to settings.a for the throttle
                                // key; the value it returns is cast to TimeSpan.
                                val fallback = CoroutineFactories.timeSpanOf(30, DurationUnit.SECONDS)
                                elapsed < TimeSpan.toMillis(
                                    (
                                        settings.a(
                                            "gads:webview_optimize_profile_throttle_duration",
                                            TimeSpan(fallback),
                                            ads_mobile_sdk.ts.`a$3`,
                                        ) as TimeSpan
                                        ).value,
                                )
                            }
                            if (!throttled) {
                                // q is updated together with the new handle, so the next check
                                // measures from this start.
                                owner.q = SystemClock.elapsedRealtime()
                                owner.r = f34.a(owner.e, null, bc4(owner, null, 1), 3)
                            }
                        }
                    }
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }

            // Case 10 sends the rect to the web view as onDefaultPositionReceived with x, y, width
            // and height. For Rect(10, 20, 110, 70) the payload is x 10, y 20, width 100, height
            // 50.
            10 -> {
                val unit: Any = Unit
                val rect = third as Rect
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val webView = second as ads_mobile_sdk.d61
                        val left = rect.left
                        val top = rect.top
                        val width = rect.width()
                        val height = rect.height()
                        // label is set before the payload is built; nothing between here and the
                        // call can suspend.
                        label = 1
                        val payload = JSONObject()
                        payload.put("x", left)
                        payload.put("y", top)
                        payload.put("width", width)
                        payload.put("height", height)
                        val sent = webView.a(payload, "onDefaultPositionReceived", this)
                        // As in case 0, only a COROUTINE_SUSPENDED return from webView.a suspends
                        // this body.
                        if ((if (sent !== suspended) unit else sent) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return unit
            }

            // Case 11 shows banner in the host's frame: it disposes the previous banner's view,
            // waits for host.d to give the frame, clears it, calls frame.a with banner.l() and
            // then adds banner.m. previous comes from first and may be null.
            11 -> {
                val banner = third as ads_mobile_sdk.um1
                val host = second as g33
                val suspended: Any = COROUTINE_SUSPENDED
                val frameResult: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val previous = first as ads_mobile_sdk.um1?
                        if (previous != null) {
                            // The previous banner may have no view, in which case nothing is
                            // disposed.
                            val previousView: DisposableView? = previous.n
                            if (previousView != null) {
                                previousView.dispose()
                            }
                        }
                        label = 1
                        frameResult = host.d(this)
                        if (frameResult === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        frameResult = result
                    }

                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // frameResult is either host.d's direct return or the resumed result; both are
                // cast to ra3.
                val frame = frameResult as ra3
                frame.removeAllViews()
                frame.a(banner.l())
                val bannerView = banner.m
                val parent: ViewParent? = bannerView.parent
                // Android's addView throws when the child already has a parent, so the banner view
                // is detached from its old ViewGroup first, with a warning naming the adapter
                // class read through host.u.
                if (parent is ViewGroup) {
                    ads_mobile_sdk.q.c(
                        "Banner view provided from " +
                            (host.u.a("The backing field has not yet been initialized.") as ads_mobile_sdk.um1)
                                .responseInfo.adapterClassName +
                            " already has a parent view. Removing its old parent.",
                        null,
                    )
                    parent.removeView(bannerView)
                }
                frame.addView(bannerView)
                return Unit
            }

            // Case 12 buffers one ping in offline_buffered_pings, with timestamp, gws_query_id and
            // url from the bf2 value and event_state 1, then calls uf2.a on the jf2 value's store
            // and waits for it.
            12 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // db is the invoke argument that create placed in first.
                        val db = first as SQLiteDatabase
                        val values = ContentValues()
                        val ping = third as ads_mobile_sdk.bf2
                        val timestamp = ping.a
                        values.put("timestamp", timestamp)
                        values.put("gws_query_id", ping.b)
                        values.put("url", ping.c)
                        values.put("event_state", 1)
                        // The insert is attempted before the suspending call, so it has run before
                        // uf2.a is awaited.
                        db.insert("offline_buffered_pings", null, values)
                        val store = (second as ads_mobile_sdk.jf2).c
                        label = 1
                        if (ads_mobile_sdk.uf2.a(store, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return Unit
            }

            // Case 13 wraps the script string in pf3 with false and passes it with the target to
            // uh3.a with 0, waiting if it suspends.
            13 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val engine = first as uh3
                        val target = second as ScriptTarget
                        val script = pf3(third as String, false)
                        label = 1
                        if (uh3.a(engine, target, script, 0, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return Unit
            }

            // Case 14 runs loader.a(this) inside a span and returns the flow it produced. The span
            // comes from p24.a with empty tags when p24.b().a is set, resuming at label 2, or from
            // jd3.a with loader.g as its only tag, resuming at label 1. It is closed after the
            // flow is checked, or by closeSpanAfterFailure on any failure, which rethrows.
            14 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val errorSpan: z14
                val closeSpan: z14
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = third as z13
                        val reporter = loader.e
                        val metric = ads_mobile_sdk.w31.CUI_NAME_ADREQUEST
                        val tags = listOf(loader.g.toString())
                        val spec = loader.c
                        val active = p24.b().a
                        val empty = ""
                        val span: z14
                        val resumeLabel: Int
                        if (active != null) {
                            span = p24.a(metric, EmptyItems.INSTANCE, true)
                            resumeLabel = 2
                        } else {
                            span = jd3.a(reporter, metric, tags, spec)
                            resumeLabel = 1
                        }
                        errorSpan = span
                        closeSpan = span
                        loaded = try {
                            // Before the load, loader.c.a receives loader.f, loader.g, the
                            // request's adUnitId and its skipUninitializedAdapters; without a
                            // request the id falls back to the empty string and the flag to false.
                            val options = loader.c.a
                            options.a = loader.f
                            options.c = loader.g
                            val request: BaseRequest? = loader.h
                            val adUnitId: String? = if (request != null) request.adUnitId else null
                            options.b = adUnitId ?: empty
                            val skipRequest: BaseRequest? = loader.h
                            options.f = if (skipRequest != null) skipRequest.skipUninitializedAdapters else false
                            // As in case 7, the span sits in both first and second for the resumed
                            // branch.
                            first = span
                            second = span
                            label = resumeLabel
                            loader.a(this)
                        } catch (e: Throwable) {
                            closeSpanAfterFailure(span, span, e)
                        }
                        // loader.a's return is checked for suspension only after the try, so
                        // anything it throws has already gone through closeSpanAfterFailure.
                        if (loaded === suspended) {
                            return suspended
                        }
                    }

                    1, 2 -> {
                        closeSpan = second as z14
                        errorSpan = first as z14
                        loaded = try {
                            ResultChecks.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            closeSpanAfterFailure(errorSpan, closeSpan, e)
                        }
                    }

                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // A result that is not a Flow fails the cast inside this try and closes the
                // span with that error; an m21 result is also passed to f34.a with false before it
                // is returned.
                val flow: Flow<*> = try {
                    val source = loaded as Flow<*>
                    if (loaded is ads_mobile_sdk.m21) {
                        f34.a(loaded, false)
                    }
                    source
                } catch (e: Throwable) {
                    closeSpanAfterFailure(errorSpan, closeSpan, e)
                }
                // Success closes the span with no cause; the flow itself is the body's result, not
                // Unit.
                Closeables.closeFinally(closeSpan, null)
                return flow
            }

            // Case 15 logs the listener name and passes the AdValue to onAdPaid on the listener
            // cast to FullScreenEventListener.
            15 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        SdkLog.verbose(
                            "Invoking function [onAdPaid] asynchronously on listener [",
                            first as String,
                            "]",
                            null,
                        )
                        val listener = second as FullScreenEventListener
                        val value = third as AdValue
                        label = 1
                        listener.onAdPaid(value, this)
                        if (unit === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return unit
            }

            16 -> return startOmidSession(result)
            // Case 17 passes the iu0 value's store, 3, the extras bundle and the key to nu0.a.
            17 -> {
                val unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val store = (first as ads_mobile_sdk.iu0).b
                        val extras = second as Bundle
                        val key = third as String
                        label = 1
                        ads_mobile_sdk.nu0.a(store, 3, extras, key)
                        if (unit === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return unit
            }

            // Case 18 logs message through f34.a with 6, then passes the same message with
            // "resize" to v02.a on the d61 web view in third, waiting if it suspends.
            18 -> {
                val message = first as String
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        f34.a(6, message, null)
                        val webView = third as ads_mobile_sdk.d61
                        label = 1
                        if (ads_mobile_sdk.v02.a(webView, message, "resize", this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return Unit
            }

            19 -> return reportConsoleMessage(result)
            20 -> return closeOverlayAfterDelay(result)
            21 -> return collectSignals(result)
            22 -> return configureOmid(result)
            23 -> return loadBanner(result)
            24 -> return notifyAdResponse(result)
            25 -> return dispatchPreload(result)
            26 -> return interceptRequest(result)
            27 -> return forwardEntries(result)
            28 -> return notifyAdMetadataChanged(result)
            else -> {
                // Case 29 and any unmatched caseIndex: passes the config and adapter set to eg.a
                // and waits for it.
                val suspended: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val initializer = first as ads_mobile_sdk.eg
                        val config = second as AdapterInitializationConfig
                        val adapters = third as Set<*>
                        label = 1
                        if (ads_mobile_sdk.eg.a(initializer, config, adapters, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Obtains a session for the web view from tg2.a and, when one comes back, registers it with
     * holder, records a StartOmidSession entry, sends onSdkLoaded to the web view and stores the
     * session in owner.i. first holds the web view across the first suspension and the session
     * across the second, so label 2 only needs to finish the assignment.
     */
    private fun startOmidSession(result: Any?): Any? {
        val holder = second as ads_mobile_sdk.t61
        val owner = third as ads_mobile_sdk.sh2
        val omid = owner.e
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val webView: ads_mobile_sdk.d61
        var response: Any? = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                webView = holder.a
                val config = owner.d
                val settings = config.T
                val mediaType = settings.a
                val sessionOwner = settings.b
                // The event type is DEFINED_BY_JAVASCRIPT when settings.a is 1, otherwise
                // ONE_PIXEL when config.H is ONE_PIXEL, and BEGIN_TO_RENDER in all other cases;
                // the creative type is VIDEO only for 1. For example settings.a 0 with H ONE_PIXEL
                // gives ONE_PIXEL and HTML_DISPLAY.
                val eventType = if (mediaType == 1) {
                    ads_mobile_sdk.mc1.DEFINED_BY_JAVASCRIPT
                } else if (config.H == ads_mobile_sdk.h2.ONE_PIXEL) {
                    ads_mobile_sdk.mc1.ONE_PIXEL
                } else {
                    ads_mobile_sdk.mc1.BEGIN_TO_RENDER
                }
                val creativeType = if (mediaType == 1) ads_mobile_sdk.d60.VIDEO else ads_mobile_sdk.d60.HTML_DISPLAY
                val contentUrl = config.x
                first = webView
                label = 1
                response = ads_mobile_sdk.tg2.a(
                    omid,
                    webView,
                    ads_mobile_sdk.gl2.JAVASCRIPT,
                    eventType,
                    creativeType,
                    sessionOwner,
                    contentUrl,
                    this,
                )
                if (response === suspended) {
                    return suspended
                }
            }

            1 -> {
                // Resumed after tg2.a: the web view comes back from first and result holds the
                // session.
                webView = first as ads_mobile_sdk.d61
                ResultChecks.throwOnFailure(result)
            }

            2 -> {
                // Resumed after onSdkLoaded: the session saved in first becomes owner.i.
                val started = first as ads_mobile_sdk.ca
                ResultChecks.throwOnFailure(result)
                owner.i = started
                return unit
            }

            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // A null session ends the body here, leaving owner.i and holder untouched.
        val session = response as ads_mobile_sdk.ca? ?: return unit
        omid.a(session, holder)
        omid.f.b("StartOmidSession", ads_mobile_sdk.ig2(session, 1)) as Unit
        // The onSdkLoaded payload is an empty JSONObject.
        val payload = JSONObject()
        // first switches from the web view to the session before label 2, because the resumed
        // branch needs only the session.
        first = session
        label = 2
        if (webView.a(payload, "onSdkLoaded", this) === suspended) {
            return suspended
        }
        // owner.i is assigned only after onSdkLoaded has been sent, on both the direct and the
        // resumed path.
        owner.i = session
        return unit
    }

    /**
     * Case 19 calls bi1.a on the engine from uh3.u and acts only when it yields true: the entry's
     * level is mapped to a severity and the entry passed to q.a, and errors may also be reported
     * through the uh3 value's f. With no engine the body ends at once with Unit.
     */
    private fun reportConsoleMessage(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        var response: Any? = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val engine: ScriptEngine = (first as uh3).u ?: return Unit
                label = 1
                response = ads_mobile_sdk.bi1.a(engine as ads_mobile_sdk.bi1, this)
                if (response === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // At this point response is the Boolean from bi1.a, either returned directly or delivered
        // on resume.
        if (response as Boolean) {
            val level = (second as JsConsoleEntry).level
            // Level 2 maps to 1, 8 to 4, 16 to 3 and any other level to 2; only severity 4, which
            // comes from level 8, reaches the report below.
            val severity = when (level) {
                2 -> 1
                8 -> 4
                16 -> 3
                else -> 2
            }
            val settings = (first as uh3).d.s
            // The report flag is read under the given key with true as default; when it is false
            // the entry is still passed to q.a but nothing is reported.
            val reportErrors = settings.a(
                "gads:js_engine_report_console_errors:enabled",
                true,
                ads_mobile_sdk.hl.`a$9`,
            ) as Boolean
            val message = (second as JsConsoleEntry).message
            if (reportErrors) {
                val entry = second as JsConsoleEntry
                val line = entry.line
                val source = entry.source
                val reporter = (first as uh3).f
                val limiter = third as ads_mobile_sdk.gt1
                val formatted = ads_mobile_sdk.q.a(line, severity, message, source)
                // severity - 4 >= 0 holds only for severity 4, since no mapping gives more.
                if (severity - 4 >= 0) {
                    // At most 10 reports are sent per throttle window.
                    synchronized(limiter) {
                        val now = SystemClock.elapsedRealtime()
                        // c is the start of the current window and d the count within it; a null
                        // start, or a window at least limiter.a long, starts a new window with the
                        // count at 0. Example: for the eleventh error in one window d is already
                        // 10, so the method returns Unit without reporting.
                        val windowStart = limiter.c as Long?
                        if (windowStart == null || now - windowStart >= TimeSpan.toMillis(limiter.a)) {
                            limiter.c = now
                            limiter.d = 0
                        }
                        val count = limiter.d
                        if (count >= 10) {
                            // This return leaves the whole method from inside synchronized, which
                            // releases the limiter's lock.
                            return Unit
                        }
                        limiter.d = count + 1
                    }
                    // The same text from q.a is used for the message and the exception passed to
                    // the reporter, which is called after the lock is released.
                    val error = Exception(formatted)
                    (reporter as i24).a(formatted, error)
                }
            } else {
                val entry = second as JsConsoleEntry
                val line = entry.line
                val source = entry.source
                ads_mobile_sdk.q.a(line, severity, message, source)
            }
        }
        return Unit
    }

    /**
     * Case 20 waits for the configured delay, then takes overlay.A's lock and, unless overlay.D is
     * set, calls overlay.b while holding it. Labels mark after the delay (1), after the lock (2)
     * and after overlay.b (3); every exit past the lock on the direct path, including a failure
     * from overlay.b or a failed result at label 3, unlocks it.
     */
    private fun closeOverlayAfterDelay(result: Any?): Any? {
        var overlay = third as ads_mobile_sdk.c11
        val suspended: Any = COROUTINE_SUSPENDED
        val mutex: Mutex
        // At label 3 the lock is held and overlay.b has returned, so a failed result must unlock
        // before rethrowing.
        if (label == 3) {
            mutex = first as Mutex
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                (mutex as MutexImpl).unlock(null)
                throw e
            }
        } else {
            if (label == 2) {
                overlay = second as ads_mobile_sdk.c11
                mutex = first as Mutex
                // This check sits outside the try, so a failure delivered at label 2 propagates
                // without reaching unlock.
                ResultChecks.throwOnFailure(result)
            } else {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val settings = overlay.e
                        // 5 seconds is the default passed to settings.a for the delay key.
                        val fallback = CoroutineFactories.timeSpanOf(5, DurationUnit.SECONDS)
                        val delayMillis = (
                            settings.a(
                                "gads:ad_overlay:delay_page_close_timeout_ms",
                                TimeSpan(fallback),
                                ads_mobile_sdk.hl.`a$28`,
                            ) as TimeSpan
                            ).value
                        label = 1
                        if (Delays.delay(delayMillis, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // The lock and overlay go into first and second before locking so label 2 can
                // resume with both.
                val lock = overlay.A
                mutex = lock
                first = mutex
                second = overlay
                label = 2
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            }
            try {
                // When overlay.D is already set, overlay.b is skipped and the lock is released
                // right away.
                if (!overlay.D) {
                    first = mutex
                    // second is cleared because only the lock is needed after overlay.b returns.
                    second = null
                    label = 3
                    if (overlay.b(this) === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                (mutex as MutexImpl).unlock(null)
                throw e
            }
        }
        (mutex as MutexImpl).unlock(null)
        return Unit
    }

    /**
     * Case 21 passes the request and signals to the collector's a method and waits for it.
     */
    private fun collectSignals(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val collector = first as com.google.android.libraries.ads.mobile.sdk.internal.signals.a
                val request = second as yp3
                val signals = third as Signals
                label = 1
                val collected = collector.a(request, signals, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (collected === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        return Unit
    }

    /**
     * Case 22 reads OMID settings from response into target: when enabled and an omid_html is
     * present, the result of f34.a with an f82 block becomes target.o, and whenever omid_settings
     * exists target.n gets an mj2 built from media type, session owner, the session service flag,
     * partner name and html. For icon ads the body ends early when gads:disable_omid_for_icon_ad
     * is true.
     */
    private fun configureOmid(result: Any?): Any? {
        val target = third as ads_mobile_sdk.f42
        val response = second as JSONObject?
        val ad = first as ads_mobile_sdk.t42
        val loaded: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (ad.h == ma3.ICON) {
                    val settings = ad.f
                    if (settings.a("gads:disable_omid_for_icon_ad", false, ads_mobile_sdk.hl.`a$9`) as Boolean) {
                        return Unit
                    }
                }
                val loader = ad.c
                label = 1
                // Only an enable_omid of true leads to the html check; without it, without
                // omid_settings, or with an empty omid_html, loaded is null and target.o keeps its
                // previous value.
                if (ads_mobile_sdk.pv1.a(response, "enable_omid", false)) {
                    val omidSettings: JSONObject? = if (response != null) {
                        try {
                            // An exception from getJSONObject is treated as no settings instead of
                            // failing the body.
                            response.getJSONObject("omid_settings")
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    if (omidSettings != null) {
                        val mediaType = ads_mobile_sdk.pv1.a(omidSettings, "media_type", -1)
                        val kind = if (mediaType != 0) (if (mediaType != 1) 3 else 1) else 2
                        MediaTypeMappings.ordinals[EnumOrdinals.ordinalOf(kind)]
                        ads_mobile_sdk.pv1.a(omidSettings, "javascript_session_service_enabled", true)
                        ads_mobile_sdk.pv1.a(omidSettings, "omid_partner_name", "")
                        val html = ads_mobile_sdk.pv1.a(omidSettings, "omid_html", "")
                        loaded = if (html.length != 0) {
                            f34.a(loader.f, null, ads_mobile_sdk.f82(loader, html, null), 3)
                        } else {
                            null
                        }
                    } else {
                        loaded = null
                    }
                } else {
                    loaded = null
                }
                val suspended: Any = COROUTINE_SUSPENDED
                if (loaded === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                loaded = result
            }

            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // A non-null result, from either the direct call or a resume, is stored as target.o.
        val pending = loaded as PendingResult?
        if (pending != null) {
            target.o = pending
        }
        // omid_settings is read again here, independently of enable_omid, so target.n can be set
        // even when loading was skipped.
        val omidSettings: JSONObject? = if (response != null) {
            try {
                response.getJSONObject("omid_settings")
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (omidSettings != null) {
            val mediaType = ads_mobile_sdk.pv1.a(omidSettings, "media_type", -1)
            // media_type 0 gives kind 2, 1 gives kind 1, and any other value, including the
            // default -1, gives kind 3.
            val kind: Int = if (mediaType != 0) {
                if (mediaType != 1) 3 else 1
            } else {
                2
            }
            // The kind is mapped through MediaTypeMappings; a mapped value of 1 gives session
            // owner NONE and everything else JAVASCRIPT.
            val sessionOwner = when (MediaTypeMappings.ordinals[EnumOrdinals.ordinalOf(kind)]) {
                1 -> ads_mobile_sdk.gl2.NONE
                else -> ads_mobile_sdk.gl2.JAVASCRIPT
            }
            val sessionServiceEnabled = ads_mobile_sdk.pv1.a(omidSettings, "javascript_session_service_enabled", true)
            val partnerName = ads_mobile_sdk.pv1.a(omidSettings, "omid_partner_name", "")
            val html = ads_mobile_sdk.pv1.a(omidSettings, "omid_html", "")
            target.n = ads_mobile_sdk.mj2(kind, sessionOwner, sessionServiceEnabled, partnerName, html)
        }
        return Unit
    }

    /**
     * Case 23 runs the banner.a block with the AdView and banner under the context from d21.a(),
     * waits for it, and only after it finishes reports the banner to the AdLoadCallback in first
     * through onAdLoaded.
     */
    private fun loadBanner(result: Any?): Any? {
        val banner = second as BannerAd
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The context is read from the vh0 value's x reference when the body runs, not
                // when the instance is built.
                val uiContext = (ads_mobile_sdk.d21.a() as ads_mobile_sdk.vh0).x.get() as CoroutineContext
                val block = com.google.android.libraries.ads.mobile.sdk.banner.a(third as AdView, banner, null)
                label = 1
                val attached = CoroutineBuilders.withContext(uiContext, block, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (attached === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        (first as AdLoadCallback).onAdLoaded(banner)
        return Unit
    }

    /**
     * Case 24 logs the listener name and passes the ik3 response to onAdResponse, waiting if it
     * suspends.
     */
    private fun notifyAdResponse(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                SdkLog.verbose(
                    "Invoking function [onAdResponse] asynchronously on listener [",
                    first as String,
                    "]",
                    null,
                )
                val listener = second as AdResponseListener
                val response = third as ik3
                label = 1
                val notified = listener.onAdResponse(response, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (notified === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        return Unit
    }

    /**
     * Case 25 hands callback, preloader and host to an m5 block. When preloader.g.y0() is true the
     * block runs inside an av2 context and this body waits for it; otherwise the block is launched
     * on the background dispatcher and the body returns Unit at once without waiting.
     */
    private fun dispatchPreload(result: Any?): Any? {
        val host = third as ads_mobile_sdk.hy2
        val callback = second as PreloadCallback
        val preloader = first as ads_mobile_sdk.l6
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (preloader.g.y0()) {
                    val dispatchContext = ads_mobile_sdk.av2(preloader.b, preloader.k, 1)
                    val block = ads_mobile_sdk.m5(callback, preloader, host, null, 1)
                    label = 1
                    val dispatched = CoroutineBuilders.withContext(dispatchContext, block, this)
                    val suspended: Any = COROUTINE_SUSPENDED
                    if (dispatched === suspended) {
                        return suspended
                    }
                } else {
                    // The launch context drops z24.b, the job key and the trace key from this
                    // coroutine's context, so the launched block does not carry over this
                    // coroutine's elements under those keys.
                    CoroutineBuilders.launch(
                        Scopes.scopeOf(
                            DispatcherProvider.background.plus(context)
                                .minusKey(z24.b)
                                .minusKey(Job)
                                .minusKey(TraceElementKey.KEY),
                        ),
                        null,
                        ads_mobile_sdk.m5(callback, preloader, host, null, 2),
                        3,
                    )
                }
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        return Unit
    }

    /**
     * Case 26 returns whatever interceptor.a gives for the web view and request, directly or after
     * resuming, rather than Unit.
     */
    private fun interceptRequest(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val interceptor = first as ads_mobile_sdk.e22
                val webView = (second as ads_mobile_sdk.s61).b
                val webResourceRequest = third as WebResourceRequest
                label = 1
                val response = interceptor.a(webView, webResourceRequest, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (response === suspended) {
                    return suspended
                }
                return response
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }

            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
    }

    /**
     * Case 27 passes name and entries to d8.a with the sender and waits for it.
     */
    private fun forwardEntries(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val sender = first as ads_mobile_sdk.d8
                val name = second as String
                val entries = third as ArrayList<*>
                label = 1
                val sent = ads_mobile_sdk.d8.a(sender, name, entries, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (sent === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        return Unit
    }

    /**
     * Case 28 logs the listener name and passes the metadata bundle to onAdMetadataChanged,
     * waiting if it suspends.
     */
    private fun notifyAdMetadataChanged(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                SdkLog.verbose(
                    "Invoking function [onAdMetadataChanged] asynchronously on listener [",
                    first as String,
                    "]",
                    null,
                )
                val listener = second as AdMetadataListener
                val metadata = third as Bundle
                label = 1
                val notified = listener.onAdMetadataChanged(metadata, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (notified === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateChecks.failIllegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        return Unit
    }

    /** Records [error] on [span] and throws it, wrapped by its kind. */
    private fun recordSpanFailure(span: z14, error: Throwable): Nothing {
        // The error is always given to span.b first, whatever its type.
        span.b(error)
        // A RethrownException goes back out unchanged, skipping span.a.
        if (error is RethrownException) {
            throw error
        }
        // span.a is skipped for AdSdkException and CancellationException, which are wrapped below.
        // Example: an IOException goes to span.b and span.a and leaves as f21.
        if (error !is AdSdkException && error !is CancellationException) {
            span.a(error)
        }
        // Wrapping order: AdSdkException becomes n41, CancellationException becomes a21, an a31
        // passes through unchanged and anything else becomes f21.
        if (error is AdSdkException) {
            throw ads_mobile_sdk.n41(error)
        }
        if (error is CancellationException) {
            throw ads_mobile_sdk.a21(error)
        }
        if (error is ads_mobile_sdk.a31) {
            throw error
        }
        throw ads_mobile_sdk.f21(error)
    }

    /**
     * recordSpanFailure never returns normally, so the catch always runs and closes closeSpan with
     * the thrown, possibly wrapped, exception as cause before rethrowing it. In cases 7 and 14
     * errorSpan and closeSpan are the same span.
     */
    private fun closeSpanAfterFailure(errorSpan: z14, closeSpan: z14, error: Throwable): Nothing {
        try {
            recordSpanFailure(errorSpan, error)
        } catch (thrown: Throwable) {
            Closeables.closeFinally(closeSpan, thrown)
            throw thrown
        }
    }

    /**
     * Calls startup.k.R() after the span has been closed, so case 7 makes its single k.R() call on
     * failure paths too.
     */
    private fun closeStartupSpanAfterFailure(startup: ha4, errorSpan: z14, closeSpan: z14, error: Throwable): Nothing {
        try {
            closeSpanAfterFailure(errorSpan, closeSpan, error)
        } catch (e: Throwable) {
            startup.k.R()
            throw e
        }
    }
}
