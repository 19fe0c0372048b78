/*
 * Declares a view model that receives its repositories, use cases and trackers through the
 * constructor, together with the entry types of the activity detail list and a callback for
 * point-of-interest suggestions. Each list entry extends DetailItem and carries an id. Most entry
 * kinds pin one fixed negative constant, while comments and dividers take the id they are given.
 * The view model body defines no state or behaviour of its own, so the entries are plain values
 * that other code builds and compares.
 */
package com.brinefen.tour.screen.activity.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import com.brinefen.tour.view.ElevationGraphPointDetailView
import com.brinefen.tour.view.ElevationGraphView
import de.ActivityVisibility
import de.Track
import eg.TourRepository
import ih.ActivityUseCase
import ih.ElevationSource.ServerElevation
import ih.ElevationUseCase
import ih.FriendRepository
import ih.MapDownloadUseCase
import ih.StatsUseCase
import ld.TourModel
import om.UsageTracker
import q8.MapProvider
import sv.s1_2
import wb.AuthenticationRepository
import wc.IconModel
import wc.TextResource
import xe.PoiSuggestionService
import yd.UnitFormatter
import yf.UserRepository

/**
 * Every dependency is a val parameter, so each one is kept as a public read-only property; nothing
 * in this class reads them.
 */
class UserActivityDetailViewModel(
    val context: Context,
    val userActivityRepository: UserActivityRepository,
    val userRepository: TourRepository,
    val settingsRepository: UnitFormatter,
    val analyticsTracker: AuthenticationRepository,
    val photoRepository: AccountRepository,
    val poiRepository: UserSettingsRepository,
    val friendRepository: FriendRepository,
    val mapDownloadUseCase: MapDownloadUseCase,
    val likeService: PoiSuggestionService,
    val activityUseCase: ActivityUseCase,
    val consentRepository: MapProvider,
    val createTourRepository: ElevationUseCase,
    val geocoderRepository: UserRepository,
    val usageTracker: UsageTracker,
    val ratingRepository: RatingRepository,
    val connectivityRepository: StatsUseCase,
) : ViewModel() {

    // Entries of the activity detail list.
    sealed class DetailItem(
        open val id: Long,
    ) {
        /**
         * Fixed id -1, so all headers share one id and can only be told apart by data-class
         * equality on their fields.
         */
        data class HeaderWithTitleAndSetting(
            val title: TextResource,
            val userIcon: String?,
            val userInitials: String?,
            val tourTypeId: Long?,
            val dateText: TextResource,
            val isLoggedInUserActivity: Boolean,
            val isFinishOverview: Boolean,
            val activityUUID: Long?,
            val userActivityId: Long,
            val userId: String?,
            val displayName: String?,
            val isLiveActivity: Boolean,
            val isFriendActivity: Boolean,
            val userActivityImage: String?,
            val serverElevation: ServerElevation?,
            val recalculateStatsPossible: Boolean,
            val activityVisibility: ActivityVisibility?,
            val isPlaceholder: Boolean,
        ) : DetailItem(-1L)

        /**
         * Fixed id -15; each metric comes as an original and a suggested value, and both are
         * nullable, so either side may be absent.
         */
        data class ElevationSuggestionItem(
            val track: Track,
            val ascentOriginal: UnitFormatter.ElevationValue?,
            val ascentSuggestion: UnitFormatter.ElevationValue?,
            val maxAltitudeOriginal: UnitFormatter.ElevationValue?,
            val maxAltitudeSuggestion: UnitFormatter.ElevationValue?,
        ) : DetailItem(-15L)

        /**
         * Fixed id -14 whatever userActivityId holds.
         */
        data class FavoriteSection(
            val userActivityId: Long,
            val showFavoriteButton: Boolean,
            val isFavorited: Boolean,
        ) : DetailItem(-14L)

        /**
         * Fixed id -3; as a data class, its equality compares the whole points list element by
         * element, along with the stats.
         */
        data class ElevationGraph(
            val points: List<ElevationGraphView.Point>,
            val tourTypeId: Long?,
            val distance: Float,
            val ascent: Int,
            val duration: Long,
            val totalStats: ElevationGraphPointDetailView.Stats?,
            val isPlaceholder: Boolean,
        ) : DetailItem(-3)

        /**
         * Fixed id -2, the same for every activity type.
         */
        data class ChangeActivityType(
            val isLoggedInUserActivity: Boolean,
            val tourTypeId: Long?,
            val tourTypeTitle: TextResource?,
            val tourTypeImageIcon: IconModel?,
            val isPlaceholder: Boolean,
        ) : DetailItem(-2)

        /**
         * Overrides id with its own constructor value, so each comment can carry a distinct id.
         * onlyEmojiInText defaults to false but comes before commentByLoggedInUser, so a
         * positional call must still pass it, while a call with named arguments may leave it out.
         */
        data class Comment(
            override val id: Long,
            val userActivityId: Long,
            val avatarUrl: String?,
            val name: String?,
            val initials: String?,
            val comment: String,
            val info: TextResource,
            val onlyEmojiInText: Boolean = false,
            val commentByLoggedInUser: Boolean,
        ) : DetailItem(id)

        /**
         * Not a data class, so equality is by reference: two separately built Divider(-11L)
         * objects are not equal even though they share an id.
         */
        class Divider(id: Long) : DetailItem(id) {
            companion object {
                /**
                 * Shared instance with id -11; reusing it gives the same reference every time it
                 * is placed in a list.
                 */
                val DEFAULT = Divider(-11L)
            }
        }

        /**
         * Fixed id -100.
         */
        data class MapOfflineDownloadButton(
            val isMapAvailableOffline: Boolean,
            val downloadProgress: s1_2<Float>,
        ) : DetailItem(-100)

        /**
         * Fixed id -102 whatever tourId holds, so several matching tours in one list carry the
         * same id.
         */
        data class MatchingTourItem(
            val tourId: Long,
            val model: TourModel,
        ) : DetailItem(-102)

        /**
         * Fixed id -103; isActivityPublished defaults to false when it is not passed.
         */
        data class PublishActivityNudge(
            val isActivityPublished: Boolean = false,
        ) : DetailItem(-103)
    }

    /**
     * Declared without the fun modifier, so Kotlin callers implement it with an object expression
     * rather than a lambda.
     */
    interface SuggestionListener {
        fun onSuggestionsReady(
            identifier: UserActivityIdentifier,
            suggestions: List<POISuggestionViewModel.PoiSuggestion>
        )
    }

}
