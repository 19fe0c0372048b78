package jq

/**
 * A row of the tour_category table.
 */
data class TourCategoryEntity(val id: Long, val name: String, val nameAlias: String)
