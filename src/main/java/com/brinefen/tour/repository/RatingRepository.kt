/*
 * Decides whether to ask the user for an app rating, and uploads ratings. A remote rating config
 * is read once at construction. It is combined with the stored earlier response and last-prompt
 * count from SharedPreferences, and with event counts from the tracking database. Only if every
 * gate passes is the listener told which trigger fired. checkRatingRequest wraps the check so
 * errors are logged rather than thrown, while uploadRating turns an API reply whose success flag
 * is false into a failure.
 */
package com.brinefen.tour.repository

import android.content.Context
import androidx.annotation.Keep
import api.TourenV1Api
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.RatingRequest
import result.RequestResult
import timber.log.Timber
import tracking.TrackingHandlerDatabase

class RatingRepository(
    private val context: Context,
    private val tourenV1Api: TourenV1Api,
    private val trackingHandlerDatabase: TrackingHandlerDatabase,
    remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Its fields are 5, 5 and null, so minTriggerCount is null and no per-trigger event count is
     * required.
     */
    companion object {
        // Used when neither the trigger point nor the global config provides a setting
        val defaultTriggerSetting = RatingConfigTriggerSetting(5, 5, null)
    }

    /**
     * Read only once, so if the remote config returns null here, every later check stops early and
     * never notifies.
     */
    private var ratingConfig: RatingConfig? = remoteConfigRepository.getRatingConfig()
    /**
     * Must be set before checks run; when it is null, a passing check notifies no one.
     */
    var listener: RatingTriggerListener? = null

    private val sharedPreferences by lazy {
        context.getSharedPreferences("UserRating", Context.MODE_PRIVATE)
    }

    suspend fun checkRatingRequest(triggerPoint: ReviewTriggerPoint) {
        try {
            validateRatingAndTrigger(triggerPoint)
        } catch (e: Exception) {
            Timber.d(e, "Failed to check ${triggerPoint.identifier}")
        }
    }

    /**
     * A transport error keeps its exception. A delivered reply whose success flag is false becomes
     * a failure carrying an IllegalStateException.
     */
    suspend fun uploadRating(request: RatingRequest): RequestResult<Unit> {
        return when (val result = tourenV1Api.uploadRating(request)) {
            is RequestResult.Success -> {
                runCatching {
                    if (!result.value.success) {
                        throw IllegalStateException("Unable to upload rating")
                    }
                }.fold(
                    onSuccess = { RequestResult.Success(Unit) },
                    onFailure = { RequestResult.failure(it) }
                )
            }
            is RequestResult.Error -> RequestResult.failure(result.exception)
        }
    }

    suspend fun validateRatingAndTrigger(triggerPoint: ReviewTriggerPoint) {
        val ratingConfig = ratingConfig ?: run {
            Timber.a("Rating config was null")
            return
        }

        // An unset key reads as 0, which matches no RatingResponse value, so the response is null
        // and counts as never answered.
        val ratingState = withContext(Dispatchers.IO) {
            RatingState(
                ratingResponse = RatingResponse.values().find { it.value == sharedPreferences.getInt("rating_response", 0) },
                lastRatingRequestAtCount = sharedPreferences.getInt("last_rating_request_at_count", 0),
            )
        }

        if (ratingState.ratingResponse == RatingResponse.NEGATIVE) {
            return
        }

        // A missing list blocks prompting the same way as a trigger point left out of the list.
        val reviewTriggerConfigAllowed = ratingConfig.reviewTriggerPoints?.contains(triggerPoint) ?: false
        if (!reviewTriggerConfigAllowed) {
            Timber.a("Rating trigger point(${triggerPoint.identifier}) not supported from config")
            return
        }

        // The per-point setting wins, then the global one, then the default. A chosen setting with
        // null fields does not fall back to the next level; those fields fall back to the literals
        // below instead.
        val config = ratingConfig.reviewTriggerPointConfig?.reviewTriggerPointConfig?.get(triggerPoint)
            ?: ratingConfig.globalRatingConfig
            ?: defaultTriggerSetting

        // Startups are counted as all recorded "lifecycle_first_open_today" events, with both
        // filters passed as null.
        val startupEventCount = withContext(Dispatchers.IO) {
            trackingHandlerDatabase.countEvents(null, null, "lifecycle_first_open_today")
        }

        val minStartupCount = config.minStartupCount ?: 5

        val intervalBetweenRatingPrompts = config.intervalBetweenRatingPrompts ?: 30

        Timber.a("Rating RatingCheck(${triggerPoint.identifier}) at count($startupEventCount): State(${ratingState.ratingResponse}); lastRatingRequestAtCount(${ratingState.lastRatingRequestAtCount}); config($config)")

        when (ratingState.ratingResponse) {
            null -> {
                // With no prior response, the startup count must reach the minimum: with a count
                // of 4 and a minimum of 5, this returns.
                if (startupEventCount < minStartupCount) return
                if (!validateRequiredEventTriggerCounts(triggerPoint, config.minTriggerCount)) return
            }
            RatingResponse.NEGATIVE -> return
            RatingResponse.POSITIVE, RatingResponse.NEUTRAL -> {
                // Startups since the last prompt must reach the interval: last prompt at 10 with
                // an interval of 30 gives 39-10-30 = -1, which blocks, and 40 gives 0, which
                // passes.
                if (startupEventCount - ratingState.lastRatingRequestAtCount - intervalBetweenRatingPrompts < 0) return
                if (!validateRequiredEventTriggerCounts(triggerPoint, config.minTriggerCount)) return
            }
        }

        // The identifier string of the trigger point is sent to the listener, not the enum itself.
        listener?.onRatingTriggered(triggerPoint.identifier)
    }

    /**
     * A null minimum means no requirement, so this returns true without querying. Otherwise the
     * trigger's event count must be at least minCount: a count of 3 against a minimum of 5 gives
     * false.
     */
    suspend fun validateRequiredEventTriggerCounts(triggerPoint: ReviewTriggerPoint, minCount: Int?): Boolean {
        val minCount = minCount
            ?: return true

        val eventName = when (triggerPoint) {
            // A STARTUP trigger is counted by the daily first-open event; every other point uses
            // its identifier as the event name.
            ReviewTriggerPoint.STARTUP -> "lifecycle_first_open_today"
            else -> triggerPoint.identifier
        }

        val eventCount = withContext(Dispatchers.IO) {
            trackingHandlerDatabase.countEvents(null, null, eventName)
        }

        Timber.a("Validate ${triggerPoint.identifier} count = $eventCount >= $minCount")

        return eventCount >= minCount
    }

    @Keep
    data class RatingConfig(
        @SerializedName("global_rating_config") val globalRatingConfig: RatingConfigTriggerSetting?,
        @SerializedName("trigger_points") val reviewTriggerPoints: List<ReviewTriggerPoint>?,
        @SerializedName("trigger_point_config") val reviewTriggerPointConfig: TriggerPointConfig?,
    )

    @Keep
    data class RatingConfigTriggerSetting(
        @SerializedName("min_startup_count") val minStartupCount: Int?,
        @SerializedName("interval_between_rating_prompts") val intervalBetweenRatingPrompts: Int?,
        @SerializedName("min_trigger_count") val minTriggerCount: Int?,
    )

    @Keep
    data class TriggerPointConfig(
        val reviewTriggerPointConfig: Map<ReviewTriggerPoint, RatingConfigTriggerSetting>
    )

    @Keep
    enum class ReviewTriggerPoint(val identifier: String) {
        STARTUP("startup"),
        TRACKING_SAVE("tracking_save"),
        ACTIVITY_DETAIL_SHOW("activity_detail_show"),
        TOUR_DETAIL_SHOW("tour_detail_show"),
        PLANNING_DETAIL_SHOW("planning_detail_show"),
        ACTIVITY_DETAIL_CLOSE("activity_detail_close"),
        TOUR_DETAIL_CLOSE("tour_detail_close"),
        PLANNING_DETAIL_CLOSE("planning_detail_close"),
        TOUR_FOLLOW("tour_follow"),
        ACTIVITY_FOLLOW("activity_follow"),
        PLANNING_FOLLOW("planning_follow"),
        TOUR_FAVORITE("tour_favorite"),
        TOUR_CREATE("tour_create"),
        ACTIVITY_FAVORITE("activity_favorite"),
        FRIEND_REQUEST("friend_request_sent"),
        FRIEND_ACCEPT("friend_invite_accept"),
        IAP_PURCHASE_SUCCEEDED("iap_purchase_succeeded"),
        UNKOWN("unknown");

        companion object {
            /**
             * Unmatched identifiers map to UNKOWN, which passes validation only if the config
             * lists it as a trigger point.
             */
            fun fromIdentifier(identifier: String): ReviewTriggerPoint {
                return values().find { it.identifier == identifier } ?: UNKOWN
            }
        }
    }

    /**
     * The int values are what is stored under "rating_response" and matched when reading it back.
     */
    enum class RatingResponse(val value: Int) {
        POSITIVE(1),
        NEUTRAL(2),
        NEGATIVE(3),
    }

    /**
     * A snapshot of the stored preferences, read on the IO dispatcher for a single check.
     */
    data class RatingState(
        val ratingResponse: RatingResponse?,
        val lastRatingRequestAtCount: Int,
    )

    interface RatingTriggerListener {
        fun onRatingTriggered(trackingEvent: String)
    }
}
