// Written from its caller (TourRatingsFragment): a tour's ratings over the tour ratings' model (TourDetailViewModel of
// package unnamed, built by Hilt's assisted factory for the tour): the tour's star counts, the user's own rating, Rate
// (the rate sheet for a signed-in user, else the login) and the others' ratings, newest first; a rating given loads the
// list again. What it shows is plain Material 3 (no file holds the screen).
package com.brinefen.tour.tour.ui.detail.rating.ratings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.rating.ui.myTourRatings.TourRateSheetContent
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.AuthenticationNavigator
import unnamed.LoginRequiredAction
import unnamed.RateClicked
import unnamed.RateSheetClosed
import unnamed.RatingItem
import unnamed.TourDetailViewModel
import unnamed.TourRatingsUiState

@Composable
fun RatingsScreen(tourId: Long) {
    // The cast requires the owner to supply default creation extras (a fragment or a
    // ComponentActivity does); any other owner makes it throw.
    val owner = LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory
    // Hilt's assisted factory builds the model with tourId through the creation callback, but
    // viewModel() reuses an existing instance of this class in the same owner, so a different
    // tourId later does not build a new one.
    val model: TourDetailViewModel = viewModel(
        extras = owner.defaultViewModelCreationExtras.withCreationCallback<TourDetailViewModel.Factory> { it.create(tourId) },
    )
    val activity = LocalContext.current
    // Events are collected for as long as this model stays in the composition; only
    // LoginRequiredAction is handled here, and only when the context is a MainActivity, which the
    // login launch needs.
    LaunchedEffect(model) {
        model.events.collect {
            if (it == LoginRequiredAction && activity is MainActivity) {
                AuthenticationNavigator.launch(activity, AuthenticationArgs(AuthenticationEvents.Source.Rating, AuthenticationEvents.Feature.Rating))
            }
        }
    }
    // With no TourRatingsUiState yet, nothing is drawn.
    val state = model.state.collectAsState().value as TourRatingsUiState? ?: return
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.tour_ratings_title), style = MaterialTheme.typography.titleLarge)
        val counts = state.summary.starMap
        // Counts go from the highest star value down, so a map of 5 to 3 and 4 to 1 reads "5★ 3 ·
        // 4★ 1"; with no counts the line is left out.
        if (counts.isNotEmpty()) Text(counts.entries.sortedByDescending { it.key.value }.joinToString(" · ") { "${it.key.value}★ ${it.value}" })
        state.ownRating?.let { Rating(it) }
        TextButton(onClick = { model.actions.tryEmit(RateClicked) }) { Text(stringResource(R.string.tour_ratings_rate)) }
        // The rating sheet appears only when the state holds one, normally after RateClicked.
        state.ratingSheet?.let { sheet ->
            TourRateSheetContent(sheet) { sent ->
                model.actions.tryEmit(RateSheetClosed(sent))
                // The close is reported first; only a rating that was actually sent reloads the
                // paged list, so that it can show the new rating, while Cancel reloads nothing.
                if (sent) state.ratings.refresh()
            }
        }
        val ratings = state.ratings
        // As on the user's own ratings screen, the empty text waits until loading has finished;
        // null slots are simply skipped below.
        if (!ratings.isLoading && ratings.itemCount == 0) Text(stringResource(R.string.tour_ratings_none))
        for (index in 0 until ratings.itemCount) ratings[index]?.let { Rating(it) }
    }
}

@Composable
private fun Rating(rating: RatingItem) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(rating.name, style = MaterialTheme.typography.titleMedium)
        // The same five-slot star rendering as the stars helper for the user's own ratings, with a
        // count above 5 giving no empty stars.
        Text("★".repeat(rating.stars) + "☆".repeat((5 - rating.stars).coerceAtLeast(0)))
        rating.title?.let { Text(it) }
        rating.text?.let { Text(it) }
        Text(rating.date)
    }
}
