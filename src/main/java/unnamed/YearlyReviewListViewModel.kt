/*
 * Yearly review list model: creation logs a show-list analytics event and launches a flow built
 * from effects in viewModelScope. The composable state merges the repository's years with the
 * saved year to choose loading, empty or success.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import java.time.Year
import kotlinx.coroutines.flow.launchIn

class YearlyReviewListViewModel(
    private val context: Context,
    private val reviewRepository: CardProvider,
    private val preferences: ReviewPreferences,
    analyticsTracker: AnalyticsTracker2
) : BaseNode() {

    init {
        analyticsTracker.track(
            YearlyReviewAnalyticsEvent(
                "yearly_review_show_list",
                emptyMap<String, Any?>()
            )
        )

        Database(effects, ScopedCoroutineBlock(this, null, 11), 3).launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): YearsUiModel {
        val currentYear = Year.now().value
        val savedYear: Int? = preferences.savedYear()
        val yearsState: List<Int>? = reviewRepository.observeCards().collectAsState(null).value

        // The current year is only listed once its review has been saved.
        val updatedYearsList = buildSet {
            if (yearsState != null) {
                addAll(yearsState)
                // For example, years 2022 and 2024 with current year 2024 and saved year 2023
                // leave only 2022, while saved year 2024 keeps both.
                if (savedYear == null || currentYear != savedYear) {
                    remove(currentYear)
                }
            }
        }
            .sortedWith(YearComparator)

        // Null means the repository has not emitted yet, since collectAsState starts from null.
        return if (yearsState == null) {
            YearsLoading
        } else if (updatedYearsList.isEmpty()) {
            YearsEmpty
        } else {
            YearsSuccess(updatedYearsList)
        }
    }
}
