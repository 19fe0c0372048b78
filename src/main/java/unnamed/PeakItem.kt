/*
 * A serializable peak with a name, an optional ascent count and a formatted elevation.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PeakItem(
    val name: String,
    val countAscents: Int? = null,
    val elevation: FormattedValue
)
