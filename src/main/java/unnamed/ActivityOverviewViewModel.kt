// Written from its caller (UserActivityFragment): the activity list's view model. The list holds the signed-in user's
// stored activities (TourenDatabase, newest first), the first `count` of them; the adapter raises the count at the end of
// the list (countIncrement), and each load applies the search query and the visibility filter of the data source.
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class ActivityOverviewViewModel(
    val dataSource: UserActivityDataSource,
    title: String,
) : ViewModel() {
    /** How many activities a load asks for; 6 a page. */
    var count = PAGE_SIZE

    val items = MutableStateFlow<List<ListItem>>(emptyList())
    val loading = MutableStateFlow(false)
    val showErrorSnackbar = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val showUserActivitiesEmpty = MutableStateFlow(false)
    val toolbarTitle: Flow<String> = items.map { title }

    fun countIncrement() {
        count += PAGE_SIZE
    }

    /** Loads the first [count] activities whose title holds [query] (all of them for null). */
    suspend fun filterPublic(query: String?) {
        loading.value = true
        try {
            val loaded = dataSource.load(query, count)
            items.value = loaded
            showUserActivitiesEmpty.value = loaded.isEmpty()
        } catch (e: Exception) {
            showErrorSnackbar.emit(e.message ?: e.toString())
        } finally {
            loading.value = false
        }
    }

    companion object {
        const val PAGE_SIZE = 6
    }
}
