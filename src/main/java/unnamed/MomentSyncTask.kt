/*
 * Records engagement moments and decides whether one should fire a trigger. reportMoment sends an
 * analytics event and stores the count. evaluateMoment runs a chain of checks against the config
 * snapshot and that stored history, and returns null at the first check that fails.
 */
package unnamed

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

class MomentSyncTask(
    private val snapshotProvider: PaywallTriggerConfigSource,
    private val countStore: ShownCounter,
    private val settingsProvider: AppDependencies,
    private val worker: MediaSessionSource,
    private val eventSink: AnalyticsTracker2,
) : FrameCallback {
    override val priority: Int get() = 100

    override fun reportMoment(occurrence: EngagementMomentOccurrence) {
        eventSink.track(
            NotificationParams().apply {
                state = mapOf("moment_identifier" to occurrence.moment.identifier, "moment_count" to occurrence.count)
            },
        )

        countStore.record(occurrence.count, occurrence.moment.identifier)
    }

    override suspend fun evaluateMoment(occurrence: EngagementMomentOccurrence): MomentTriggered? {
        val m = snapshotProvider.get() ?: return null
        val trigger = m.triggerPoints?.firstOrNull { it.moment == occurrence.moment.identifier } ?: return null

        if (occurrence.count < trigger.threshold) return null

        val momentId = occurrence.moment.identifier
        val recordedCount = countStore.countFor(momentId)
        // Values below 1 count as no repeat, so a moment that has already been recorded never
        // fires again.
        val requiredProgress = trigger.repeatEvery?.takeIf { it >= 1L }

        // With a recorded count of 3 and repeatEvery 5, count 7 is blocked because 7 − 3 = 4,
        // while count 8 passes.
        if (recordedCount != null && (requiredProgress == null || occurrence.count - recordedCount < requiredProgress)) {
            return null
        }

        if (settingsProvider.settings().VERSION_CODE()) return null

        val globalLimits = m.globalLimits
        if (globalLimits != null) {
            // Each window's limit is compared against countStore.countSince, and reaching the
            // limit blocks the trigger.
            globalLimits.perHour?.let { limit ->
                if (countStore.countSince(1.hours) >= limit) return null
            }
            globalLimits.perDay?.let { limit ->
                if (countStore.countSince(1.days) >= limit) return null
            }
            globalLimits.perWeek?.let { limit ->
                if (countStore.countSince(7.days) >= limit) return null
            }
        }

        // With no whitelist, any moment that passed the checks above fires without checking
        // offers.
        val whitelist = m.offerIdWhitelist ?: return MomentTriggered(occurrence.moment)

        // A failed start() result is treated as having no offers, which returns null below.
        val activeOfferIds = worker.start().getOrNull()
            .orEmpty()
            .map { it.id }

        if (activeOfferIds.isEmpty()) return null
        return if (activeOfferIds.any(whitelist::contains)) {
            MomentTriggered(occurrence.moment)
        } else {
            null
        }
    }
}
