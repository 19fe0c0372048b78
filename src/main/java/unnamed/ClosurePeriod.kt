/*
 * Serializable closure span whose end date is optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ClosurePeriod(
    val startDate: String,
    val endDate: String? = null
) {
    override fun toString(): String = "Closure(startDate=$startDate, endDate=$endDate)"
}
