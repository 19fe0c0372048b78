/*
 * Builds the rows for an activity-type picker screen and returns them as a Result. adapterItems
 * first fetches the categories that match the FilterType and returns at once if that fails. It
 * then collects the recently used tour types for the key of the user's last manual filter
 * settings. The rows come in this order: an optional clear-filter row, a header with the recent
 * types, then a header with the categories. Both helpers read the repository's cached tour types,
 * and fetchCategories refreshes that cache when it is empty before the recent types are looked up.
 */
package com.brinefen.tour.screen.activityTypePicker

import androidx.lifecycle.ViewModel
import com.brinefen.tour.R
import eg.TourRepository
import ih.UserFilterAndTourTypeRepository
import java.util.concurrent.CancellationException
import pc.Result
import wc.TextResource
import xl.TourTypeIconModels
import xl.TourTypeImageIcons

class ActivityTypePickerViewModel(
    private val tourRepository: TourRepository,
    private val userFilterAndTourTypeRepository: UserFilterAndTourTypeRepository,
) : ViewModel() {
    suspend fun adapterItems(filterType: FilterType): pc.Result<List<ActivityTypePickerItem>> {
        // If the categories fail, the whole list fails and no partial list is returned.
        val allItems = when (val categories = fetchCategories(filterType)) {
            is Result.Success -> categories.data
            is Result.Failure -> return Result.failure(categories.exception)
        }
        val recent = recentlyUsedItems(filterType)
        val items = buildList<ActivityTypePickerItem> {
            // FilterType.All filters nothing, so no clear-filter row is offered.
            if (filterType != FilterType.All) {
                add(ActivityTypePickerItem.ClearFilter)
            }

            // The recent header and rows appear only when at least one recent id survives the
            // lookup below; otherwise the all-categories header follows any clear-filter row
            // directly.
            if (recent.isNotEmpty()) {
                add(
                    ActivityTypePickerItem.Header(
                        id = -1,
                        title = TextResource.StringRes(R.string.title_recently_used_tours)
                    )
                )
                addAll(recent)
            }
            add(
                ActivityTypePickerItem.Header(
                    id = -2,
                    title = TextResource.StringRes(R.string.title_all_tour_categories)
                )
            )
            addAll(allItems)
        }
        return try {
            Result.Success(items)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun recentlyUsedItems(filterType: FilterType): List<ActivityTypePickerItem.Recent> {
        // Only a main-type filter restricts the recently used types to main types
        val filterMain = when (filterType) {
            FilterType.All -> false
            is FilterType.Main -> filterType.isMain
            is FilterType.Sub -> false
        }
        // If there are no manual filters or no settings, the key is null and is passed to the
        // store as null.
        val key = userFilterAndTourTypeRepository.lastManualFilters.value?.settings?.key
        val recentTypeIds = userFilterAndTourTypeRepository.recentTourTypeStore.getRecentTourTypeIds(key)

        return buildList {
            for (id in recentTypeIds) {
                // Ids missing from the cached map, or all ids when the map is null, are skipped
                // without error, and the rest keep the store's order.
                val tourType = tourRepository.tourTypes.value?.get(id)
                // When filterMain is true, a recent type whose isMain is false is dropped;
                // otherwise every type that was found is kept.
                if (tourType != null && (!filterMain || tourType.isMain)) {
                    add(
                        ActivityTypePickerItem.Recent(
                            title = TextResource.Value(tourType.name),
                            icon = TourTypeIconModels.iconFor(id),
                            isMain = tourType.isMain,
                            id = id,
                        )
                    )
                }
            }
        }
    }

    private suspend fun fetchCategories(filterType: FilterType): Result<List<ActivityTypePickerItem.Category>> {
        val tourTypes = tourRepository.tourTypes.value
        // Load the tour types first if none are cached yet
        if (tourTypes.isNullOrEmpty()) {
            // The refresh outcome is not checked, and categories() is called either way.
            tourRepository.refreshTourTypes()
        }
        val categories = when (val categories = tourRepository.categories()) {
            is Result.Success -> categories.data
            is Result.Failure -> return Result.failure(categories.exception)
        }
        // A category is kept if any of its types matches: Main with isMain true needs a main type,
        // Main with isMain false or Sub needs a sub type. A category with no types is dropped even
        // under All.
        val filteredCategories = categories
            .filter { category ->
                category.types.any { type ->
                    when (filterType) {
                        FilterType.All -> true
                        is FilterType.Main -> if (filterType.isMain) type.isMain else type.isSub
                        is FilterType.Sub -> type.isSub
                    }
                }
            }

        // isFirst marks index 0 after filtering, so it flags the first surviving category.
        val items = filteredCategories.mapIndexed { index, category ->
            ActivityTypePickerItem.Category(
                title = TextResource.Value(category.name),
                icon = TourTypeImageIcons.imageFor(category.id),
                isFirst = index == 0,
                id = category.id,
            )
        }
        return try {
            Result.Success(items)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
