/*
 * Two launch actions that each decide, for an app launch, whether to return a launch action or
 * null. The conversion action returns null for premium users or when no schedule exists. Otherwise
 * it returns its prebuilt paywall action when the launch count matches the schedule's interval
 * rule or one of its listed launch numbers. The threshold action returns its prompt only while the
 * counter is below the configured threshold and the repository says to show it.
 */
package unnamed

import kotlinx.coroutines.flow.first

class StartupConversionAction(
    private val scheduleProvider: ConversionScheduleProvider,
    private val billingRepository: BillingRepository,
    tracker: ConversionTracker,
) : Action {
    private val inAppMessageRepository: LaunchAction = LaunchAction(
        true,
        ConversionScreen,
        ShowConversionPaywall(tracker, ConversionTrigger("none", "startup_conversion")),
    )

    override suspend fun perform(a: AppLaunch): LaunchAction? {
        if (billingRepository.hasPremiumFlow().first()) return null

        val quoteViewHolder = scheduleProvider.conversionSchedule() ?: return null

        val launchCount = a.launchCount
        val interval = quoteViewHolder.interval

        // Shown on every interval-th launch from the start launch on, or on listed launches
        if (interval > 0) {
            val start = quoteViewHolder.start
            // Example: start 3 with interval 2 matches launches 3, 5 and 7, while launch 4 falls
            // through to the list check.
            if (launchCount >= start && (launchCount - start) % interval == 0) {
                return inAppMessageRepository
            }
        }
        if (!quoteViewHolder.launchNumbers.contains(launchCount)) return null
        return inAppMessageRepository
    }
}

class ThresholdPromptAction(
    private val promptConfig: PromptConfig,
    private val customGoalInput: LaunchCounter,
    private val promptRepository: PromptRepository,
) : Action {
    override suspend fun perform(a: AppLaunch): LaunchAction? {
        val freezableCollection = promptConfig.promptThreshold()
        if (freezableCollection == null) {
            return null
        }
        val landmarkId: Int = freezableCollection
        if ((customGoalInput.counter().count.value as Number).toInt() >= landmarkId) {
            return null
        }
        if (!promptRepository.shouldShow(landmarkId).first()) {
            return null
        }
        return launchActionOf(1, ShowThresholdPrompt(landmarkId))
    }
}
