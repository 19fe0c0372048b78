// Written from their caller (SearchChipsFragment, the search's filter chips; the older version's copy shows the
// same listeners): the chips' state, the picker results' listeners and the chips' content, which no file holds.
// The chips show the set filters as the search's filter summary does (buildFilterSummary); the pickers the chips
// open are in no file, so a chip opens nothing (assumed), and a clear chip drops the filters.
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.picker.FilterSetMapper
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import com.brinefen.tour.search.ui.components.searchChips.SearchChipsFragment
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/** The chips' state (SearchChipsFragment.viewModel): no filter set at first. */
object StaticInitializer {
    val instance: () -> MutableStateFlow<FilterSetParcelable> = {
        MutableStateFlow(FilterSetParcelable(null, null, null, null, null, null, null))
    }
}

/**
 * A picker's result (kind 0 difficulty, 1 ascent, 2 distance, 3 duration, 4 type or category), read under its
 * request key: only that filter of the chips' state changes; a missing or unreadable result clears it.
 */
class SearchChipsResultListener(private val fragment: SearchChipsFragment, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val type = when (kind) {
            0 -> FilterSetParcelable.DifficultyFilterParcelable::class.java
            1 -> FilterSetParcelable.AscentFilterParcelable::class.java
            2 -> FilterSetParcelable.DistanceFilterParcelable::class.java
            3 -> FilterSetParcelable.DurationFilterParcelable::class.java
            else -> FilterSetParcelable.TourTypeFilterParcelable::class.java
        }
        val value = try {
            AppUtilities.getParcelableCompat(result, requestKey, type) as Parcelable?
        } catch (e: Exception) {
            Timber.Forest.w(e, "Failed to read parcelable '%s'", requestKey)
            null
        }
        val state = fragment.viewModel.value
        val filter = state.value
        state.value = when (kind) {
            0 -> filter.copy(difficultyFilter = value as FilterSetParcelable.DifficultyFilterParcelable?)
            1 -> filter.copy(ascentFilter = value as FilterSetParcelable.AscentFilterParcelable?)
            2 -> filter.copy(distanceFilter = value as FilterSetParcelable.DistanceFilterParcelable?)
            3 -> filter.copy(durationFilter = value as FilterSetParcelable.DurationFilterParcelable?)
            else -> filter.copy(tourTypeFilter = value as FilterSetParcelable.TourTypeFilterParcelable?)
        }
    }
}

/** The chips' view (SearchChipsFragment.onCreateView). */
class SearchChipsContent(private val fragment: SearchChipsFragment, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { SearchChips(fragment) }
}

/** One chip a set filter, in the units and names of the app's settings and tour types, then the clear chip. */
@Composable
private fun SearchChips(fragment: SearchChipsFragment) {
    val state = fragment.viewModel.value
    val filter = state.collectAsState().value
    val context = LocalContext.current
    val graph = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppGraph
    val units = graph.settingsUnitFormatterProvider.get().formatter().collectAsState().value
    val chips = buildFilterSummary(FilterSetMapper.filterSetToModel(filter), context, graph.tourCatalogProvider.get(), units).chips
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        for (chip in chips) {
            AssistChip(onClick = {}, label = { Text(chip) }, modifier = Modifier.padding(end = 8.dp))
        }
        if (chips.isNotEmpty()) {
            AssistChip(onClick = {
                state.value = StaticInitializer.instance().value
                fragment.onChipsCleared.invoke()
            }, label = { Text(stringResource(R.string.search_chips_clear)) })
        }
    }
}
