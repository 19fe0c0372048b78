/*
 * Runs many unrelated two-argument suspend lambdas from one class, and the id byte picks which
 * body runs. A call goes through invoke, which asks create for a fresh instance bound to the given
 * continuation, copying captured, first, second and flag as that id needs, and then starts
 * invokeSuspend with Unit. Most bodies are a small state machine: flag starts false, the first run
 * works up to a single suspending call after setting flag to true, and a resume takes the
 * flag-true branch, checks the incoming result and finishes. Bodies 10 and 11 never suspend and
 * read flag as input data instead.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View
import com.brinefen.tour.app.screen.main.MainActivity
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

/**
 * Suspend lambda shared by several call sites; [id] selects the body that runs.
 */
class SuspendTask2 : c2i, Function2<Any?, Any?, Any?> {
    /**
     * Selects which body create and invokeSuspend run. The fixed-purpose constructors set it to
     * 10 or 11.
     */
    val id: Byte
    /**
     * Per-body slot. For ids 0, 4–9, 14, 23, 25 and 26, create stores the lambda's first argument
     * here. Bodies 3 and 27 keep their target here across the suspension so that the resumed run
     * can write into it. Bodies 0, 4, 25 and 26 set it to null before suspending, so the instance
     * holds no reference to that argument while it waits. The flag field below is false on every
     * new instance, is set to true just before each suspending call, and tells invokeSuspend which
     * branch to take on resume.
     */
    var captured: Any? = null
    /**
     * Primary input of the body, such as the Flow for id 0, the provider for id 3 or the
     * repository for id 14. Its type depends on the id, and each body casts it.
     */
    val first: Any?
    val second: Any?
    var flag: Boolean = false

    /**
     * Builds body 10. Highlight is kept in flag, and that body reads it as data, not as a resume
     * marker.
     */
    constructor(layer: MapFeatureLayer, target: MapFeatureLayer, highlight: Boolean, properties: Map<*, *>, sb: Continuation<Any?>?) : super(2, sb) {
        this.id = 10
        this.captured = layer
        this.first = target
        this.flag = highlight
        this.second = properties
    }

    /**
     * Used by create for id 0, where first must be a Flow. Captured is left null here, and create
     * sets it afterwards.
     */
    constructor(flow: Flow<Any?>, sb: Continuation<Any?>?, second: Any?, id: Byte) : super(2, sb) {
        this.id = id
        this.first = flow
        this.second = second
    }

    /**
     * Carries all three slots over unchanged. Create uses it for ids 1, 2, 12, 13, 21, 22, 24 and
     * 28, and for the fallback id 29.
     */
    constructor(id: Byte, sb: Continuation<Any?>?, captured: Any?, first: Any?, second: Any?) : super(2, sb) {
        this.id = id
        this.captured = captured
        this.first = first
        this.second = second
    }

    /**
     * Builds body 11. Enabled is kept in flag, and body 11 copies it straight into the target.
     */
    constructor(target: ToggleTarget, enabled: Boolean, holder: ContentHolder, content: HeldContent, sb: Continuation<Any?>?) : super(2, sb) {
        this.id = 11
        this.captured = target
        this.flag = enabled
        this.first = holder
        this.second = content
    }

    /**
     * Leaves captured null. Create either sets it to the lambda's first argument afterwards or,
     * for ids 3 and 27, leaves it null until invokeSuspend uses it as the resume slot.
     */
    constructor(first: Any?, second: Any?, sb: Continuation<Any?>?, id: Byte) : super(2, sb) {
        this.id = id
        this.first = first
        this.second = second
    }

