package unnamed

import androidx.paging.PagingSource

/**
 * One loaded page of a paging list, as PagingState holds it: the paging library's page result.
 */
typealias UiPage<Key, Value> = PagingSource.LoadResult.Page<Key, Value>
