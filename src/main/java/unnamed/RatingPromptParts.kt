// Written from their callers: RatingPromptTrigger (its trigger interface, the moment it is asked for, its config source,
// thresholds and the prompt's stored state), RatingActivity's rating store (the first commit's ScopedTaskLambda modes 4
// to 6 and EmitDispatcher mode 22: the prompt shown, its state, the daily usage count at the last prompt,
// "LastRatingRequest") and the daily app usage moment (EngagementMoment.DailyAppUsage, counted as "daily_app_usage"),
// which nothing recorded: the start records it once a day in the usage tracking database, whose event_counts the
// trigger reads.
package unnamed

import android.content.Context
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** An engagement trigger: for a moment that occurred, [onAction] answers the engagement to show, or null. */
interface RatingTrigger {
    val priority: Int

    fun onHandled(action: PlanningPremiumArgs)

    suspend fun onAction(onPremiumButtonClick: PlanningPremiumArgs): Any?
}

/** A trigger point that occurred ([moment], as the rating config names it) and how often it has ([launchCount]). */
class PlanningPremiumArgs(val moment: String, val launchCount: Int)

/** The rating prompt's config as remote config serves it; null while none is served. */
interface RatingConfigSource {
    fun configFlow(): Flow<RatingConfig?>
}

/** The rating prompt's thresholds (remote config's min_startup_count, interval_between_rating_prompts, min_trigger_count). */
data class RatingTriggerConfig(val initialUsageThreshold: Int?, val repeatUsageThreshold: Int?, val minActionCount: Int?)

/** What the user did with the prompt: shown to them, or rated in the store. */
enum class RatingState(val label: String) {
    SHOWN("shown"),
    RATED("rated"),
}

/**
 * The rating prompt's store: its state and the daily usage count at the last prompt in the preferences, the daily usage
 * counted in the usage tracking database ([usageTracking]'s event_counts).
 */
class RatingStore(context: Context, private val usageTracking: DatabaseUsageTrackingHandler) {
    private val preferences = context.getSharedPreferences("UserRating", Context.MODE_PRIVATE)

    fun ratingState(): RatingState? =
        preferences.getString(STATE_KEY, null)?.let { label -> RatingState.entries.firstOrNull { it.label == label } }

    suspend fun dailyUsage(): Int = usageTracking.database.eventCountDao().count(DAILY_APP_USAGE)

    suspend fun dailyUsageSinceLastRating(): Long = (dailyUsage() - preferences.getInt(LAST_REQUEST_KEY, 0)).toLong()

    /** Counts today's use of the app, once a day; true when it was counted now. */
    suspend fun recordDailyUsage(today: LocalDate = LocalDate.now()): Boolean {
        if (preferences.getString(USAGE_DAY_KEY, null) == today.toString()) return false
        preferences.edit().putString(USAGE_DAY_KEY, today.toString()).commit()
        usageTracking.record(DAILY_APP_USAGE, emptyMap<String, Any>())
        return true
    }

    /** The prompt was shown (stored at once, before the user can rate): the next one counts the daily usage from here. */
    suspend fun markShown() {
        preferences.edit().putString(STATE_KEY, RatingState.SHOWN.label).commit()
        preferences.edit().putInt(LAST_REQUEST_KEY, dailyUsage()).commit()
    }

    fun updateStatus(state: RatingState) {
        preferences.edit().putString(STATE_KEY, state.label).commit()
    }

    companion object {
        const val DAILY_APP_USAGE = "daily_app_usage"
        private const val LAST_REQUEST_KEY = "LastRatingRequest"
        private const val STATE_KEY = "rating_state"
        private const val USAGE_DAY_KEY = "daily_usage_day"
    }
}

/** The daily app usage moment at a start: counted once a day, then the rating prompt's trigger asked for it. */
class DailyUsageMoment(private val store: RatingStore, private val trigger: RatingTrigger) {
    suspend fun occur(): Any? {
        store.recordDailyUsage()
        val occurrence = PlanningPremiumArgs(RatingStore.DAILY_APP_USAGE, store.dailyUsage())
        return trigger.onAction(occurrence)?.also { trigger.onHandled(occurrence) }
    }
}
