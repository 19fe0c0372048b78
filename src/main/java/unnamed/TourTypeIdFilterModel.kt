/*
 * A tour type filter that selects one tour type by its id.
 */
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
data class TourTypeIdFilterModel(@JvmField val id: Long) : TourTypeFilterModel
