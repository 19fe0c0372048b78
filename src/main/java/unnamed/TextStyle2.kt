/*
 * Style description whose equality and hash cover all nine constructor values, while each instance
 * also gets its own creation-order id.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class TextStyle2(
    val label: String,
    val size: Dp,
    val spaceAfter: Dp,
    val offsetX: Float,
    val offsetY: Float,
    val color: VectorGroup,
    val backgroundColor: Long,
    val weight: Int,
    val transformMethod: Boolean,
) {
    /**
     * The counter is shared by every instance, and the lock keeps ids unique when styles are
     * created on several threads.
     */
    companion object {
        @JvmField
        var nextId = 0

        @JvmField
        val idLock = Any()
    }

    // Instances are numbered in creation order; the id takes no part in equality
    val id = synchronized(idLock) { nextId++ }

    override fun equals(other: Any?) = this === other ||
            other is TextStyle2 && label == other.label && size == other.size &&
            spaceAfter == other.spaceAfter && offsetX == other.offsetX && offsetY == other.offsetY &&
            color == other.color && backgroundColor == other.backgroundColor &&
            weight == other.weight && transformMethod == other.transformMethod

    /**
     * A standard 31-multiplier hash over the same fields that equals compares, so equal styles
     * hash alike.
     */
    override fun hashCode() = (((((((((label.hashCode() * 31 + size.hashCode()) * 31 +
            spaceAfter.hashCode()) * 31 + offsetX.hashCode()) * 31 + offsetY.hashCode()) * 31 +
            color.hashCode()) * 31 + backgroundColor.hashCode()) * 31 + weight.hashCode()) * 31 +
            transformMethod.hashCode()))
}
