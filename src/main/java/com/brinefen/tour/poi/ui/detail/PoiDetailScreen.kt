// Written from their caller, PoiDetailFragment's compose views: the map-type button, the header (the POI's name, its
// author and its visibility) and the bottom bar (share the POI's place; its actions, PoiActionsDialog, with the add-POI
// sheet that edits it and the confirmation that a report asks for).
package com.brinefen.tour.poi.ui.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import unnamed.showAddPoiSheet
import unnamed.showPoiActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.tour.R
import unnamed.AppTheme
import unnamed.PoiDetailViewModel
import unnamed.PoiNavigator
import unnamed.Visibility2

/** Shows the map's display mode; a tap steps to the next. */
@Composable
fun PoiDetailFragment.MapTypeButton(onClick: () -> Unit) {
    val mode by viewModel.displayModeStore.settings.mode.collectAsState()
    AppTheme {
        OutlinedButton(onClick = onClick) { Text(stringResource(mode.label)) }
    }
}

@Composable
fun PoiDetailHeader(viewModel: PoiDetailViewModel) {
    val poi by viewModel.poi.collectAsState()
    val shown = poi ?: return
    AppTheme {
        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            Text(shown.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
            Text(
                stringResource(if (shown.visibility == Visibility2.Public) R.string.poi_detail_public else R.string.poi_detail_private),
                style = MaterialTheme.typography.labelMedium,
            )
            shown.userDisplayName?.let { Text(stringResource(R.string.poi_detail_by, it), style = MaterialTheme.typography.bodySmall) }
        }
    }
}

@Composable
fun PoiBottomBarLayout(viewModel: PoiDetailViewModel, navigator: PoiNavigator) {
    val poi by viewModel.poi.collectAsState()
    val sheet by viewModel.addPoiState.collectAsState()
    val confirmation by viewModel.dialogState.collectAsState()
    val detail = navigator.fragment as PoiDetailFragment
    // The actions' edit opens the add-POI sheet over the detail.
    LaunchedEffect(sheet.isBottomSheetShown) { if (sheet.isBottomSheetShown) detail.showAddPoiSheet(viewModel.addPoiSheet) }
    // A confirmation the view model asks for (the actions' report), as the dialog asks to confirm a delete.
    LaunchedEffect(confirmation) {
        val request = confirmation ?: return@LaunchedEffect
        MaterialAlertDialogBuilder(detail.requireActivity())
            .setTitle(detail.getString(request.title, *request.titleArgs.toTypedArray()))
            .setPositiveButton(request.confirm) { _, _ -> viewModel.viewModelScope.launch { request.action.run() } }
            .setNegativeButton(R.string.res_2132017443, null)
            .setOnDismissListener { viewModel.dialogState.value = null }
            .show()
    }
    val shown = poi ?: return
    AppTheme {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            Button(onClick = { navigator.share(shown) }) { Text(stringResource(R.string.menu_share_via)) }
            OutlinedButton(onClick = { detail.showPoiActions(shown, viewModel.isOwn(shown)) }, Modifier.padding(start = 8.dp)) {
                Text(stringResource(R.string.poi_detail_actions))
            }
        }
    }
}