    /**
     * The second argument must be the calling Continuation, or the cast fails. Each call runs on a
     * new instance from create, so flag is false and the body starts from its first branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the starting result, so the throwOnFailure call at the top of each
        // body sees a non-failure value on the first run.
        return (this.create(p1, p2 as Continuation<Any?>) as SuspendTask2).invokeSuspend(Unit)
    }

    /**
     * Returns a new instance with the same id, so concurrent calls never share flag or captured.
     * The value argument is kept only by the branches that assign it to captured. Any id not
     * listed, for example 17 or 30, comes back as id 29, which invokeSuspend then runs through its
     * else branch.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (this.id.toInt()) {
            // The lambda's first argument becomes the scope that body 0 passes to its collector.
            0 -> {
                val task = SuspendTask2(this.first as Flow<Any?>, completion, this.second, 0)
                task.captured = value
                return task
            }
            1 -> return SuspendTask2(1, completion, this.captured, this.first, this.second)
            2 -> return SuspendTask2(2, completion, this.captured, this.first, this.second)
            3 -> return SuspendTask2(this.first, this.second, completion, 3)
            4 -> {
                val task = SuspendTask2(this.first, this.second, completion, 4)
                task.captured = value
                return task
            }
            5 -> {
                val task = SuspendTask2(this.first, this.second, completion, 5)
                task.captured = value
                return task
            }
            6 -> {
                val task = SuspendTask2(this.first, this.second, completion, 6)
                task.captured = value
                return task
            }
            7 -> {
                val task = SuspendTask2(this.first, this.second, completion, 7)
                task.captured = value
                return task
            }
            8 -> {
                val task = SuspendTask2(this.first, this.second, completion, 8)
                task.captured = value
                return task
            }
            9 -> {
                val task = SuspendTask2(this.first, this.second, completion, 9)
                task.captured = value
                return task
            }
            // Fixed-purpose bodies are rebuilt through their own constructors so that flag keeps
            // the highlight or enabled value rather than starting false.
            10 -> return SuspendTask2(this.captured as MapFeatureLayer, this.first as MapFeatureLayer, this.flag, this.second as Map<*, *>, completion)
            11 -> return SuspendTask2(this.captured as ToggleTarget, this.flag, this.first as ContentHolder, this.second as HeldContent, completion)
            12 -> return SuspendTask2(12, completion, this.captured, this.first, this.second)
            13 -> return SuspendTask2(13, completion, this.captured, this.first, this.second)
            14 -> {
                val task = SuspendTask2(this.first, this.second, completion, 14)
                task.captured = value
                return task
            }
            21 -> return SuspendTask2(21, completion, this.captured, this.first, this.second)
            22 -> return SuspendTask2(22, completion, this.captured, this.first, this.second)
            23 -> {
                val task = SuspendTask2(this.first, this.second, completion, 23)
                task.captured = value
                return task
            }
            24 -> return SuspendTask2(24, completion, this.captured, this.first, this.second)
            25 -> {
                val task = SuspendTask2(this.first, this.second, completion, 25)
                task.captured = value
                return task
            }
            26 -> {
                val task = SuspendTask2(this.first, this.second, completion, 26)
                task.captured = value
                return task
            }
            // Like id 3, body 27 does not keep the lambda argument, because it needs captured as
            // its own resume slot.
            27 -> return SuspendTask2(this.first, this.second, completion, 27)
            28 -> return SuspendTask2(28, completion, this.captured, this.first, this.second)
            else -> return SuspendTask2(29, completion, this.captured, this.first, this.second)
        }
    }

    /**
     * The result is the value a suspended call resumed with, or Unit on the first run from invoke.
     * Each body returns COROUTINE_SUSPENDED when its inner call suspended, and otherwise returns
     * its final value, which is Unit unless noted.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.id.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // A resume reaches this branch only after the flow collection has finished, so
                // there is nothing more to do than check the result.
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.captured
                    val flow = this.first as Flow<Any?>
                    // The collector gets the scope taken from captured and the second slot.
                    // Captured is cleared next so that the scope is not held while collection is
                    // suspended.
                    val collector = ForwardingCollector(scope, this.second, 0)
                    this.captured = null
                    this.flag = true
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val runner = this.captured as TaskRunner
                    val request = this.first as TaskRequest
                    this.flag = true
                    if (runner.execute(request, this) === suspended) {
                        return suspended
                    }
                }
                // Runs on both paths, after an immediate return from execute and after a resume. A
                // null callback is skipped.
                val callback = this.second as TaskCallback?
                callback?.onComplete()
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val executor = this.captured as TimedExecutor
                    // Only the item's time goes to the executor. The second slot is wrapped in a
                    // ScheduledCallback that the executor receives.
                    val time = (this.first as ScheduledItem).time
                    val callback = ScheduledCallback(this.second, 0)
                    this.flag = true
                    if (executor.schedule(time, callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state: MutableState<Any?>
                val value: Any?
                if (this.flag) {
                    // On resume the state comes back from captured, and the resumed result is the
                    // loaded value.
                    state = this.captured as MutableState<Any?>
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = this.second as MutableState<Any?>
                    val provider = this.first as ValueProvider
                    // The target is stored before load is called so that the resumed run can find
                    // it. For example, if load suspends and later resumes with 42, the flag-true
                    // branch reads the state from captured and sets its value to 42.
                    this.captured = target
                    this.flag = true
                    value = provider.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                    state = target
                }
                state.value = value
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val results: Any?
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                    results = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.captured as CoroutineScope
                    val sources = this.first as SourcePair
                    // Each source in the list gets its own async child in the given scope, running
                    // SuspendStep body 5 with the shared target. The deferreds are then passed to
                    // ng0.g, which this body suspends on.
                    val list = cg0.x(sources.primary, sources.secondary)
                    val target = this.second
                    val deferreds = ArrayList<Any?>(zn2.p(list, 10))
                    for (source in list) {
                        deferreds.add(Coroutines.async(scope, null, SuspendStep(target, source, null, 5), 3))
                    }
                    this.captured = null
                    this.flag = true
                    results = ng0.g(deferreds, this)
                    if (results === suspended) {
                        return suspended
                    }
                }
                // Every result must be a Boolean, or the cast fails. The body returns true only
                // when all of them are true, and an empty list also gives true.
                return (results as Iterable<*>).all { it as Boolean }
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Bodies 5 and 6 differ only in the event type and in how the scope comes from
                    // the second slot: xp.m here, and yp.n cast to tp in body 6.
                    val event = this.captured as n65
                    val callback = this.first as hd7
                    val scope = (this.second as xp).m
                    this.flag = true
                    if (callback.invoke(scope, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = this.captured as o65
                    val callback = this.first as hd7
                    val scope = (this.second as yp).n as tp
                    this.flag = true
                    if (callback.invoke(scope, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Captured must be a Pair of the event and an extra value. Both parts go to
                    // the jd7 callback along with the scope.
                    val pair = this.captured as Pair<*, *>
                    val event = pair.first as n65
                    val value = pair.second
                    val callback = this.first as jd7
                    val scope = (this.second as xp).m
                    this.flag = true
                    if (callback.j(scope, event, value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pair = this.captured as Pair<*, *>
                    val event = pair.first as o65
                    val value = pair.second
                    val callback = this.first as jd7
                    val scope = (this.second as yp).n as tp
                    this.flag = true
                    if (callback.j(scope, event, value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                // The same tracker object feeds both the SnapshotReader that builds the flow and
                // the collector that receives its items.
                val tracker = this.first
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.captured
                    val snapshots = w9g.t(SnapshotReader(tracker, 4))
                    val collector = SnapshotCollector(scope, tracker, this.second, 1)
                    this.flag = true
                    if (snapshots.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                // There is no suspension here, so this check only rejects a failed starting
                // result.
                ResultChecks.throwOnFailure(result)
                val layer = this.captured as MapFeatureLayer
                val highlight = this.flag
                // The color is compared before it is assigned, so invalidate runs only when the
                // highlight actually changes. For example, a second call with the same highlight
                // value leaves the layer alone.
                val color = if (highlight) HighlightColor.MAGENTA else null
                if (layer.highlightColor != color) {
                    layer.highlightColor = color
                    layer.invalidate()
                }
                val target = this.first as MapFeatureLayer
                // With highlight off, the target gets pn5.a instead of the supplied properties
                // map. In both cases LayerCallback(21) goes along to update.
                val properties: Map<*, *> = if (highlight) {
                    this.second as Map<*, *>
                } else {
                    pn5.a
                }
                target.update(properties, LayerCallback(21))
                return Unit
            }
            11 -> {
                // Body 11 assigns both fields in one step with no suspension, so nothing can run
                // between the two writes.
                ResultChecks.throwOnFailure(result)
                (this.captured as ToggleTarget).enabled = this.flag
                (this.first as ContentHolder).content = this.second as HeldContent
                return Unit
            }
            12 -> {
                // The layer is read before branching because the load, the feature check and the
                // stored function all need it, on the first run and on resume.
                val layer = this.captured as MapFeatureLayer
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val properties = this.first as Map<*, *>
                    this.flag = true
                    // The properties map from first is passed to load, and the feature check below
                    // runs only after load has finished.
                    if (layer.load(properties, this) === suspended) {
                        return suspended
                    }
                }
                // The stored function in the MutableState<Any?> value is called only when the load left the layer
                // with at least one feature.
                if (!layer.features.isEmpty()) {
                    ((this.second as MutableState<Any?>).value as Function0<*>).invoke()
                }
                return Unit
            }
            13 -> {
                // Clears the active state on every exit, which works like a finally block. That
                // means a normal finish, a failure in the block and a failed resume result, since
                // the resume check sits inside its own try block.
                val holder = this.captured as ActiveStateHolder
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        holder.setActive(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The active state is set before the block runs, and the try below covers
                    // everything the block throws, so the state cannot stay set after an error.
                    holder.setActive(this.first as ActiveState)
                    try {
                        val block = this.second as Function1<Any?, Any?>
                        this.flag = true
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        holder.setActive(null)
                        throw e
                    }
                }
                holder.setActive(null)
                return Unit
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val items: Iterable<*>
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                    // On resume the loaded list arrives as the result.
                    items = result as List<*>
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = this.first as AreaRepository
                    val cached = repository.cachedItems
                    // A cached list is used at once, with no suspension. A refresh is launched
                    // only if there is no refreshJob or if f() on the existing job returns false,
                    // so repeated calls do not start a second job while one that passes that check
                    // exists.
                    if (cached != null) {
                        val job = repository.refreshJob
                        if (job == null || !job.f()) {
                            repository.refreshJob = Coroutines.launch(lj3.a(x05.a), null, null, SuspendStep(repository, null, 19), 3)
                        }
                        items = cached
                    } else {
                        this.flag = true
                        // Without a cache, the body suspends on aw1.d with an AreaLoadBlock for
                        // the repository. The list it returns is filtered below the same way as a
                        // cached list.
                        val loaded = aw1.d(gb4.c, AreaLoadBlock(repository, null, 3), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        items = loaded as List<*>
                    }
                }
                val projection = (this.first as AreaRepository).projection
                val points = this.second as List<GeoPoint>
                val coordinates = ArrayList<Coordinate>(zn2.p(points, 10))
                for (point in points) {
                    // Coordinates are built as (longitude, latitude), in the same order as the
                    // input points, and go to createPolygon in that order.
                    coordinates.add(Coordinate(point.longitude, point.latitude))
                }
                val polygon = projection.geometryFactory.createPolygon(coordinates.toTypedArray())
                val filter = PolygonFilter(polygon, projection)
                val matching = ArrayList<AreaEntry>()
                // Entries keep their original order. An entry with a null shape is skipped, and an
                // entry whose check throws is also skipped because of runCatching.
                for (item in items) {
                    val entry = item as AreaEntry
                    // A shape that fails to evaluate counts as not matching.
                    val matches = runCatching {
                        val shape = entry.shape
                        shape != null && shape.matches(filter)
                    }.getOrDefault(false)
                    if (matches) {
                        matching.add(entry)
                    }
                }
                val values = ArrayList<Any?>(zn2.p(matching, 10))
                for (entry in matching) {
                    values.add(entry.value)
                }
                // Returns each matching entry's value, in the same order as the items, and not the
                // entries themselves.
                return values
            }
            21 -> {
                // Starts as COROUTINE_SUSPENDED. On the first run it then takes whatever the ka2
                // continuation's p() returns, so the body either suspends or returns the message
                // response directly.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val manager = this.captured as BillingManager
                    val activity = this.first as Activity
                    val params = this.second as eg
                    this.flag = true
                    // The ka2 continuation wraps this instance. The listener built next holds it
                    // and is handed to the billing call.
                    val continuation = ka2(1, jx8.b(this))
                    continuation.s()
                    val client = manager.billingClient()
                    val listener = MessageResponseListener(continuation, 0)
                    val billingClient = client as ge1
                    // When v() is false or o is false, the body only logs with sbn.h and makes no
                    // request. It still reads p() below for its outcome.
                    if (!billingClient.v()) {
                        sbn.h("BillingClient", "Service disconnected.")
                    } else if (!billingClient.o) {
                        sbn.h("BillingClient", "Current client doesn't support showing in-app messages.")
                    } else {
                        // The window token and the on-screen rectangle of the activity's content
                        // view go into the bundle along with the client's c value, the optional d
                        // value and the category ids from params.
                        val view: View = activity.findViewById(android.R.id.content)
                        val windowToken: IBinder = view.windowToken
                        val rect = Rect()
                        view.getGlobalVisibleRect(rect)
                        val bundle = Bundle()
                        bundle.putBinder("KEY_WINDOW_TOKEN", windowToken)
                        bundle.putInt("KEY_DIMEN_LEFT", rect.left)
                        bundle.putInt("KEY_DIMEN_TOP", rect.top)
                        bundle.putInt("KEY_DIMEN_RIGHT", rect.right)
                        bundle.putInt("KEY_DIMEN_BOTTOM", rect.bottom)
                        bundle.putString("playBillingLibraryVersion", billingClient.c)
                        val wrapperVersion = billingClient.d
                        if (wrapperVersion != null) {
                            bundle.putString("playBillingLibraryWrapperVersion", wrapperVersion)
                        }
                        bundle.putIntegerArrayList("KEY_CATEGORY_IDS", params.a)
                        val handler: Handler = billingClient.e
                        val callback = wo3(billingClient, handler, listener)
                        // The request is built from the client, the bundle, the activity and a wo3
                        // callback on the client's handler. Ge1.f then runs it with 5000L and the
                        // same handler.
                        ge1.f(yun(billingClient, bundle, activity, callback), 5000L, null, handler, billingClient.e())
                    }
                    val response = continuation.p()
                    if (response !== outcome) {
                        outcome = response
                    }
                }
                return outcome
            }
            22 -> {
                // The node's o field is the target whose t queue receives this request. Its w
                // field decides whether r2(0L) is called after the request is queued.
                val node = this.captured as rt1
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = node.o
                    val boundsProvider = qt1(node, this.first as kzb, this.second as x0)
                    this.flag = true
                    // Nothing is queued and the body finishes at once when the bounds provider
                    // returns null or when q2 on the target and those bounds returns true.
                    val bounds = boundsProvider.invoke() as y9f?
                    var outcome: Any?
                    if (bounds != null && !t93.q2(target, bounds, 0L, 0L, 3)) {
                        val continuation = ka2(1, jx8.b(this))
                        continuation.s()
                        val request = q93(boundsProvider, continuation)
                        val queue = target.t
                        val requests = queue.b as ijb
                        val requestBounds = boundsProvider.invoke() as y9f?
                        if (requestBounds == null) {
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            // U receives a z object built from the queue and this request before
                            // the request is placed.
                            continuation.u(z(queue, request, 29))
                            val indices = 0 until requests.c
                            val lowest = indices.first
                            // The walk goes from the highest index down to the lowest. Where h's
                            // result for the new and existing bounds equals the new bounds, the
                            // request goes to c at index + 1 and the walk stops. Where that result
                            // differs from the existing bounds, every entry from the last one down
                            // to this index gets the cancellation cause through b.h, and the walk
                            // goes on.
                            var index = indices.last
                            // Insert the request after the newest one whose bounds already contain it.
                            run insert@{
                                if (lowest <= index) {
                                    while (true) {
                                        val existing = (requests.a[index] as q93).a.invoke() as y9f?
                                        if (existing != null) {
                                            val intersection = requestBounds.h(existing)
                                            if (intersection == requestBounds) {
                                                requests.c(index + 1, request)
                                                return@insert
                                            }
                                            if (intersection != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                for (j in requests.c - 1 downTo index) {
                                                    (requests.a[j] as q93).b.h(cause)
                                                }
                                            }
                                        }
                                        if (index == lowest) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no queued entry gave a match, and then the
                                // request goes in at position 0.
                                requests.c(0, request)
                            }
                            // R2(0L) is called only while the target's w flag is false.
                            if (!target.w) {
                                target.r2(0L)
                            }
                        }
                        // A non-suspended outcome is turned into Unit, so the body never returns
                        // the continuation's raw value.
                        outcome = continuation.p()
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.captured
                    (this.first as r69).v(el(scope, 8))
                    val block = this.second as Function2<Any?, Any?, Any?>
                    this.flag = true
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Reads the ConnectionStatus currently held in captured and collects its
                    // updates into a ForwardingCollector built from first and second.
                    val updates = ((this.captured as umh).value as ConnectionStatus).updates
                    val collector = ForwardingCollector(this.first, this.second, 12)
                    this.flag = true
                    if (updates.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.captured as CoroutineScope
                    val collector = this.first as fr6
                    // The channel is created from the vd2 in the second slot, using the lambda's
                    // scope. The collector, the channel and true are then passed to ih5.n.
                    val channel = (this.second as vd2).m(scope)
                    this.captured = null
                    this.flag = true
                    val emitted = ih5.n(collector, channel, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Result<Unit>
                // Any failure on resume is caught and kept as a failed Result instead of
                // propagating.
                if (this.flag) {
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = this.first as phe
                    val element = this.second as aag
                    outcome = try {
                        // A throw from p is caught as well, so both paths end with a Result.
                        this.captured = null
                        this.flag = true
                        if (channel.p(this, element) === suspended) {
                            return suspended
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                // The outcome is turned into a channel result: ge2 wrapping Unit on success, or
                // ge2 wrapping ee2 with the exception on failure. For example, a throw from p
                // comes back as ge2(ee2(e)), not as an exception.
                val channelResult: Any = if (outcome.isSuccess) {
                    Unit
                } else {
                    ee2(outcome.exceptionOrNull())
                }
                return ge2(channelResult)
            }
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val holder: vbf
                val value: Any?
                if (this.flag) {
                    holder = this.captured as vbf
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = this.first as vbf
                    val source = this.second as ValueSource
                    // The holder is stored before the suspending get, which mirrors body 3. The
                    // resumed value is written into the holder's a field.
                    this.captured = target
                    this.flag = true
                    value = source.get(this)
                    if (value === suspended) {
                        return suspended
                    }
                    holder = target
                }
                holder.a = value
                return Unit
            }
            28 -> {
                val viewModel = this.captured as ConnectionsViewModel
                val suspended = COROUTINE_SUSPENDED
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.flag = true
                    // The refresh always finishes before the connection is looked up, so the
                    // lookup sees the refreshed data.
                    if (viewModel.refresh(this) === suspended) {
                        return suspended
                    }
                }
                // Nothing is emitted or tracked when no connection matches the id string in first.
                val connection = viewModel.findConnection(this.first as String)
                if (connection != null) {
                    val service = connection.service
                    val serviceName = service.name
                    val uri = this.second as Uri
                    val analytics = viewModel.analytics
                    // Only a Uri whose host equals "authentication_done" counts as success. Any
                    // other host, including a null host, is logged and reported as a failure.
                    if (uri.host == "authentication_done") {
                        viewModel.emit(ConnectionSucceeded(connection.id))
                        // The analytics properties map holds the service name, merged with pn5.a.
                        analytics.track(AnalyticsEvent("3rd_p_connect_succeded", fxa.b(Pair("service", serviceName)) + pn5.a))
                    } else {
                        Timber.Forest.w("Connecting %s failed: %s", service, uri)
                        viewModel.emit(ConnectionFailed)
                        analytics.track(AnalyticsEvent("3rd_p_connect_failed", fxa.b(Pair("service", serviceName)) + pn5.a))
                    }
                }
                return Unit
            }
            else -> {
                // This is the fallback body, for id 29 and any other unlisted id.
                val viewModel = this.captured as TrackCutViewModel
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (this.flag) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.repository
                    val trackId = viewModel.trackId
                    val cutRange = (this.first as TrackCutState).cutRange
                    val segments = this.second as List<*>
                    this.flag = true
                    // The trackId, the cut range from the TrackCutState in first and the segment
                    // list in second are passed to cutTrack, which returns a Result.
                    outcome = repository.cutTrack(trackId, cutRange, segments, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // On resume the resumed value must itself be a Result, or the cast fails.
                val saved = outcome as Result<Unit>
                if (saved.isSuccess) {
                    Timber.Forest.d("Cut track for %s", viewModel.trackId)
                    viewModel.emit(TrackCutSaved)
                }
                // A Result is either a success or a failure, so exactly one of these two blocks
                // runs. On failure the saving state gets m(null, false) before the failure event
                // is emitted.
                val error = saved.exceptionOrNull()
                if (error != null) {
                    Timber.Forest.w(error, "Unable to save cut track for %s", viewModel.trackId)
                    viewModel.saving.m(null, false)
                    viewModel.emit(TrackCutFailed(error))
                }
                return Unit
            }
        }
    }
}
