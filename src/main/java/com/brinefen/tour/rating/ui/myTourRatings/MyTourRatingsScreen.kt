// Written from its caller (MyTourRatingsOverviewFragment): the user's tour ratings over MyTourRatingsViewModel, the
// fragment's view model (Hilt's factory), each row the rated tour, its type, the stars, the rating's title and text and
// date; a tapped rating opens the rate sheet for its tour (the view model's TourRateSheet), whose sent rating reloads
// the list. What it shows is plain Material 3 (no file holds the screen).
package com.brinefen.tour.rating.ui.myTourRatings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brinefen.tour.R
import kotlinx.coroutines.launch
import unnamed.MyTourRatingItem
import unnamed.MyTourRatingsViewModel
import unnamed.RateSheetClosed
import unnamed.RatingClicked
import unnamed.TourRateSheet
import unnamed.TourRatingsOverviewState

/**
 * The view model comes from viewModel() with no key, so it is the one held by the nearest
 * ViewModelStoreOwner and survives recomposition; the screen only reads its state and sends user
 * actions back through its actions flow.
 */
@Composable
fun MyTourRatingsContent(onCloseClicked: () -> Unit) {
    val model: MyTourRatingsViewModel = viewModel()
    // Until the view model publishes a TourRatingsOverviewState the value is null, and the
    // composable emits nothing at all, not even the title.
    val state = model.state.collectAsState().value as TourRatingsOverviewState? ?: return
    val ratings = state.ratings
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.my_tour_ratings_title), style = MaterialTheme.typography.titleLarge)
        // The empty message needs both checks: with only itemCount == 0 it would also show while
        // the first page is still loading.
        if (!ratings.isLoading && ratings.itemCount == 0) Text(stringResource(R.string.my_tour_ratings_none))
        for (index in 0 until ratings.itemCount) {
            // An index can yield null, for example a paged slot whose item is not there yet; such
            // a slot is skipped rather than drawn as an empty row.
            val rating = ratings[index] as MyTourRatingItem? ?: continue
            // A click handler cannot suspend, so the tap goes out with tryEmit as a RatingClicked
            // carrying the whole item; the view model decides what opens, such as the rate sheet
            // held in state.tourRateSheet.
            Column(Modifier.fillMaxWidth().clickable { model.actions.tryEmit(RatingClicked(rating)) }.padding(vertical = 8.dp)) {
                Text(rating.tourTitle, style = MaterialTheme.typography.titleMedium)
                rating.tourType?.let { Text(it) }
                Text(stars(rating.rating))
                rating.ratingTitle?.let { Text(it) }
                rating.ratingText?.let { Text(it) }
                Text(rating.date)
            }
        }
        // The sheet is drawn under the list whenever the state holds one; its Boolean result (true
        // only after a successful send) goes back as RateSheetClosed, leaving it to the view model
        // to drop the sheet and reload.
        state.tourRateSheet?.let { TourRateSheetContent(it) { sent -> model.actions.tryEmit(RateSheetClosed(sent)) } }
    }
}

/**
 * The filled part has count stars and the empty part fills up to five, so 3 gives "★★★☆☆"; for a
 * count above 5, coerceAtLeast keeps the empty part's count at zero instead of negative, where
 * repeat would throw.
 */
private fun stars(count: Int) = "★".repeat(count) + "☆".repeat((5 - count).coerceAtLeast(0))

/** The stars (1 to 5), a title and a text for the sheet's tour; Send gives the rating, Cancel leaves it. */
@Composable
fun TourRateSheetContent(sheet: TourRateSheet, onClosed: (Boolean) -> Unit) {
    // Every field is remembered with the sheet as key, so a new TourRateSheet starts again with no
    // stars, empty texts and no error; zero stars means none picked yet.
    var stars by remember(sheet) { mutableIntStateOf(0) }
    var title by remember(sheet) { mutableStateOf("") }
    var text by remember(sheet) { mutableStateOf("") }
    var failed by remember(sheet) { mutableStateOf(false) }
    // The send runs in the composition's scope, so it is cancelled if the sheet leaves the
    // composition before it finishes.
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(stringResource(R.string.tour_rate_title), style = MaterialTheme.typography.titleMedium)
        Row {
            for (value in 1..5) {
                // Each button sets the count to its own value, and all values up to the chosen one
                // show as filled: with 3 picked the row reads ★1 ★2 ★3 ☆4 ☆5.
                TextButton(onClick = { stars = value }) { Text(if (value <= stars) "★$value" else "☆$value") }
            }
        }
        OutlinedTextField(title, { title = it }, label = { Text(stringResource(R.string.tour_rate_title_hint)) })
        OutlinedTextField(text, { text = it }, label = { Text(stringResource(R.string.tour_rate_text_hint)) })
        // The error text stays until the sheet changes; a later successful send closes the sheet
        // through onClosed(true).
        if (failed) Text(stringResource(R.string.tour_rate_failed))
        Row {
            TextButton(onClick = { onClosed(false) }) { Text(stringResource(R.string.tour_rate_cancel)) }
            // Send is disabled until a star is picked; on failure the sheet stays open with the
            // error shown, and only success reports true to the caller.
            TextButton(enabled = stars > 0, onClick = {
                scope.launch { sheet.send(stars, title, text).onSuccess { onClosed(true) }.onFailure { failed = true } }
            }) { Text(stringResource(R.string.tour_rate_send)) }
        }
    }
}
