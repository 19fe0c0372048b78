/*
 * Holds one group of a vector image: its name, rotation, pivot, scale, translation, clip path and
 * children. It iterates over its children and defines equality and hashing by value over all ten
 * properties. Two separately built groups with the same data therefore compare equal.
 */
package unnamed

class VectorGroup(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translateX: Float,
    val translateY: Float,
    val clipPathData: List<*>,
    val children: ArrayList<*>
) : VectorNode(), Iterable<Any?> {
    /**
     * Wraps the children's iterator so callers can read but not remove through it. next throws
     * once the children run out, as the list's own iterator does.
     */
    override fun iterator(): Iterator<Any?> {
        return object : Iterator<Any?> {
            private val childIterator = children.iterator()

            override fun hasNext(): Boolean = childIterator.hasNext()

            override fun next(): Any? = childIterator.next()
        }
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. Both lists
     * compare element by element, so equal contents in the same order match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val other = (other as? VectorGroup) ?: return false

        if (name != other.name) return false
        if (rotation != other.rotation) return false
        if (pivotX != other.pivotX) return false
        if (pivotY != other.pivotY) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (translateX != other.translateX) return false
        if (translateY != other.translateY) return false
        if (clipPathData != other.clipPathData) return false
        if (children != other.children) return false

        return true
    }

    /**
     * Folds the same ten fields with the usual 31 multiplier. Because children is a mutable
     * ArrayList, changing its contents changes the hash, so a group held in a hash-based
     * collection must not have its children altered.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translateX.hashCode()
        result = 31 * result + translateY.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
