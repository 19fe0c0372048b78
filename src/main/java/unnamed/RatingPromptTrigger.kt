/*
 * Decides whether a rating prompt should be shown for a moment, returning ShowRatingPrompt or
 * null. It checks the moment against the configured trigger points, skips users who have already
 * rated, and then applies usage thresholds and a minimum action count. The thresholds come from
 * config chosen per trigger point, then the global config, then defaultConfig.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import timber.log.Timber

class RatingPromptTrigger(
    scope: AppScope,
    ratingStore: RatingStore,
    ratingConfigSource: RatingConfigSource,
) : RatingTrigger {
    val ratingStore = ratingStore
    /**
     * Shared eagerly but starts as null until the config flow emits, and every action returns null
     * until then.
     */
    val ratingConfig = FlowSharing.shareAsState(ratingConfigSource.configFlow(), scope, SharingStarted.Eagerly, null)

    override val priority: Int
        get() = 0

    override fun onHandled(action: PlanningPremiumArgs) = Unit

    override suspend fun onAction(onPremiumButtonClick: PlanningPremiumArgs): Any? {
        val m = onPremiumButtonClick.moment
        val ratingConfig = this.ratingConfig.value
        if (ratingConfig == null) {
            Timber.Forest.d("Rating config was null")
            return null
        }
        val triggerPoints = ratingConfig.triggerPoints
        if (triggerPoints == null || !triggerPoints.contains(m)) {
            Timber.Forest.d("Rating trigger point($m) not supported from config")
            return null
        }
        val ratingState = ratingStore.ratingState()
        if (ratingState == RatingState.RATED) return null
        // a trigger point specific config wins over the global one
        val ratingTriggerConfig = ratingConfig.triggerConfig?.reviewTriggerPointConfig?.get(m) as RatingTriggerConfig?
            ?: ratingConfig.globalConfig ?: defaultConfig
        val intValue = ratingStore.dailyUsageSinceLastRating().toInt()
        val initialThreshold = ratingTriggerConfig.initialUsageThreshold ?: 5
        val repeatThreshold = ratingTriggerConfig.repeatUsageThreshold ?: 30
        Timber.Forest.d(
            "Rating RatingCheck($m) at dailyAppUsageSinceLastRating($intValue): State(" + ratingState?.label +
                ");  config(" + ratingTriggerConfig + ")",
        )
        // A null rating state uses the initial threshold, and any other unrated state uses the
        // repeat threshold. For example, 4 daily uses with no state is below the default of 5 and
        // returns null.
        if (ratingState == null) {
            if (intValue < initialThreshold) return null
        } else if (intValue < repeatThreshold) {
            return null
        }
        val minActionCount = ratingTriggerConfig.minActionCount
        // With no minimum action count the prompt shows once usage passes the threshold. Otherwise
        // launchCount must reach that count.
        return if (minActionCount == null || onPremiumButtonClick.launchCount >= minActionCount) {
            ShowRatingPrompt(m)
        } else {
            null
        }
    }

    companion object {
        val defaultConfig: RatingTriggerConfig = RatingTriggerConfig(5, 5, null)
    }
}
