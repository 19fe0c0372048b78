// Written from their callers: the location search dialog that the planner's waypoint list opens (LocationSearchOpener,
// HostCallbacks' variant 2 in the first commit, which named it RoutingDialog) into the planner's child fragments, where
// RoutingFragment listens for "LocationSearchFragmentResult"; its effects are LocationSearchEffectCollector's (the
// merged DispatchingCollector2's kind 11), which names the dialog, its binding's searchInput and the effects. The
// older dialog (screen/locationSearch) gives the rows: the place search's results, and the shortcuts for a coordinate
// and a point in the map. Assumed: the places come from the search field's place search (SearchRepository), a row's
// name is the place's, and a coordinate typed in the coordinate input is picked under its formatted text.
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import com.brinefen.tour.routing.ui.model.LocationParcelable
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/** What the location search dialog does next (LocationSearchEffectCollector). */
sealed interface LocationSearchEffect

data object LocationSearchClose : LocationSearchEffect

class LocationSearchError(val error: Throwable) : LocationSearchEffect

data object LocationSearchEnterCoordinates : LocationSearchEffect

/** A place picked: handed to the opener as "LocationSearchFragmentResult". */
class LocationSearchPicked(val location: LocationParcelable) : LocationSearchEffect

data object LocationSearchHideKeyboard : LocationSearchEffect

data object LocationSearchPickOnMap : LocationSearchEffect

/** The place search behind the dialog: the query's places, and the effects of the rows' taps. */
@OptIn(FlowPreview::class)
class LocationSearchViewModel2(private val places: SearchRepository) : ViewModel() {
    val effects = MutableSharedFlow<LocationSearchEffect>(extraBufferCapacity = 8)
    val query = MutableStateFlow("")
    val results = MutableStateFlow<List<LocationParcelable>>(emptyList())

    init {
        // Searches once typing pauses; an empty query lists no place, a failed search keeps the last places.
        viewModelScope.launch {
            query.debounce(300L).collectLatest { text ->
                if (text.isBlank()) {
                    results.value = emptyList()
                } else {
                    places.submitRecording(text, SearchResultType.Points)
                        .onSuccess { found -> results.value = found.mapNotNull(::toLocation) }
                        .onFailure { effects.emit(LocationSearchError(it)) }
                }
            }
        }
    }

    private fun toLocation(result: SearchResult): LocationParcelable? = when (result) {
        is GeonamePlace -> LocationParcelable(result.name, result.location)
        is FeatureResult -> LocationParcelable(result.feature.name, result.feature.location)
        is CoordinateResult -> LocationParcelable(result.label, result.location)
        else -> null
    }

    fun onPicked(location: LocationParcelable) {
        effects.tryEmit(LocationSearchPicked(location))
    }
}

class LocationSearchDialogFragment : DialogFragment() {

    val viewModel: LocationSearchViewModel2 by viewModels {
        viewModelFactory {
            initializer {
                val graph = (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppGraph
                LocationSearchViewModel2(graph.initializerProvider.searchRepository())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.location_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LocationSearchBinding.bind(view)
        binding.searchInput.doAfterTextChanged { viewModel.query.value = it?.toString().orEmpty() }
        binding.searchInput.setOnEditorActionListener { _, actionId, _: KeyEvent? ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) viewModel.effects.tryEmit(LocationSearchHideKeyboard) }
        }
        binding.cancel.setOnClickListener { viewModel.effects.tryEmit(LocationSearchClose) }
        // The coordinate input shown from here gives its point to this dialog's child fragments.
        childFragmentManager.setFragmentResultListener("CoordinatesInputDialogFragmentResult", viewLifecycleOwner) { key, result ->
            val point = BundleCompat.getParcelable(result, key, CoordinatesInputDialogFragment.CoordinatesInputResult::class.java)
            if (point != null) viewModel.onPicked(LocationParcelable(point.formattedCoordinates, point.latitude, point.longitude))
        }
        val collector = LocationSearchEffectCollector(null, this, binding)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.effects.collect(collector) }
                viewModel.results.collect { places -> showRows(binding, places) }
            }
        }
    }

    /** The shortcuts (a coordinate, a point in the map), then the places found. */
    private fun showRows(binding: LocationSearchBinding, places: List<LocationParcelable>) {
        val rows = binding.results
        rows.removeAllViews()
        fun row(text: String, onClick: () -> Unit) {
            val item = LayoutInflater.from(rows.context).inflate(android.R.layout.simple_list_item_1, rows, false) as TextView
            item.text = text
            item.setOnClickListener { onClick() }
            rows.addView(item)
        }
        row(getString(R.string.location_search_coordinates)) { viewModel.effects.tryEmit(LocationSearchEnterCoordinates) }
        row(getString(R.string.location_search_point_in_map)) { viewModel.effects.tryEmit(LocationSearchPickOnMap) }
        places.forEach { place -> row(place.name ?: "%.5f, %.5f".format(place.latitude, place.longitude)) { viewModel.onPicked(place) } }
    }
}

/** Shows a dialog over a screen, in the screen's child fragments (so its result comes back there). */
object DialogLauncher {
    fun show(dialog: DialogFragment, host: Fragment) = UiUtils.observeWithClassName(dialog, host)
}

/** The keyboard helpers the effects call (KeyboardUtils.hideKeyboard): AppUtils' own. */
typealias KeyboardUtils = AppUtils

/**
 * A point in the map, as the location search's shortcut asks for it: the hint says to tap the map, and its OK closes
 * the search, so the screen's map takes the tap (the planner places a waypoint where its map is tapped).
 */
class MapPickerFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.location_search_tap_map)
            .setPositiveButton(android.R.string.ok) { _, _ -> (parentFragment as? DialogFragment)?.dismiss() }
            .create()
}
