// Written from their callers (TourDetailEditFragment and TourDetailEditViewModel, main copies; no file held these
// names): the edit screen over the view model's pending edit (its tour's title, description and ascent), saved through
// the tour repository the tour detail uses, an own tour marked for its upload as the detail's updateTour marks it. The
// edit's Tour is the tree's tour record TourDetail (its description the long description, its ascent the elevation up);
// the tree keeps no stages of a tour (no table or endpoint names one), so a tour has none. What the screen shows is
// plain Material 3 (no file holds it).
package com.brinefen.tour.tour.ui.detail.edit

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.LayoutBinding2
import unnamed.SyncOperation
import unnamed.TourDetail
import unnamed.TourDetailWrapper
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel.PendingEdit

/** The tour an edit changes: the tree's tour record. */
typealias Tour = TourDetail

val Tour.description: String? get() = descriptionLong

val Tour.elevationUp: Int get() = ascent

fun Tour.copy(title: String = this.title, description: String? = this.description, elevationUp: Int = this.elevationUp): Tour =
    copy(title = title, descriptionLong = description, ascent = elevationUp)

/** A stage of a tour, in its order. */
data class TourStageEntity(val orderIndex: Int)

val TourDetailWrapper.tourStages: List<TourStageEntity> get() = emptyList()

/** The layout's compose view (the binding holds it as its content). */
val LayoutBinding2.composeView: View get() = content

/** Closes the sheet: back to the screen that opened it. */
fun TourDetailEditFragment.dismiss() {
    findNavController().popBackStack()
}

/** Changes the pending edit's tour. */
fun TourDetailEditViewModel.edit(change: Tour.() -> Tour) = pendingState.update { it?.copy(tour = it.tour.change()) }

/**
 * Saves the pending edit through the tour repository. A tour never uploaded (or only on this device) is marked to be
 * created, any other for its metadata's update, as the detail's updateTour marks them.
 */
suspend fun TourDetailEditViewModel.save() {
    val tour = pendingState.value?.tour ?: return
    val syncOperation = when (tour.tourSyncStat) {
        SyncOperation.CREATE_OR_UPDATE -> SyncOperation.CREATE_OR_UPDATE
        SyncOperation.UPDATE_METADATA -> if (tour.id < 0L) SyncOperation.CREATE_OR_UPDATE else SyncOperation.UPDATE_METADATA
        else -> SyncOperation.UPDATE_METADATA
    }
    repository.updateTours(listOf(tour.copy(tourSyncStat = syncOperation)))
}

/** The edit of the tour [tourId]: its title, description and ascent; Save stores them and goes back, as does Cancel without. */
@Composable
fun TourDetailEditScreen(tourId: Long, onBack: () -> Unit) {
    val fragment = LocalView.current.findFragment<Fragment>()
    val viewModel: TourDetailEditViewModel = viewModel(
        factory = DefaultViewModelFactories.getActivityFactory(fragment.requireActivity(), fragment.defaultViewModelProviderFactory),
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<TourDetailEditViewModel.Factory> { it.create(tourId) },
    )
    val scope = rememberCoroutineScope()
    val tour = (viewModel.uiState.collectAsState().value as PendingEdit? ?: return).tour
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.tour_edit_heading), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(tour.title, { title -> viewModel.edit { copy(title = title) } }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.tour_edit_title)) })
        OutlinedTextField(tour.description.orEmpty(), { text -> viewModel.edit { copy(description = text) } }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.tour_edit_description)) })
        OutlinedTextField(tour.elevationUp.toString(), { text -> text.toIntOrNull()?.let { up -> viewModel.edit { copy(elevationUp = up) } } },
            Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.tour_edit_elevation_up)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        Row {
            TextButton(onClick = onBack) { Text(stringResource(R.string.tour_edit_cancel)) }
            Button(onClick = { scope.launch { viewModel.save(); onBack() } }) { Text(stringResource(R.string.tour_edit_save)) }
        }
    }
}
