/*
 * Toggles a tour's favorite through detailRepository and turns the result into a UI event: show
 * the list-selection sheet, confirm the favorite, or report failure with its throwable.
 */
package com.brinefen.tour.discovery.ui.collection

import unnamed.FavoriteError
import unnamed.FavoriteSaved
import unnamed.FavoriteSelectList
import unnamed.ScreenSource

internal suspend fun bookmark(viewModel: CollectionViewModel, tourId: Long) {
    val result = viewModel.detailRepository.updateTourFavorite(tourId, ScreenSource.DiscoverDetail)
    // Used as a statement, so any other result type emits no event.
    when (result) {
        FavoriteSelectList -> viewModel.eventChannel.tryEmit(ShowFavoritesBottomSheet(tourId))
        FavoriteSaved -> viewModel.eventChannel.tryEmit(FavoriteAdded(tourId))
        is FavoriteError -> viewModel.eventChannel.tryEmit(FavoriteAddFailed(result.throwable))
    }
}
