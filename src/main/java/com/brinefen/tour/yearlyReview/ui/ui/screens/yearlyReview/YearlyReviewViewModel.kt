/*
 * Holds the pages of one year's review and the data derived from them, and turns both into a
 * loading or a success state for Compose. Both flows start eagerly in the view model scope, so
 * loading begins at creation rather than on first collection. Creation also reports a show event
 * to two trackers and forwards each item from development to the review tracker.
 */
package com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import unnamed.AnalyticsTracker
import unnamed.BaseNode
import unnamed.CardProvider
import unnamed.ReviewData
import unnamed.ReviewUiState as UiState
import unnamed.YearlyReviewAnalyticsEvent
import unnamed.YearlyReviewAnalyticsTracker
import unnamed.backgroundContext

@HiltViewModel(assistedFactory = YearlyReviewViewModel.Factory::class)
class YearlyReviewViewModel @AssistedInject constructor(
    @Assisted
    private val year: Int,
    cardProvider: CardProvider,
    analytics: AnalyticsTracker,
    yearlyReviewAnalyticsTracker: YearlyReviewAnalyticsTracker,
) : BaseNode() {

    /**
     * Null is the initial value and means the pages have not arrived yet.
     */
    private val reviews = cardProvider.reviewCards(year)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * filterNotNull keeps this at null until the first page list arrives; each new list then
     * builds a new ReviewData.
     */
    private val reviewData = reviews
        .filterNotNull()
        .map { ReviewData(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        yearlyReviewAnalyticsTracker.track(
            YearlyReviewAnalyticsEvent("yearly_review_show", mapOf("year" to year))
        )
        analytics.onYearlyReviewShown(year)

        development
            .onEach { yearlyReviewAnalyticsTracker.track(it) }
            .launchIn(CoroutineScope(viewModelScope.coroutineContext + backgroundContext))
    }

    @Composable
    override fun uiState(): UiState {
        val reviews = reviews.collectAsState().value
        val reviewData = reviewData.collectAsState().value
        // reviewData is derived from reviews, so it can still be null just after pages arrive; for
        // example, reviews holds a list while reviewData is still null, which gives Loading until
        // the map emits.
        return if (reviews == null || reviewData == null) {
            UiState.Loading
        } else {
            UiState.PagesSuccess(
                reviewData = reviewData,
                pages = reviews,
                year = year
            )
        }
    }

    /**
     * The fragment's creation callback uses this factory to pass in the year.
     */
    @AssistedFactory
    interface Factory {
        fun create(year: Int): YearlyReviewViewModel
    }
}
