/*
 * A cross-axis alignment that delegates to the wrapped z; equality, hashing and text depend only
 * on z.
 */
package unnamed

// HorizontalCrossAxisAlignment
class ip3(
    @JvmField val z: wk.a,
) : vtm() {
    /**
     * The result is z.a(space, size, layoutDirection), with space first. placeable and
     * placeableIndex are ignored.
     */
    override fun g(
        size: Int,
        space: Int,
        layoutDirection: qf9,
        placeable: zrd,
        placeableIndex: Int
    ): Int = z.a(space, size, layoutDirection)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ip3) return false
        if (z != other.z) return false
        return true
    }

    override fun hashCode(): Int {
        return z.hashCode()
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=${z})"
    }
}
