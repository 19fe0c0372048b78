// Written from their caller (SearchViewModel2.uiState): the search filter's sections, its chips summary and
// the formatters of its ranges. Each section carries the filter's current value and the view model's
// callbacks that change it; the filter pickers' results reach the same filter (FilterSetChangedEvent).
package unnamed

import android.content.Context

/** One section of the search filter: its value, the change callback and, where it has one, the clear callback. */
data class FilterSection<T>(
    val value: T,
    val onChange: (T) -> Unit,
    val onClear: (() -> Unit)?,
)

/** The three range filters (distance, duration, ascent) as one change. */
data class RangeFilters(
    val distance: DistanceFilterModel?,
    val duration: DurationFilterModel?,
    val ascent: AscentFilterModel?,
)

/** The range section: the three ranges, formatted with the user's units. */
data class RangeFilterSection(
    val ranges: RangeFilters,
    val formatters: RangeFormatters,
    val onChange: (RangeFilters) -> Unit,
)

/** The tour type section of the search filter (the view model's pagingController). */
class EvalState {
    fun filterState(
        filter: FilterSetModel,
        onSelected: (TourTypeFilterModel?) -> Unit,
        onCleared: () -> Unit,
    ): FilterSection<TourTypeFilterModel?> = FilterSection(filter.tourTypeFilter, onSelected, onCleared)
}

/**
 * The tour type catalogue's section: the type or category filter, picked among the catalogue's types;
 * the recently picked types come first (assumed from the repository's name, which no file holds).
 */
fun catalogFilterState(
    filter: FilterSetModel,
    catalog: FormatterProvider,
    recentTypes: RecentTourTypeRepository,
    onCleared: () -> Unit,
    onSelected: (TourTypeFilterModel?) -> Unit,
): FilterSection<TourTypeFilterModel?> = FilterSection(
    filter.tourTypeFilter,
    { type ->
        if (type is TourTypeIdFilterModel && catalog.typeMap.containsKey(type.id)) recentTypes.add(type.id)
        onSelected(type)
    },
    onCleared,
)

fun optionFilterState(filter: FilterSetModel, onSelected: (DifficultyFilter?) -> Unit): FilterSection<DifficultyFilter?> =
    FilterSection(filter.difficultyFilter, onSelected, null)

fun rangeFilterState(filter: FilterSetModel, formatters: RangeFormatters, onChanged: (RangeFilters) -> Unit) =
    RangeFilterSection(RangeFilters(filter.distanceFilter, filter.durationFilter, filter.ascentFilter), formatters, onChanged)

fun toggleFilterState(filter: FilterSetModel, onChanged: (CharacteristicsFilter?) -> Unit): FilterSection<CharacteristicsFilter?> =
    FilterSection(filter.characteristicsFilter, onChanged, null)

/** The recently picked tour types, newest first, for this run of the app. */
class RecentTourTypeRepository {
    private val ids = ArrayDeque<Long>()

    fun recentTypeIds(): List<Long> = ids.toList()

    fun add(id: Long) {
        ids.remove(id)
        ids.addFirst(id)
    }
}

enum class RangeKind { PRIMARY, SECONDARY, TERTIARY }

/** A range's formatter: a value in the kind's base unit to its text. */
class RangeFormatter(val kind: RangeKind, private val format: (Number) -> String) : (Number) -> String {
    override fun invoke(value: Number): String = format(value)
}

fun rangeFormatter(kind: RangeKind, format: (Number) -> String) = RangeFormatter(kind, format)

data class RangeFormatters(val distance: RangeFormatter, val duration: RangeFormatter, val ascent: RangeFormatter)

/** The units' distance text (mode 29: meters). */
class UnitsFormatCallback(private val units: UnitFormatter, private val mode: Int) : (Number) -> String {
    override fun invoke(value: Number): String = units.formatDistance(value).toText()
}

/** The units' duration (mode 6: minutes) or ascent (mode 7: meters) text. */
class UnitsValueCallback(private val units: UnitFormatter, private val mode: Int) : (Number) -> String {
    override fun invoke(value: Number): String = when (mode) {
        6 -> Booleans.formatDuration(value.toLong() * 60, true).toText()
        else -> units.formatAscent(value).toText()
    }
}

/** The chips of the filter summary, one text a set filter. */
data class FilterSummary(val chips: List<String>)

/**
 * The summary of a filter: the type or category name, the ranges, the difficulties and the
 * characteristics, each set filter one chip. The difficulties 1..3 take the filter pickers' texts.
 */
fun buildFilterSummary(filter: FilterSetModel, context: Context, catalog: FormatterProvider, units: UnitFormatter): FilterSummary {
    val chips = ArrayList<String>()
    when (val type = filter.tourTypeFilter) {
        is TourTypeIdFilterModel -> chips += catalog.typeMap[type.id]?.name ?: type.id.toString()
        is TourCategoryFilterModel -> chips += catalog.categories.find { it.id == type.id }?.name ?: type.id.toString()
        else -> {}
    }
    fun range(min: Int?, max: Int?, format: (Number) -> String) = when {
        min != null && max != null -> "${format(min)} - ${format(max)}"
        min != null -> "> ${format(min)}"
        max != null -> "< ${format(max)}"
        else -> null
    }
    filter.distanceFilter?.let { f -> range(f.min, f.max) { units.formatDistance(it).toText() }?.let { chips += it } }
    filter.durationFilter?.let { f -> range(f.min, f.max) { Booleans.formatDuration(it.toLong() * 60, true).toText() }?.let { chips += it } }
    filter.ascentFilter?.let { f -> range(f.min, f.max) { units.formatAscent(it).toText() }?.let { chips += it } }
    filter.difficultyFilter?.let { f ->
        chips += f.difficulties.sorted().mapNotNull { DIFFICULTY_TEXTS[it] }.joinToString { context.getString(it) }
    }
    filter.characteristicsFilter?.let { chips += it.characteristics.joinToString() }
    return FilterSummary(chips)
}

/** The filter pickers' texts of the difficulties 1 to 3. */
val DIFFICULTY_TEXTS = mapOf(1 to 2132017698, 2 to 2132017699, 3 to 2132017697)
