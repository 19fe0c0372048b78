/*
 * Wraps a single GeonameSearchResultEntry as the result of a reverse geocode search.
 */
package com.brinefen.tour.store.model

data class ReverseGeoCodeSearchResult(val result: GeonameSearchResultEntry)
