/*
 * Declares the view model for an activity detail screen, which receives its saved state and its
 * repositories and services through the constructor and keeps them as public properties. The
 * nested DetailItem hierarchy describes the rows such a screen can list, each with a Long id fixed
 * by its subtype. SuggestionListener is a callback that hands point-of-interest suggestions back
 * together with the activity identifier they belong to.
 */
package com.brinefen.tour.screen.activity.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.screen.poi.overview.PoiOverviewViewModel
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import comments.CommentService
import domain.ActivityUseCase
import domain.FriendRepository
import domain.MapDownloadUseCase
import maps.MapProvider
import model.ActivityLike
import model.ActivityPhoto
import model.ActivityVisibility
import poi.PoiSuggestionService
import state.MutableStateHolder
import tour.TourRepository
import ui.ReactionBackground
import ui.TextResource
import units.UnitFormatter
import user.LikeUser

/**
 * savedStateHandle is a plain constructor parameter rather than a property, so it can only be read
 * during construction; every other dependency is a public val.
 */
class UserActivityDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    val userActivityRepository: UserActivityRepository,
    val userRepository: TourRepository,
    val userSettings: UnitFormatter,
    val analyticsTracker: AuthenticationRepository,
    val photoRepository: AccountRepository,
    val poiRepository: UserSettingsRepository,
    val friendRepository: FriendRepository,
    val mapDownloadUseCase: MapDownloadUseCase,
    val likeService: PoiSuggestionService,
    val commentService: CommentService,
    val activityUseCase: ActivityUseCase,
    val consentRepository: MapProvider,
    val activityStateFlow: MutableStateHolder,
) : ViewModel() {

    interface SuggestionListener {

        /**
         * The identifier travels with the list so a receiver can tell which activity the
         * suggestions were made for.
         */
        fun onSuggestionsReady(identifier: UserActivityIdentifier, suggestions: List<POISuggestionViewModel.PoiSuggestion>)
    }

    /**
     * The id passed to the base class is each row's key: fixed rows use negative constants, while
     * POIItem rows take the wrapped item's own id.
     */
    sealed class DetailItem(val id: Long) {

        /**
         * Both are objects, so every use refers to one shared instance.
         */
        object Placeholder : DetailItem(-16L)
        object Divider : DetailItem(-11L)

        /**
         * The id stays -103 whatever the flag holds, so the published and unpublished nudges count
         * as the same row.
         */
        data class PublishActivityNudge(val isActivityPublished: Boolean = false) : DetailItem(-103L)

        data class PhotoSuggestion(
            val photoResults: List<AccountRepository.PhotoResult>,
            val hintText: TextResource,
        ) : DetailItem(-13L)

        /**
         * Both photo counts are nullable, and isPlaceHolder marks a version of the row that has no
         * loaded content yet.
         */
        data class Photos(
            val totalPhotos: List<ActivityPhoto>,
            val totalPhotoCount: TextResource?,
            val additionalPhotoCount: TextResource?,
            val editable: Boolean,
            val tourTitleForOverview: TextResource,
            val tourTypeIdForOverview: Long?,
            val isPlaceHolder: Boolean,
        ) : DetailItem(-5L)

        data class Statistics(
            val durationInMotion: UnitFormatter.ElevationValue?,
            val durationTotal: UnitFormatter.ElevationValue,
            val calories: UnitFormatter.ElevationValue?,
            val heartrate: UnitFormatter.ElevationValue?,
            val distance: UnitFormatter.ElevationValue,
            val speed: UnitFormatter.ElevationValue?,
            val speedMax: UnitFormatter.ElevationValue?,
            val pace: UnitFormatter.ElevationValue?,
            val ascent: UnitFormatter.ElevationValue,
            val decent: UnitFormatter.ElevationValue,
            val altitudeMin: UnitFormatter.ElevationValue,
            val altitudeMax: UnitFormatter.ElevationValue,
            val isPlaceholder: Boolean,
        ) : DetailItem(-4L)

        data class POIItem(val item: PoiOverviewViewModel.PoiItem) : DetailItem(item.id)

        /**
         * Unless a caller passes otherwise, the note is treated as belonging to the logged-in
         * user's activity.
         */
        data class NoteAndFeeling(
            val userActivityId: Long,
            val note: TextResource?,
            val feeling: Int?,
            val isLoggedInUserActivity: Boolean = true,
        ) : DetailItem(-8L)

        data class VisibilityToggle(val visibility: ActivityVisibility, val useVisibilitySettingAsDefault: Boolean = false) : DetailItem(-101L)

        /**
         * The id shifts with the suggestion number, so suggestion 2 gets -15 - 2 = -17, and
         * suggestions with different numbers get different keys.
         */
        data class POISuggestionItem(
            val poiSuggestion: POISuggestionViewModel.PoiSuggestion,
        ) : DetailItem(-15L - poiSuggestion.suggestionNumber)

        /**
         * allLikes pairs each like with the user who gave it and may be null.
         */
        data class Reactions(
            val likeCount: TextResource?,
            val commentCount: TextResource?,
            val likeInfo: TextResource?,
            val isLoggedInUserActivity: Boolean,
            val likesByLoggedInUser: Boolean,
            val allLikes: List<Pair<ActivityLike, LikeUser>>?,
            val likeBackground: ReactionBackground,
        ) : DetailItem(-9L)
    }
}
