/*
 * A modifier element holding a width, brush and shape. a() creates an hq1 node from them, and b()
 * copies any changed values onto an existing node.
 */
package unnamed

class iq1(
    @JvmField val a: Float,
    @JvmField val b: rfh,
    @JvmField val c: h0h,
) : ubb() {
    override fun a(): lbb = hq1(a, b, c)

    /**
     * Each changed field triggers invalidations.a1(), and a shape change also calls c0() on
     * cvn.I(borderNode). Unchanged values trigger nothing.
     */
    override fun b(node: lbb) {
        val borderNode = node as hq1
        val invalidations = borderNode.u
        // Width is compared through r35.g, here and in equals, not with plain Float equality.
        if (!r35.g(borderNode.r, a)) {
            borderNode.r = a
            invalidations.a1()
        }
        if (borderNode.s != b) {
            borderNode.s = b
            invalidations.a1()
        }
        if (borderNode.t != c) {
            borderNode.t = c
            invalidations.a1()
            cvn.I(borderNode).c0()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is iq1) return false

        if (!r35.g(a, other.a)) return false
        if (b != other.b) return false
        if (c != other.c) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.hashCode()
        return result
    }

    override fun toString(): String {
        // The width text comes from r35.h.
        return "BorderModifierNodeElement(width=" +
                "${r35.h(a)}, brush=$b, shape=$c)"
    }
}
