/*
 * Runs one of eight small suspending callbacks that each take three inputs plus a continuation,
 * chosen by variant. A call to invoke builds a fresh instance with the same variant, stores the
 * three arguments in flag, primary and secondary, and runs invokeSuspend at once. invokeSuspend
 * casts those fields back and computes the answer. Variants 1 and 6 log an error and wait a retry
 * delay before returning true, using flag to tell a first run from a resumed one. The other
 * variants return at once with no suspension.
 */
package unnamed

import java.util.concurrent.CancellationException
import timber.log.Timber
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import org.maplibre.android.camera.CameraPosition

/**
 * Coroutine body shared by several four-argument suspending callbacks; [variant] selects
 * which callback this instance runs.
 */
class MapWeatherLambda(
    arity: Int,
    continuation: SuspendContinuation?,
    val variant: Byte,
) : SuspendLambdaBase(arity, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Holds the Boolean argument for variants 0, 2, 3, 4, 5 and 7. In variants 1 and 6 it is set
     * once the delay has started, so a resumed run skips straight to returning true.
     */
    var flag = false
    /**
     * Typed inputs kept as Any? and cast back per variant. Variants 1 and 6 keep a value captured
     * at construction in secondary.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Fixes arity at 4 and keeps the captured value in secondary. Variants 1 and 6 copy it into
     * each new instance they create.
     */
    constructor(captured: Any?, continuation: SuspendContinuation?, variant: Byte) : this(4, continuation, variant) {
        secondary = captured
    }

    /**
     * Each branch reads its inputs from the fields and calls ResultChecks.throwOnFailure on the
     * resumed value before doing any work.
     */
    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        var outcome: Any? = null
        when (variant.toInt()) {
            0 -> {
                val layerState = primary as MapLayerState
                val camera = secondary as CameraPosition
                val hidden = flag
                ResultChecks.throwOnFailure(result)
                // When hidden is true the result is false whatever the zoom.
                if (hidden) {
                    return false
                }
                var visible = false
                val minZoom = layerState.layer.minZoom
                // A layer with no minZoom is never visible. Example: minZoom 10 and camera zoom
                // 12.0 give true, while zoom 9.5 gives false.
                if (minZoom != null) {
                    if (camera.zoom >= minZoom.toFloat()) {
                        visible = true
                    }
                }
                return visible
            }
            1 -> {
                val error = primary as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                // A true flag means this is the run after the delay resumed, so only the resume
                // value is checked before returning true.
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Cancellation returns false at once, with no logging and no delay.
                    if (error is CancellationException) {
                        return false
                    }
                    Timber.d(error, "Cannot scan for %s sensors", secondary as SensorType?)
                    val retryDelay = SensorScan.retryDelay
                    // The error is cleared and flag is set before the delay starts, so the resumed
                    // call takes the branch above.
                    primary = null
                    flag = true
                    // Wait before the scan is retried
                    if (Delays.delay(retryDelay, this) == suspended) {
                        return suspended
                    }
                }
                outcome = true
                return outcome
            }
            2 -> {
                val current = secondary as CameraPosition?
                val previous = primary as CameraPosition?
                val skip = flag
                ResultChecks.throwOnFailure(result)
                // True only when not skipped and both positions are equal. Two null positions with
                // skip false count as equal.
                return !skip && current == previous
            }
            3 -> {
                val entries = primary as List<EntryItem>
                val groups = secondary as List<*>
                val enabled = flag
                ResultChecks.throwOnFailure(result)
                // Items are built in a fixed order: one GroupItem if there are groups, then the
                // entries, then FooterItem.DEFAULT every time. Example: no groups and two entries
                // give [entry, entry, footer], and two empty inputs give just the footer.
                return buildList<Any> {
                    if (groups.isNotEmpty()) {
                        add(GroupItem(groups))
                    }
                    if (entries.isNotEmpty()) {
                        addAll(entries.map { entry ->
                            val id = entry.id
                            // An entry with an id is rebuilt with the current enabled value, while
                            // an entry with a null id is kept as it is.
                            if (id != null) {
                                EntryItem(
                                    id,
                                    entry.title,
                                    entry.subtitle,
                                    entry.kind,
                                    entry.highlighted,
                                    enabled,
                                    entry.amount,
                                    entry.timestamp
                                )
                            } else {
                                entry
                            }
                        })
                    }
                    add(FooterItem.DEFAULT)
                }
            }
            4 -> {
                val subscribed = flag
                val planType = primary as SubscriptionPlan?
                val items = secondary as List<*>?
                ResultChecks.throwOnFailure(result)
                // Items pass through only when subscribed is true and the plan is
                // SubscriptionPlan.Subscription. In every other case the result is an empty list.
                // A null items value also passes through.
                return if (!subscribed || planType != SubscriptionPlan.Subscription) emptyList<Any?>() else items
            }
            5 -> {
                val enabled = flag
                val value = primary as Long?
                val status = secondary as StatusInfo?
                ResultChecks.throwOnFailure(result)
                // Packs the three inputs unchanged into one CombinedState.
                return CombinedState(enabled, value, status)
            }
            6 -> {
                val error = primary as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    // Unlike variant 1, this branch has no CancellationException check, so every
                    // error is logged and followed by the delay.
                    ResultChecks.throwOnFailure(result)
                    Timber.d(error, "Observation of %s failed", secondary)
                    val retryDelay = ObservationRetry.delay
                    primary = null
                    flag = true
                    // Wait before the observation is retried
                    if (Delays.delay(retryDelay, this) == suspended) {
                        return suspended
                    }
                }
                outcome = true
                return outcome
            }
            else -> {
                val layers = primary as List<Any?>
                val coverage = secondary as WeatherCoverage?
                val enabled = flag
                ResultChecks.throwOnFailure(result)
                // The coverage polygon is added only when coverage is present, it has
                // outsideAreas, enabled is true and at least one layer exists.
                if (coverage != null) {
                    var areas = coverage.outsideAreas
                    if (areas != null) {
                        if (!enabled || layers.isEmpty()) {
                            areas = null
                        }
                        if (areas != null) {
                            // Builds a single PolygonLayer with the id
                            // "mainMapWeatherOutsideCoverage", the areas wrapped as a one-element
                            // list, and fixed color and opacity values.
                            outcome = PolygonLayer(
                                "mainMapWeatherOutsideCoverage",
                                LayerAnchor.DEFAULT,
                                listOf(areas),
                                -16777216,
                                0.35f
                            )
                        }
                    }
                }
                // The input layers are returned with at most one polygon added. Example: three
                // layers with an outside area give four items, and with enabled false they give
                // the same three.
                return layers + listOfNotNull(outcome)
            }
        }
    }

    /**
     * Each call works on a new instance, so the field state of one call is never shared with
     * another. A Boolean cast on a null argument throws.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, completion: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val layerState = first as MapLayerState?
                val camera = second as CameraPosition?
                val hidden = third as Boolean
                val continuation = completion as SuspendContinuation?
                val lambda = MapWeatherLambda(4, continuation, 0)
                lambda.primary = layerState
                lambda.secondary = camera
                lambda.flag = hidden
                return lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                // The collector and the attempt number are only type-checked by their casts.
                first as FlowCollector<Any?>?
                val error = second as Throwable?
                (third as Number).toLong()
                val continuation = completion as SuspendContinuation?
                val lambda = MapWeatherLambda(secondary as SensorType?, continuation, 1)
                lambda.primary = error
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val current = first as CameraPosition?
                val previous = second as CameraPosition?
                val skip = third as Boolean
                val continuation = completion as SuspendContinuation?
                val lambda = MapWeatherLambda(4, continuation, 2)
                // The current position goes into secondary and the previous one into primary,
                // matching the reads in variant 2 of invokeSuspend.
                lambda.secondary = current
                lambda.primary = previous
                lambda.flag = skip
                return lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val entries = first as List<*>?
                val groups = second as List<*>?
                val enabled = third as Boolean
                val continuation = completion as SuspendContinuation?
                val lambda = MapWeatherLambda(4, continuation, 3)
                lambda.primary = entries
                lambda.secondary = groups
                lambda.flag = enabled
                return lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val subscribed = first as Boolean
                val planType = second as SubscriptionPlan?
                val items = third as List<*>?
                val continuation = completion as SuspendContinuation?
                val lambda = MapWeatherLambda(4, continuation, 4)
                lambda.flag = subscribed
                lambda.primary = planType
                lambda.secondary = items
                return lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val enabled = first as Boolean
                val value = second as Long?
                val status = third as StatusInfo?
                val continuation = completion as SuspendContinuation?
                val lambda = MapWeatherLambda(4, continuation, 5)
                lambda.flag = enabled
                lambda.primary = value
                lambda.secondary = status
                return lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                first as FlowCollector<Any?>?
                val error = second as Throwable?
                (third as Number).toLong()
                val continuation = completion as SuspendContinuation?
                val lambda = MapWeatherLambda(secondary, continuation, 6)
                lambda.primary = error
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val layers = first as List<*>?
                val coverage = second as WeatherCoverage?
                val enabled = third as Boolean
                val continuation = completion as SuspendContinuation?
                val lambda = MapWeatherLambda(4, continuation, 7)
                lambda.primary = layers
                lambda.secondary = coverage
                lambda.flag = enabled
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
