/*
 * Wraps a list of place search entries under one data field.
 */
package com.brinefen.tour.store.model

data class GeonameSearchResult (
    val data: List<GeonameSearchResultEntry>
)
