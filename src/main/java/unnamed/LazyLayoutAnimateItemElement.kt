/*
 * Carries three optional animation specs, for fade in, placement and fade out, into a
 * StateSlotHolder node: createNode copies them onto a new holder and updateNode copies them onto
 * an existing one. Equality and hash cover just these three specs.
 */
package unnamed

import androidx.compose.ui.Modifier

class LazyLayoutAnimateItemElement(
    val fadeInSpec: FiniteAnimationSpec<Float>?,
    val placementSpec: FiniteAnimationSpec<IntOffset>?,
    val fadeOutSpec: FiniteAnimationSpec<Float>?
) : BaseLayoutElement() {
    override fun createNode() = StateSlotHolder().also {
        it.fadeInSpec = fadeInSpec
        it.placementSpec = placementSpec
        it.fadeOutSpec = fadeOutSpec
    }

    override fun updateNode(node: Modifier.Node) {
        // The cast throws if the node passed in is not a StateSlotHolder.
        val holder = node as StateSlotHolder
        holder.fadeInSpec = fadeInSpec
        holder.placementSpec = placementSpec
        holder.fadeOutSpec = fadeOutSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyLayoutAnimateItemElement) {
            return false
        }
        if (fadeInSpec != other.fadeInSpec) {
            return false
        }
        if (placementSpec != other.placementSpec) {
            return false
        }
        if (fadeOutSpec != other.fadeOutSpec) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null spec contributes 0 to the hash.
        var result = fadeInSpec?.hashCode() ?: 0
        result = 31 * result + (placementSpec?.hashCode() ?: 0)
        result = 31 * result + (fadeOutSpec?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec, placementSpec=$placementSpec, " +
            "fadeOutSpec=$fadeOutSpec)"
}
