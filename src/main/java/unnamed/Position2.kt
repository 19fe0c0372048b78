/*
 * Serializable index with a nullable repeat; toString prints it under the name Position.
 */
package unnamed

@kotlinx.serialization.Serializable
data class Position2(
    override val index: Int,
    override val repeat: Int?,
) : IndexedRepeat {
    override fun toString(): String = "Position(index=$index, repeat=$repeat)"
}
