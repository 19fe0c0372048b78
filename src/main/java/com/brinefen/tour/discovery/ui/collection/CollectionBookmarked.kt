package com.brinefen.tour.discovery.ui.collection

/** The collection was bookmarked. */
data object CollectionBookmarked : CollectionViewModel.UiEvent
