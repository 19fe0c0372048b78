/*
 * Saves the collection through the view model's repository. On success, it marks every header item
 * as animatedBookmark and emits CollectionBookmarked. On failure, it logs the error and emits
 * FavoriteAddFailed.
 */
package com.brinefen.tour.discovery.ui.collection

import timber.log.Timber
import unnamed.CollectionHeaderItem
import unnamed.CollectionItem

internal suspend fun bookmarkCollection(viewModel: CollectionViewModel, collectionId: String) {
    val f1 = viewModel.eventChannel
    val result = viewModel.repository.saveCollection(collectionId, viewModel.collectionItems)
    if (result.isSuccess) {
        val h = viewModel.collectionState
        var oldValue: List<CollectionItem>
        var newValue: List<CollectionItem>
        // Compare-and-set loop: if another update changes the state between read and write, the
        // map is redone on the newer list, so no update is lost.
        do {
            oldValue = h.value
            newValue = oldValue.map {
                if (it is CollectionHeaderItem) it.copy(animatedBookmark = true)
                else it
            }
        } while (!h.compareAndSet(oldValue, newValue))

        // tryEmit does not suspend; with no replay, an event emitted while nobody collects is
        // dropped.
        f1.tryEmit(CollectionBookmarked)
    }

    result.exceptionOrNull()?.let { ex ->
        Timber.w(ex, "Unable to bookmark collection")
        f1.tryEmit(FavoriteAddFailed(ex))
    }
}
