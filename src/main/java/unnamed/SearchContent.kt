// Written from its callers (SearchFragment's raw composer calls, SearchModeContent, SearchSheetSurfaceContent):
// the search screen's composables, which no file of the tree holds. Plain Material 3 rows of what the state
// carries: the header's search field and filter chips, the tour results, and the query list.
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.brinefen.tour.R
import com.brinefen.tour.search.ui.SearchFragment

/** Runs a composable body with a caller's composer and changed flags (the first commit's raw calls pass them). */
fun composeWith(composer: Composer, changed: Int, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Any?).invoke(composer, changed)
}

/** A composable lambda of the raw calls, run in a composable body. */
@Composable
private fun Function2<Composer, Int, Any?>.content() {
    invoke(currentComposer, 0)
}

/** Material 3's Surface for the raw calls; the parameters the defaults mask marks take Surface's defaults. */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) = composeWith(composer, changed) {
        val surfaceColor = if ((defaults and 4) != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier,
            shape = if ((defaults and 2) != 0 || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if ((defaults and 8) != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if ((defaults and 16) != 0) 0.dp else Dp(tonalElevation),
            shadowElevation = if ((defaults and 32) != 0) 0.dp else Dp(shadowElevation),
            border = if ((defaults and 64) != 0) null else border,
        ) { content.content() }
    }
}

object UiExtensions {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, flingBehavior: Any?): Modifier = modifier.verticalScroll(state)
}

