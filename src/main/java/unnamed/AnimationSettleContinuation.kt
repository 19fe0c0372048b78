/*
 * Holds three unrelated coroutine bodies in one suspend-lambda class, chosen by kind when the
 * instance is built. invoke makes a fresh instance through create and starts it with
 * invokeSuspend(Unit). Each resume re-enters invokeSuspend, where label picks the resume point and
 * receiver and amount carry values across the suspension. Kind 0 scales a velocity, passes it to
 * scrollable.L and forwards the consumed amount on one axis. Kind 1 loads points for a timestamp,
 * applies a BoundsUpdate and bumps a counter. Kind 2 reads the newest TrackEntity and writes a
 * PendingUpdate for its id.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * kind fixes which body runs. target is the fixed input. receiver also holds saved state across a
 * suspension: state in kind 0, the syncer in kind 1 and the dao in kind 2. amount is the velocity
 * in kind 0, the timestamp in kind 1 and the PendingUpdate value in kind 2.
 */
class AnimationSettleContinuation private constructor(
    @JvmField val kind: Byte,
    @JvmField var receiver: Any?,
    @JvmField val target: Any?,
    @JvmField var amount: Long,
    completion: Continuation<Any?>?,
) : c2i(2, completion), Function2<Any?, Any?, Any?> {

    // Current suspension point of the running variant.
    @JvmField
    var label: Byte = 0

    // AnimationSettleContinuation variant (kind 1)
    constructor(
        syncer: ActivitySyncer,
        counter: AtomicInteger,
        completion: Continuation<Any?>?,
    ) : this(1.toByte(), syncer, counter, 0L, completion)

    // AnimationSettleContinuation variants (kind 0 and kind 2)
    constructor(
        target: Any?,
        amount: Long,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : this(kind, null, target, amount, completion)

    /**
     * Kind and target are copied to the new instance. Only kind 1 also copies receiver and takes
     * amount from value, which is how the timestamp given to invoke reaches the running instance.
     * Kinds 0 and 2 ignore value and keep this instance's amount.
     */
    final override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> AnimationSettleContinuation(target, amount, completion, 0.toByte())
            1 -> AnimationSettleContinuation(receiver as ActivitySyncer, target as AtomicInteger, completion).also {
                it.amount = (value as Number).toLong()
            }
            else -> AnimationSettleContinuation(target, amount, completion, 2.toByte())
        }
    }

    /**
     * Each body starts at label 0 and resumes at label 1 after its first suspending call, with
     * that call's outcome in result. Kinds 1 and 2 resume at label 2 after their second call. Any
     * other label throws.
     */
    final override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val velocity = amount
                var state = target as kp
                val consumed: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scrollable = state.y
                        // The velocity goes to jhl.f with a sign of -1.0 when state.s2() is true
                        // and 1.0 otherwise. state.z then picks jhl.c for Vertical and jhl.b for
                        // any other axis.
                        val scaled = jhl.f(velocity, if (state.s2()) -1.0f else 1.0f)
                        val available = if (state.z == yuc.Vertical) jhl.c(scaled) else jhl.b(scaled)
                        // state is stored in receiver before the call so the label 1 branch can
                        // restore it after a suspension.
                        receiver = state
                        label = 1
                        consumed = scrollable.L(available, this)
                        if (consumed === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        state = receiver as kp
                        ResultChecks.throwOnFailure(result)
                        consumed = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val consumedValue = (consumed as Number).toFloat()
                val orientation = state.z
                // The consumed value fills the first argument only for Horizontal and the second
                // only for Vertical; any other orientation passes two zeros. For example, 12.5
                // consumed with Vertical gives (0.0, 12.5).
                n5g.c(
                    if (orientation == yuc.Horizontal) consumedValue else 0.0f,
                    if (orientation != yuc.Vertical) 0.0f else consumedValue,
                )
                Unit
            }
            1 -> {
                val syncer = receiver as ActivitySyncer
                val timestamp = amount
                val points: List<*>?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = syncer.trackSource
                        // The timestamp is kept in amount across the suspension, and the top of
                        // this branch reads it back on resume.
                        amount = timestamp
                        label = 1
                        val loaded = source.loadPoints(timestamp, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // A failed load yields no points.
                        points = (loaded as Result<*>).getOrNull() as List<*>?
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // On resume the load outcome arrives as a Result, and a failed load
                        // becomes null points here as well.
                        points = (result as Result<*>).getOrNull() as List<*>?
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        (target as AtomicInteger).incrementAndGet()
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Missing points, fewer than two points or no computable bounds all end the body
                // without touching the counter. A single point never leads to a BoundsUpdate.
                if (points == null) {
                    return Unit
                }
                if (points.size < 2) {
                    return Unit
                }
                val bounds = pf5.boundsOf(points) ?: return Unit
                val viewport = syncer.viewport
                amount = timestamp
                // label is set to 2 before the call, so a suspended run resumes in the branch that
                // only increments the counter.
                label = 2
                // BoundsUpdate takes its arguments in the order minY, minX, maxY, maxX, then the
                // timestamp.
                val applied = ContextRunner.run(
                    this,
                    viewport.context,
                    false,
                    true,
                    BoundsUpdate(bounds.minY, bounds.minX, bounds.maxY, bounds.maxX, timestamp),
                )
                if (applied === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                (target as AtomicInteger).incrementAndGet()
                Unit
            }
            else -> {
                val dao: TrackDao
                val latest: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A DAO is fetched from daoProvider on every start and kept in receiver in
                        // case pk5.u suspends.
                        dao = (target as TrackRepository).daoProvider.get() as TrackDao
                        val flow = dao.observeLatest()
                        receiver = dao
                        label = 1
                        latest = pk5.u(flow, this)
                        if (latest === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        dao = receiver as TrackDao
                        ResultChecks.throwOnFailure(result)
                        latest = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A null result from the flow ends the body with no update.
                val entity = latest as TrackEntity? ?: return Unit
                val id = entity.id
                val update = PendingUpdate(5.toByte(), amount)
                // receiver is cleared before the last suspension because the label 2 branch no
                // longer needs the dao.
                receiver = null
                label = 2
                if (dao.update(id, update, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
        }
    }

    /**
     * secondParam must be the completion continuation. For kind 1, firstParam must be a Number; it
     * becomes the Long timestamp through create. Every call starts a new instance, so this one
     * only serves as a template.
     */
    override operator fun invoke(firstParam: Any?, secondParam: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(firstParam, secondParam as Continuation<Any?>) as AnimationSettleContinuation).invokeSuspend(Unit)
            1 -> {
                val timestamp = (firstParam as Number).toLong()
                (create(timestamp, secondParam as Continuation<Any?>) as AnimationSettleContinuation).invokeSuspend(Unit)
            }
            else -> (create(firstParam, secondParam as Continuation<Any?>) as AnimationSettleContinuation).invokeSuspend(Unit)
        }
    }
}
