/*
 * Value type pairing a group number with an optional data offset, compared field by field.
 */
package unnamed

data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?,
)
