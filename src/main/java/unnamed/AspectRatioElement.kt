/*
 * Holds one aspect ratio: a() builds a new rg0 node carrying it, b() writes it onto an existing
 * node, and equality and hashing depend on the ratio alone.
 */
package unnamed

internal class AspectRatioElement(@JvmField val aspectRatio: Float) : ubb() {

    init {
        // The negated comparison also catches NaN, since NaN > 0f is false.
        if (!(aspectRatio > 0f)) {
            tn8.a("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun a(): lbb = rg0().also { it.o = aspectRatio }
    override fun b(node: lbb) { (node as rg0).o = aspectRatio }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? AspectRatioElement ?: return false
        return aspectRatio == otherElement.aspectRatio
    }

    override fun hashCode(): Int = aspectRatio.hashCode() * 31 + false.hashCode()
}
