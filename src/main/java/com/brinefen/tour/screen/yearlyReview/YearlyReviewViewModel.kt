/*
 * Runs a year-in-review pager screen. It loads the review items for one year, builds a pager state
 * sized to them, and turns user actions into close, next-page or share-sheet events. Items and
 * pager state are eagerly started state flows that begin as null, and composeState reports Loading
 * until both have values. On creation it records a show event and saves the year in user settings.
 * Share callbacks record which page and which service were used.
 */
package com.brinefen.tour.screen.yearlyReview

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.screen.socialShare.ShareTarget
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kh.YearlyReviewRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import om.UsageTracker
import pm.UsageEvent
import ve.Activity
import ve.Ascent
import ve.Calories
import ve.Distance
import ve.Duration
import ve.FavoriteActivityType
import ve.Intro
import ve.Photos
import ve.Rank
import xl.BaseViewModel

/**
 * The year comes from the caller through the assisted factory below, not from dependency
 * injection, and is used for loading, tracking and settings.
 */
class YearlyReviewViewModel @AssistedInject constructor(
    @Assisted val year: Int,
    yearlyReviewRepository: YearlyReviewRepository,
    userSettingsRepository: UserSettingsRepository,
    usageTracker: UsageTracker,
) : BaseViewModel<YearlyReviewState, YearlyReviewEvent, YearlyReviewAction>() {

    @AssistedFactory
    interface AssistedViewModelFactory {
        fun create(
            year: Int,
        ): YearlyReviewViewModel
    }

    /**
     * Started eagerly with a null initial value, so null means the repository has not emitted yet.
     */
    private val items = yearlyReviewRepository.getYearlyReviewItems(year)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each non-null item list emitted creates a new PagerState whose page count is that list's
     * size. A new list therefore replaces the pager and its scroll position.
     */
    private val listState = items
        .filterNotNull()
        .map { items -> PagerState { items.size } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        usageTracker.track(
            UsageEvent(
                name = "yearly_review_show",
                hashMapOf<String, Any>("year" to year)
            )
        )
        // Saves the year being shown into the user settings.
        userSettingsRepository.update { it.copy(yearlyReviewSetting = YearlyReviewSetting(year)) }

        actions.onEach { action ->
            when (action) {
                YearlyReviewAction.Close -> sendEvent(YearlyReviewEvent.Close)
                is YearlyReviewAction.Share -> {
                    // Sharing the Intro page advances the pager instead of opening a share sheet.
                    // With 5 items on page 0, it animates to page 1; on the last page nothing
                    // happens.
                    if (action.item is Intro) {
                        // If the pager does not exist yet, the action is dropped.
                        val state = listState.value ?: return@onEach
                        if (state.canScrollForward) {
                            state.animateScrollToPage(state.currentPage + 1)
                        }
                    } else {
                        // The lambda runs with the target the user picks, so a share is tracked
                        // only when that choice is reported back.
                        sendEvent(YearlyReviewEvent.ShareSheet(action.item) { service ->
                            val page = when (action.item) {
                                is Ascent -> UsageEvent.Page.Ascent
                                is Calories -> UsageEvent.Page.Calories
                                is Distance -> UsageEvent.Page.Distance
                                is Duration -> UsageEvent.Page.Duration
                                is Activity -> UsageEvent.Page.Activity
                                is Intro -> null
                                is FavoriteActivityType -> UsageEvent.Page.FavoriteActivityType
                                is Photos -> UsageEvent.Page.Photos
                                is Rank -> UsageEvent.Page.Rank
                            }

                            // Only items with a mapped page are tracked, and Intro maps to null.
                            if (page != null) {
                                val userAction = when (service) {
                                    ShareTarget.Instagram -> UsageEvent.Service.Instagram
                                    ShareTarget.Facebook -> UsageEvent.Service.Facebook
                                    // The system share sheet is reported as the System service.
                                    ShareTarget.ShareSheet -> UsageEvent.Service.System
                                }

                                usageTracker.track(
                                    UsageEvent(
                                        name = "yearly_review_share",
                                        hashMapOf<String, Any>(
                                            "year" to year,
                                            "screen" to page.value,
                                            "service" to userAction.value,
                                        )
                                    )
                                )
                            }
                        })
                    }
                }
            }
        }.launchIn(
            // Pager scroll animations need the frame clock of the UI dispatcher
            CoroutineScope(viewModelScope.coroutineContext + AndroidUiDispatcher.Main)
        )
    }

    @Composable
    override fun composeState(): YearlyReviewState {
        val itemsValue = items.collectAsState().value
        val listStateValue = listState.collectAsState().value
        // The pager is derived from the items, so it can only have a value after the items do.
        // Both must be present before Content is shown.
        return if (itemsValue == null || listStateValue == null) YearlyReviewState.Loading
        else YearlyReviewState.Content(listState = listStateValue, items = itemsValue, year = year)
    }
}
