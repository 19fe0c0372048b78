/*
 * A parcelable tour type filter that selects one category by its id.
 */
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
data class TourCategoryFilterModel(@JvmField val id: Long) : TourTypeFilterModel
