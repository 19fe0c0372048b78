/*
 * Routes one untyped callback value into the MyToursOverviewFragment's view model, with the kind
 * byte fixed at construction deciding how the value is cast and applied. State changes run in
 * launched coroutines: the tour type change uses the fragment's lifecycle scope, and the query and
 * filter set changes use the view model scope.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.tour.ui.MyToursOverviewFragment
import kotlinx.coroutines.launch
import timber.log.Timber

class MyToursOverviewCallback(
    private val fragment: MyToursOverviewFragment,
    private val kind: Byte,
) : (Any?) -> Unit {
    /**
     * kind picks the handler: 0 sets the tour type of the filter, 1 handles the query text (the search term), any
     * other value applies a filter set.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val tourTypeId = value as Long?
                val scope = fragment.lifecycle.coroutineScope
                scope.launch {
                    val filter = fragment.viewModel.filter
                    // copy keeps the other filter settings, and a null id clears the tour type
                    // filter.
                    filter.value = filter.value.copy(tourTypeFilter = tourTypeId?.let(::TourTypeIdFilterModel))
                }
            }
            1.toByte() -> {
                val newValue = value as String?
                if (fragment.folderName != newValue) {
                    fragment.folderName = newValue
                    Timber.Forest.d("my tour query changed $newValue")
                    val viewModel = fragment.viewModel
                    val currentFolderName = fragment.folderName
                    // Null or blank text such as "  " becomes null, which clears the search term
                    // instead of searching for spaces.
                    val folderName =
                        if (currentFolderName == null || currentFolderName.isBlank()) {
                            null
                        } else {
                            currentFolderName
                        }
                    viewModel.viewModelScope.launch {
                        viewModel.searchTerm.value = folderName
                    }
                }
            }
            else -> {
                val filterModel = value as FilterSetModel
                Timber.Forest.d("filter response = $filterModel")
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.filter.value = filterModel
                }
                // The toolbar menu state is shown exactly when the applied filter set is not the
                // default.
                fragment.toolbarMenuState.setShown(!filterModel.isDefault())
            }
        }
    }
}
