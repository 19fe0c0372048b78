// Written from their caller (SearchFragment and the moved search pieces: SearchSheetSurfaceContent,
// SearchStartupTask, SearchModeContent): the search screen's flows, collectors, result listeners and map click.
// The modes are the call sites' numbers; what each does is read from where its value goes. Assumed where no file
// shows more: the header's offset and fraction of each sheet state (MappedFlow 21), the sheet held expanded while
// the place list shows (UiStateCollector), the header hidden under an expanded sheet (SheetOffsetHandler), a map
// tap letting a picked place go (SearchMapClickListener) and the sheet config applied again on each resume
// (FragmentTaskLambda).
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.BundleCompat
import com.brinefen.tour.common.ui.picker.FilterSetMapper
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import android.view.View
import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.search.ui.SearchFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import androidx.compose.ui.unit.Dp

/** Which tour of the search the preview shows (null: none), and whether the preview is open. */
class PreviewSelectionHolder {
    val selection = MutableStateFlow<Long?>(null)
    val previewState = MutableStateFlow(false)
}

/** The search's map icons: a top tour's marker shows its type's icon. */
class SearchResultsHolder {
    val icons = TourIcons()

    class TourIcons {
        fun markerIcon(color: Int, typeId: Long): MapIcon = ResourceRef(IconResourceMap.getIconResId(typeId))
    }
}

/**
 * 9: the search sheet's config (collapsed, not hideable); 10: the map content's key, the parts of an emission the
 * map shows (flag, selected tour, results and picked place), so other state changes draw nothing again.
 */
class SearchFunctions<T, R>(private val mode: Byte) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T): R = when (mode.toInt()) {
        9 -> {
            val settings = value as DisplaySettings
            settings.state = BottomSheetBehavior.STATE_COLLAPSED
            settings.animated = false
            Unit as R
        }
        else -> {
            val triple = value as Triple<Any?, Any?, Any?>
            val state = triple.third as SearchUiState
            listOf(triple.first, triple.second, state.tourResults.items, state.tourResults.extraItems, state.placeSelection) as R
        }
    }
}

/**
 * The fragment's mapped flows: 20 the sheet's slide offset to the drag handle's scale (full when collapsed, none
 * when expanded), 21 the sheet state to the header's top offset and fraction, 22 the lifecycle state to whether
 * the fragment is started, 23 the screen state to its mode, 24 the sheet state as it is.
 */
class MappedFlow(private val source: Flow<*>, private val mode: Byte) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any>) {
        if (mode in 17..19) return source.filterNotNull().map { activityDetailField(it, mode.toInt()) }.collect(collector)
        source.map { value ->
            when (mode.toInt()) {
                20 -> (1f - (value as Float)).coerceIn(0f, 1f)
                21 -> if (value == BottomSheetBehavior.STATE_EXPANDED) Pair(Dp(24f), 0f) else Pair(Dp(0f), 1f)
                22 -> (value as Lifecycle.State).isAtLeast(Lifecycle.State.STARTED)
                23 -> (value as SearchUiState).mode
                else -> value!!
            }
        }.collect(collector)
    }
}

/** The sheet's slide offset: 0 collapsed, 1 expanded (BottomSheetBehavior's onSlide). */
val MainSheetController.slideOffset: Flow<Float>
    get() = callbackFlow {
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                trySend(slideOffset)
            }
        }
        sheetBehavior.addBottomSheetCallback(callback)
        awaitClose { sheetBehavior.removeBottomSheetCallback(callback) }
    }

/** Pairs the started flag with the selected tour (the first commit's CombineTransform, mode 2). */
class PairCombine(arity: Int, completion: Continuation<*>?, private val mode: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(started: Any?, selection: Any?): Any? = Pair(started, selection)
}

/**
 * The map content's input (mode 5): whether the fragment is started, the tour the open preview shows (null while
 * no preview is open) and the screen state.
 */
