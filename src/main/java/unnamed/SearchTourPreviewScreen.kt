// Written from their caller (SearchTourPreviewFragment): the search's tour preview screen, which no file of the tree
// holds, and the fragment's sheet, map and result pieces. Plain Material 3: one page a listed tour (its title, type,
// difficulty and the units' texts, the favourite action), turned by swiping; the selected tour's marker on the map. The sheet's peek height
// is assumed to be the fragment's EXPANDED_HEIGHT.
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.picker.FilterSetMapper
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import com.brinefen.tour.common.ui.navigation.SearchPreviewTourSource
import kotlinx.coroutines.flow.map

/** The preview's pages, on the view model's state. */
class PreviewScreenContent(private val fragment: SearchTourPreviewFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        val model = fragment.viewModel
        val state = model.state.collectAsState().value as? SearchTourPreviewState ?: return@composeWith
        val pager = rememberPagerState(state.initialPage) { state.items.size }
        LaunchedEffect(pager) {
            androidx.compose.runtime.snapshotFlow { pager.currentPage }.collect { model.actions.emit(PreviewPageSelected(it)) }
        }
        Surface {
            Column {
                HorizontalPager(pager, Modifier.fillMaxWidth()) { page ->
                    val item = state.items[page] as TourPreviewItem
                    Column(Modifier.padding(16.dp)) {
                        Text(item.title, style = MaterialTheme.typography.titleMedium)
                        Text(listOfNotNull(item.typeName, item.difficulty?.let { stringResource(DIFFICULTY_TEXTS.getValue(it.ordinal + 1)) }).joinToString(" · "))
                        Text(listOf(item.distance, item.ascent, item.duration).joinToString(" · ") { it.toText() })
                        // The favourite action: the add-to-list sheet for the tour (a favourite one says so).
                        val saved = item.id in state.favoriteTourIds
                        TextButton(onClick = { FavoritesBottomSheetFragment.show(fragment.childFragmentManager, FavoritesBottomSheetArgs(item.id, ItemType.Tours), item.title) }) {
                            Text(stringResource(if (saved) R.string.favorites_sheet_saved else R.string.favorites_sheet_add))
                        }
                    }
                }
                TextButton(onClick = { model.actions.tryEmit(PreviewClosed) }) { Text(stringResource(R.string.search_preview_close)) }
            }
        }
    }
}

/** The preview sheet (18): collapsed at the preview's height, not hideable. */
class BottomSheetConfigLambda(private val mode: Int) : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.state = BottomSheetBehavior.STATE_COLLAPSED
        settings.peekHeight = SearchTourPreviewFragment.EXPANDED_HEIGHT
        settings.animated = false
    }
}

/** The preview state's parts the fragment follows: 25 the selected tour's marker, 26 the selected page. */
fun StateMappingFlow(state: Flow<Any?>, mode: Int): Flow<Any?> = state.map {
    val preview = it as? SearchTourPreviewState
    if (mode == 25) preview?.selectedMarker else preview?.selectedIndex
}

/** 0: the selected tour's marker on the map; 1: the search map's selected tour follows the page. */
class PreviewStateCollector(
    private val flow: Flow<Any?>,
    completion: Any?,
    private val fragment: SearchTourPreviewFragment,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            val model = fragment.viewModel
            if (mode == 0) {
                val header = value as SelectedTourHeader? ?: return@collect
                val tour = model.tourList.find { it.id == header.id } ?: return@collect
                fragment.mapContent = fragment.mapContent.filter { it.id != "searchPreviewSelectedTour" } + MarkerOptions(
                    "searchPreviewSelectedTour", ResourceRef(IconResourceMap.getIconResId(header.tourTypeId)),
                    LocationPoint(tour.lat, tour.lon), header.title, null, null, 3.0f, null,
                )
            } else {
                model.previewSelectionHolder.selection.value = model.tourList.getOrNull(value as? Int ?: return@collect)?.id
            }
        }
    }
}

/**
 * Each view of the preview: the sheet takes the preview's config; pulled up to expanded (after half a second, so the
 * sheet's own opening doesn't count), it opens the selected tour's detail while the preview is still shown (the older
 * versions' preview does so).
 */
class ViewLifecycleJob(private val fragment: SearchTourPreviewFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bottomSheet(fragment.bottomSheetConfig)
        kotlinx.coroutines.delay(500L)
        fragment.bottomSheet.expandedFlow.first { it == BottomSheetBehavior.STATE_EXPANDED }
        val navController = fragment.findNavController()
        val tour = fragment.viewModel.tourList.getOrNull(fragment.viewModel.selectedTour.value) ?: return
        if (navController.currentDestination?.id == R.id.search_tour_preview) {
            NavigationExtensions.navigateSafe(navController, OpenTourDirections(TrackBackupEvent(tour.id), SearchPreviewTourSource, false), null)
        }
    }
}

/** A tap on the map beside the tours closes the preview. */
class MapClickListener(private val fragment: SearchTourPreviewFragment) : MapCameraController.CameraMoveCallback {
    override suspend fun handle(point: LatLng2): Boolean {
        fragment.viewModel.actions.emit(PreviewClosed)
        return true
    }
}

/** The tour type picker's result (2): the preview's filter takes the picked type. */
class TourTypeResultListener(private val fragment: SearchTourPreviewFragment, private val mode: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val type = BundleCompat.getParcelable(result, requestKey, FilterSetParcelable.TourTypeFilterParcelable::class.java)
        FilterChangeCallback(fragment.viewModel, 4).invoke(type?.let(FilterSetMapper::tourTypeFilterToModel))
    }
}

/** 4: the view model's actions (a turned page, a close); 3: the fragment's events (a close leaves the preview). */
class FlowEventHandler(private val owner: Any, completion: Any?, private val mode: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (mode == 4) {
            val model = owner as SearchTourPreviewViewModel
            when (event) {
                is PreviewPageSelected -> model.selectedTour.value = event.index
                PreviewClosed -> model.sendEvent(PreviewClosed)
            }
        } else if (event == PreviewClosed) {
            (owner as SearchTourPreviewFragment).findNavController().popBackStack()
        }
    }
}