/** The search sheet's surface in the app's Material theme (SearchSheetSurfaceContent). */
fun ComposeSurface(state: SearchSheetState, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    composeWith(composer, changed) { MaterialTheme { Surface { content.content() } } }

/** A remembered composable lambda (the compiler's rememberComposableLambda). */
fun Host(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    ComposableLambdas.rememberLambda(key, tracked, block, composer)

/** Shows a composable content lambda (mode 10). */
class ToggleContentLambda(private val content: Function2<Composer, Int, Any?>, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

object SheetComposables {
    /** The bottom sheet's drag handle: a rounded bar; a tap calls [onClick]. */
    @JvmStatic
    fun dragHandle(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) = composeWith(composer, changed) {
        Box(modifier.clickable(onClick = onClick).height(4.dp).background(Color.Gray, RoundedCornerShape(2.dp)))
    }

    @JvmStatic
    fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")
}

/** The sheet's header (SearchFragment.sheetHeader): the search field, the filter button and the filter's chips. */
class SheetHeaderContent(
    private val fraction: Float,
    private val offset: Float,
    private val fragment: SearchFragment,
    private val state: SearchUiState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        SearchHeader(state, Dp(offset), fragment.viewModel)
    }
}

@Composable
private fun SearchHeader(state: SearchUiState, topOffset: Dp, model: SearchViewModel2) {
    val filtersShown = model.showFilters.collectAsState()
    Column(Modifier.fillMaxWidth().padding(start = 12.dp, top = topOffset, end = 12.dp, bottom = 8.dp)) {
        OutlinedTextField(
            value = state.queryState.current().text,
            onValueChange = { model.actions.tryEmit(SearchQueryChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.search_hint)) },
            singleLine = true,
        )
        Row {
            TextButton(onClick = { model.actions.tryEmit(SearchFilterAction) }) { Text(stringResource(R.string.search_filter)) }
            for (chip in state.summary.chips) {
                Text(chip, Modifier.padding(8.dp))
            }
        }
        if (filtersShown.value) FilterPanel(state, model.catalog.typesFlow.collectAsState().value.values.toList())
    }
}

/**
 * The filter's sections as the view model hands them: the type section's button (it opens the tour type picker in the
 * search's child fragment manager, where the search listens for its result), the catalogue's tour types (a tap selects
 * one, the selected one clears it) and the difficulties (the filter pickers' texts).
 */
@Composable
private fun FilterPanel(state: SearchUiState, types: List<TourTypeEntity>) {
    val selectedType = (state.catalogFilter.value as? TourTypeIdFilterModel)?.id
    val fragment = FragmentManager.findFragment<SearchFragment>(LocalView.current)
    TextButton(onClick = { TourTypePickerDialogFragment().show(fragment.childFragmentManager, null) }) {
        Text(stringResource(R.string.search_tour_type))
    }
    Row {
        for (type in types) {
            TextButton(onClick = {
                if (type.id == selectedType) state.catalogFilter.onClear?.invoke() else state.catalogFilter.onChange(TourTypeIdFilterModel(type.id))
            }) { Text(if (type.id == selectedType) "✓ ${type.name}" else type.name) }
        }
    }
    val difficulties = state.optionFilter.value?.difficulties.orEmpty()
    Row {
        for ((difficulty, text) in DIFFICULTY_TEXTS) {
            TextButton(onClick = {
                val chosen = if (difficulty in difficulties) difficulties - difficulty else difficulties + difficulty
                state.optionFilter.onChange(chosen.takeIf { it.isNotEmpty() }?.let(::DifficultyFilter))
            }) { Text(if (difficulty in difficulties) "✓ ${stringResource(text)}" else stringResource(text)) }
        }
    }
}

/**
 * The tour results (ToursMode): one row a tour (its distance in the user's units, from the search's view model); an
 * empty search says so; while the results are searched around a place, back lets the place go (the tab's own back step
 * is the activity's otherwise).
 */
fun SearchToursContent(results: SearchResults, onEvent: (Any?) -> Unit, onBackPressed: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        BackHandler(enabled = results.area != null, onBack = onBackPressed)
        val units = FragmentManager.findFragment<SearchFragment>(LocalView.current).viewModel.unitsProvider.formatter().collectAsState()
        Column(Modifier.fillMaxWidth()) {
            if (results.area?.name != null) {
                Text(results.area.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
            if (results.items.isEmpty() && !results.isRefreshing) {
                Text(stringResource(R.string.search_no_tours), Modifier.padding(16.dp))
            }
            for (tour in results.items) {
                Column(Modifier.fillMaxWidth().clickable { onEvent(TourClicked(tour)) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(tour.title ?: "", style = MaterialTheme.typography.titleMedium)
                    Text(units.value.formatDistance(tour.distance).asText())
                }
            }
        }
    }

/**
 * The query list (GeoNamesMode): the field's clear and the area search, then the rows: the coordinates row, then the
 * prompt and recent queries before a search, its hits or "no results" after it.
 */
fun ContentScaffold(
    state: SearchListState,
    onEvent: (Any?) -> Unit,
    onResultClicked: (Any?) -> Unit,
    onQueryChange: (Any?) -> Unit,
    onQueryClear: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        Row {
            TextButton(onClick = onQueryClear) { Text(stringResource(R.string.search_clear)) }
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.search_here)) }
        }
        for (item in state.items) {
            val rowModifier = Modifier.fillMaxWidth().clickable {
                onEvent(item)
                onResultClicked(item)
            }.padding(horizontal = 16.dp, vertical = 8.dp)
            when (item) {
                // The coordinate input is no query's result: its tap leaves the recent searches as they are.
                EnterCoordinates -> Text(stringResource(R.string.search_coordinates), Modifier.fillMaxWidth().clickable { onResultClicked(item) }.padding(16.dp))
                SearchPrompt -> Text(stringResource(R.string.search_prompt), Modifier.padding(16.dp))
                RecentHeader -> Text(stringResource(R.string.search_recent), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
                is RecentQuery -> Text(item.query, rowModifier)
                NoResults -> Text(stringResource(R.string.search_no_results), Modifier.padding(16.dp))
                is TourEntry -> Column(rowModifier) {
                    Text(item.title, style = MaterialTheme.typography.titleMedium)
                    Text(listOfNotNull(item.typeName, item.distance, item.ascent, item.duration).joinToString(" · "))
                }
                is PlaceEntry -> Column(rowModifier) {
                    Text(item.title, style = MaterialTheme.typography.titleMedium)
                    Text(item.subtitle)
                    Text(item.location)
                }
                is LinkEntry -> Text(item.title, rowModifier)
            }
        }
    }
}
