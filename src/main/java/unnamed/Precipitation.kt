/*
 * An amount of precipitation; its public constructor takes only a value, which leaves probability
 * and index null.
 */
package unnamed

@ConsistentCopyVisibility
data class Precipitation private constructor(
    val value: Float?,
    val probability: Float? = null,
    val index: Int? = null
) {
    constructor(value: Float?) : this(
        value = value,
        index = null
    )
}