class CombineLambda(arity: Int, completion: Continuation<*>?, private val mode: Byte) :
    suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {
    override suspend fun invoke(startedSelection: Any?, previewOpen: Any?, state: Any?): Triple<Any?, Any?, Any?> {
        val (started, selection) = startedSelection as Pair<*, *>
        return Triple(started, if (previewOpen == true) selection else null, state)
    }
}

/**
 * The picker dialogs' results, each a parcelable under its request key: 0 the tour type picker's type or category
 * filter (none clears it; as the preview's listener reads it), 1 the coordinates input's point, searched around as
 * a picked place. The coordinates dialog's result class stands in that dialog, which doesn't compile yet; its
 * parcel holds the latitude, the longitude and the formatted coordinates, in that order (its creator reads them so),
 * and is read from there.
 */
class FragmentResultHandler(private val fragment: SearchFragment, private val mode: Byte) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val model = fragment.viewModel
        when (mode.toInt()) {
            0 -> {
                val type = BundleCompat.getParcelable(result, requestKey, FilterSetParcelable.TourTypeFilterParcelable::class.java)
                val filter = model.searchParams.value
                model.actions.tryEmit(FilterSetChangedEvent(filter.copy(tourTypeFilter = type?.let(FilterSetMapper::tourTypeFilterToModel))))
            }
            else -> {
                val input = BundleCompat.getParcelable(result, requestKey, Parcelable::class.java) ?: return
                val parcel = Parcel.obtain()
                try {
                    input.writeToParcel(parcel, 0)
                    parcel.setDataPosition(0)
                    val location = GeoObjectIdentifier.Location(parcel.readDouble(), parcel.readDouble())
                    model.actions.tryEmit(PlaceSelection(location, parcel.readString().orEmpty(), null, null))
                } finally {
                    parcel.recycle()
                }
            }
        }
    }
}

/** The search screen's two compose views: 1 the sheet header over the map, 2 the sheet's content. */
class SearchFragmentComposables(private val fragment: SearchFragment, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (mode.toInt() == 1) fragment.sheetHeader(changed, composer) else fragment.searchContent(changed, composer)
    }
}

/**
 * Collects the screen's mode (17) while started: the place list holds the sheet expanded and not draggable,
 * the tour results let it move again.
 */
class UiStateCollector(
    private val modes: Flow<Any?>,
    completion: Continuation<*>?,
    private val fragment: SearchFragment,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modes.collect { screenMode ->
            val places = screenMode == GeoNamesMode
            fragment.bottomSheet {
                if (places) state = BottomSheetBehavior.STATE_EXPANDED
                locked = places
            }
        }
    }
}

/** The sheet's state (17): the header over the map hides while the sheet is expanded over it. */
class SheetOffsetHandler(
    private val fragment: SearchFragment,
    private val view: View,
    completion: Continuation<*>?,
    private val mode: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        view.findViewById<View>(R.id.composeContainer).visibility =
            if (state == BottomSheetBehavior.STATE_EXPANDED) View.INVISIBLE else View.VISIBLE
    }
}

/** A tap on the map while the search shows: a picked place is let go (it stays handled by others otherwise). */
class SearchMapClickListener(private val fragment: SearchFragment) : MapCameraController.CameraMoveCallback {
    override suspend fun handle(point: LatLng2): Boolean {
        val model = fragment.viewModel
        if (model.selectedItem.value == null) return false
        model.resetSearch()
        return true
    }
}

/** Each resume of the search's view (8): the sheet takes the search's config again. */
class FragmentTaskLambda(private val fragment: SearchFragment, completion: Continuation<*>?, private val mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bottomSheet(fragment.bottomSheetConfig)
    }
}

/** The place list's query field (8): the typed text goes to the view model. */
class SearchFragmentCallback(private val fragment: SearchFragment, private val mode: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        fragment.viewModel.actions.tryEmit(SearchQueryChanged(text as String))
    }
}

/** The search sheet's surface state, built once per fragment (SearchFragment.deferredValue). */
interface SearchSheetState

/**
 * The search sheet's surface on the user's settings (the fragment's injected settings); the surface takes the
 * app's Material theme, as no file shows what it reads of them.
 */
class SearchViewModelFactory(val settings: UserSettingsRepository) : SearchSheetState
