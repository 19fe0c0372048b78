// Written from its callers (TourRatingsOverviewState, MyTourRatingsViewModel, the tour ratings' TourDetailViewModel): the
// paged ratings a screen reads, as paging-compose's LazyPagingItems gives them (that library is not served here; the
// view models' call to it, collectAsLazyPagingItems, is collectAsPagedItems). Reading a row tells the pager where the
// screen is, so it loads on.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

typealias TourRatingsList = PagedItems<MyTourRatingsListItemState>

class PagedItems<T : Any>(private val pages: Flow<PagingData<T>>) {
    private var shown by mutableStateOf<List<T?>>(emptyList())

    private var loadStates by mutableStateOf<CombinedLoadStates?>(null)

    private val presenter = object : PagingDataPresenter<T>(AndroidUiDispatcher.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
    }.apply {
        addOnPagesUpdatedListener { shown = snapshot().toList() }
        addLoadStateListener { loadStates = it }
    }

    val itemCount: Int get() = shown.size

    /** Whether the first page is still loading. */
    val isLoading: Boolean get() = loadStates?.refresh !is LoadState.NotLoading

    operator fun get(index: Int): T? {
        presenter[index]
        return shown[index]
    }

    /** Loads the list again from its first page. */
    fun refresh() = presenter.refresh()

    suspend fun collect() = pages.collectLatest(presenter::collectFrom)
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsPagedItems(): PagedItems<T> {
    val list = remember(this) { PagedItems(this) }
    LaunchedEffect(list) { list.collect() }
    return list
}
