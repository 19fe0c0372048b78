/*
 * Builds the tour-type filter entries for a selection list and maps a tapped entry back to a
 * filter. rememberFilterItems collects tour types from the provider and loads suggestions
 * asynchronously through loadSuggestedTourTypes. It lists suggestions first, then the extra and
 * selected filters that are not already among them. toFilterModel turns an unselected entry into a
 * tour-type-id or category filter.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Appended after the recent ids in loadSuggestedTourTypes; ids absent from the tour-type map are
 * dropped.
 */
val fixedIds = listOf(14L, 10L, 11L, 23L)

@Composable
fun SelectionDialog(
    list: List<FilterModel>,
    onSelect: (FilterModel) -> Unit,
    onFooterClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null
) {
    OptionList(stringResource(2132019558), list, onSelect, { _ -> }, ViewBinderLambda(28), modifier, onDismiss, hasDivider = true, dimension = ZERO_FLAGS, footer = { onFooterClick() })
}

@Composable
fun rememberFilterItems(
    extraFilter: FilterModel?,
    selectedFilter: FilterModel?,
    provider: FormatterProvider,
    repository: RecentTourTypeRepository
): List<FilterItem> {
    val tourTypesState = provider.tourTypes().collectAsState()
    // produceState starts from an empty list and reruns whenever the tour-type map or repository
    // changes, so until loading finishes only the extra and selected filters are listed.
    val suggestedState = produceState(emptyList<TourType>(), tourTypesState.value, repository) {
        value = loadSuggestedTourTypes(tourTypesState.value, repository)
    }
    val suggested = suggestedState.value
    val tourTypes = tourTypesState.value

    // provider.categories() is not a key here, so a change to categories alone does not rebuild
    // the list.
    return remember(suggested, tourTypes, extraFilter, selectedFilter) {
        val categories = provider.categories()
        buildList {
            for (tourType in suggested) {
                // A suggested entry is marked selected only when selectedFilter equals a
                // TourTypeIdFilterModel with the same id.
                val c2 = selectedFilter == TourTypeIdFilterModel(tourType.id)
                add(FilterItem(c2, tourType.id, null, tourType.name, TourTypeIcons.iconFor(tourType.id)))
            }

            // Filters that are not already listed among the suggested tour types
            val remaining = listOfNotNull(extraFilter, selectedFilter).distinct().filterNot { filter ->
                filter is TourTypeIdFilterModel && suggested.any { it.id == filter.id }
            }

            for (filter in remaining) {
                val c2 = filter == selectedFilter
                when (filter) {
                    is TourTypeIdFilterModel -> {
                        // Ids missing from the tour-type map are skipped without adding an entry.
                        val tourType = tourTypes[filter.id]
                        if (tourType != null) {
                            add(FilterItem(c2, tourType.id, null, tourType.name, TourTypeIcons.iconFor(tourType.id)))
                        }
                    }
                    is TourTypeFilterModel -> {
                        val category = categories.firstOrNull { it.id == filter.id }
                        if (category != null) {
                            // When no category icon is registered for this id, a fixed drawable
                            // resource is used instead.
                            add(
                                FilterItem(
                                    c2,
                                    null,
                                    category.id,
                                    category.name,
                                    TourCategoryIcons.iconsById.value[category.id.toInt()] ?: 2131231617
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

suspend fun loadSuggestedTourTypes(
    map: Map<Long, TourType>,
    repository: RecentTourTypeRepository
): List<TourType> {
    // Recent ids are looked up as Long and kept only if featured; the fixed ids below are not
    // filtered by isFeatured.
    val recent = repository.recentTourTypeIds()
        .mapNotNull { id -> map[id.toLong()] }
        .filter { it.isFeatured }
    // Example: featured recent [10, 5] plus fixed [14, 10, 11, 23] gives distinct [10, 5, 14, 11,
    // 23], all five kept.
    val fixed = fixedIds.mapNotNull { id -> map[id] }

    // At most five distinct tour types
    return (recent + fixed).distinct().take(5)
}

fun toFilterModel(item: FilterItem): FilterModel? {
    // A selected entry yields null; when both ids are set, the tour-type id wins over the category
    // id.
    if (!item.selected) {
        val b = item.tourTypeId
        if (b != null) {
            return TourTypeIdFilterModel(b)
        }
        val c = item.categoryId
        if (c != null) {
            return TourTypeFilterModel(
                c
            )
        }
    }
    return null
}
