// Written from its caller (YearlyReviewFragment composes Paging with its view model's state; the body is in no file): the
// review's pages (its cards) one below the other, each with its figure and its comparison as SummaryCardProvider built them.
package com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.tour.R
import unnamed.AppTheme
import unnamed.ReviewUiState
import unnamed.YearlyReviewAscentPageModel
import unnamed.YearlyReviewCaloriesPageModel
import unnamed.YearlyReviewCoverPageModel
import unnamed.YearlyReviewDistancePageModel
import unnamed.YearlyReviewDurationPageModel
import unnamed.YearlyReviewModel
import unnamed.YearlyReviewPeaksPageModel
import unnamed.YearlyReviewPopularActivityPageModel
import unnamed.YearlyReviewPopularActivityTypesPageModel
import unnamed.YearlyReviewTopPhotosPageModel
import unnamed.YearlyReviewTopUserPageModel

/**
 * Draws the whole review inside AppTheme. While the state is Loading, only the loading text shows.
 * For PagesSuccess, a heading with the year comes first, then one Page per entry of pages, in list
 * order.
 */
@Composable
fun Paging(uiState: ReviewUiState) {
    AppTheme {
        // Padding is applied before verticalScroll, so it sits outside the scrolling area. All
        // pages are composed at once rather than lazily.
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            when (uiState) {
                ReviewUiState.Loading -> Text(stringResource(R.string.yearly_review_loading))
                is ReviewUiState.PagesSuccess -> {
                    Text(stringResource(R.string.yearly_review_of_year, uiState.year))
                    uiState.pages.forEach { Page(it) }
                }
            }
        }
    }
}

/**
 * Picks a layout by the page model's runtime type. Each page gets its own column with 12 dp above
 * and below, and a model of any other type leaves that column empty.
 */
@Composable
private fun Page(page: YearlyReviewModel) {
    Column(Modifier.padding(vertical = 12.dp)) {
        when (page) {
            is YearlyReviewCoverPageModel -> Text(page.userName)
            is YearlyReviewPopularActivityTypesPageModel -> {
                Text(stringResource(R.string.yearly_review_sports))
                page.items.forEach {
                    // The sport format gets four arguments in this order: the type name, the
                    // count, then distance and duration as text.
                    Text(stringResource(R.string.yearly_review_sport, it.activityTypeName, it.count, it.distance.toText(), it.duration.toText()))
                }
            }
            is YearlyReviewDistancePageModel -> Figure(R.string.yearly_review_distance, page.distance.toText(), page.funFact)
            is YearlyReviewAscentPageModel -> Figure(R.string.yearly_review_ascent, page.ascent.toText(), page.funFact)
            is YearlyReviewDurationPageModel -> Figure(R.string.yearly_review_duration, page.duration.toText(), page.funFact)
            is YearlyReviewCaloriesPageModel -> Figure(R.string.yearly_review_calories, page.calories.toText(), page.funFact)
            is YearlyReviewPeaksPageModel -> {
                Text(page.title)
                Text(page.footnote)
                // Each peak is one line: its name, a space, then its elevation as text.
                page.items.forEach { Text("${it.name} ${it.elevation.toText()}") }
            }
            is YearlyReviewTopPhotosPageModel -> page.photos.forEach { Text("${it.title}, ${it.description}") }
            is YearlyReviewPopularActivityPageModel -> Figure(R.string.yearly_review_top_activity, page.title, "${page.distance.toText()}, ${page.ascent.toText()}")
            is YearlyReviewTopUserPageModel -> Text(stringResource(R.string.yearly_review_top_percent, page.percentage))
            else -> Unit
        }
    }
}

/**
 * Stacks three lines in the caller's column: the heading from the string resource id in title,
 * then value and comparison as given. The popular-activity page passes its title as the value and
 * its distance and ascent as the comparison.
 */
@Composable
private fun Figure(title: Int, value: String, comparison: String) {
    Text(stringResource(title))
    Text(value)
    Text(comparison)
}
