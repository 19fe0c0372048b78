/*
 * Four-argument suspend lambda whose variant selects one of two combining steps. invoke casts the
 * four arguments, stores them in a new instance's fields and runs invokeSuspend, which returns
 * without ever suspending. Variant 0 returns an ActivityPrompt or null for a detail view model,
 * built from an activity summary, two flags and a consent setting. Variant 1 writes the main map's
 * weather radar layer list from an enabled flag, a show-current flag, a source list and the
 * current source.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlin.coroutines.Continuation

class WeatherRadarSuspendLambda(
    @JvmField val owner: Any?,
    completion: Continuation<*>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(5, completion), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * These four slots are filled by invoke before invokeSuspend runs; their meaning depends on
     * variant, as the casts in invokeSuspend show.
     */
    @JvmField var firstFlag = false
    @JvmField var secondFlag = false
    @JvmField var firstValue: Any? = null
    @JvmField var secondValue: Any? = null

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val owner = this.owner
        when (variant.toInt()) {
            0 -> {
                val summary = firstValue as ActivitySummary
                val first = firstFlag
                val setting = secondValue as ConsentSetting
                val second = secondFlag
                ResultChecks.throwOnFailure(result)
                val viewModel = owner as UserActivityDetailViewModel
                var prompt: Any? = null
                // A prompt needs the config enabled, the second flag false, the setting Ask and
                // the first flag true; any other combination returns null.
                if (viewModel.config.isEnabled && !second && setting == ConsentSetting.Ask && first) {
                    val userId = summary.userId
                    val timestamp = summary.timestamp
                    // Only the owner of the activity is asked
                    if (userId == UserSessions.from(viewModel.application).currentUserId.invoke() && timestamp != null) {
                        prompt = ActivityPrompt(summary.id, timestamp, summary.details)
                    }
                }
                return prompt
            }
            else -> {
                val layers = (owner as MainMapViewModel).weatherRadarLayers as MutableValue
                val enabled = firstFlag
                val showCurrent = secondFlag
                val sources = firstValue as List<*>
                val current = secondValue as RadarLayerSource?
                ResultChecks.throwOnFailure(result)
                // When the radar is disabled, the list is cleared and the other arguments are
                // ignored.
                if (!enabled) {
                    layers.value = EmptyValues.EMPTY_LIST
                    return Unit
                }
                var radarLayer: Any? = null
                if (current != null) {
                    // Every source, not just the current one, becomes a point.
                    val points = ArrayList<WeatherPoint>(CollectionSizes.sizeOrDefault(sources, 10))
                    for (item in sources) {
                        val source = item as RadarLayerSource
                        points.add(WeatherPoint(source.key, source.label, source.properties))
                    }
                    val currentPoint = WeatherPoint(current.key, current.label, current.properties)
                    var selected: WeatherPoint? = null
                    // With showCurrent false the layer is still built, but with no selected point.
                    if (showCurrent) {
                        selected = currentPoint
                    }
                    radarLayer = WeatherRadarLayer("mainMapWeatherRadar", points, selected)
                }
                // The layer, which stays null when there is no current source, goes through
                // singletonOrEmpty to become the new list value.
                layers.value = ListBuilders.singletonOrEmpty(radarLayer)
                return Unit
            }
        }
    }

    /**
     * Each call builds a new instance, so separate invocations never share the field slots.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?): Any? {
        val owner = this.owner
        when (variant.toInt()) {
            0 -> {
                val summary = first as ActivitySummary
                val firstFlag = second as Boolean
                val setting = third as ConsentSetting
                val secondFlag = fourth as Boolean
                val lambda = WeatherRadarSuspendLambda(
                    owner as UserActivityDetailViewModel,
                    completion as Continuation<Any?>,
                    0
                )
                lambda.firstValue = summary
                lambda.firstFlag = firstFlag
                lambda.secondValue = setting
                lambda.secondFlag = secondFlag
                // Runs to completion at once; for variant 0 the returned prompt or null is the
                // lambda's result.
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val firstFlag = first as Boolean
                val secondFlag = second as Boolean
                val sources = third as List<*>
                val current = fourth as RadarLayerSource?
                val lambda = WeatherRadarSuspendLambda(
                    owner as MainMapViewModel,
                    completion as Continuation<Any?>,
                    1
                )
                lambda.firstFlag = firstFlag
                lambda.secondFlag = secondFlag
                lambda.firstValue = sources
                lambda.secondValue = current
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
