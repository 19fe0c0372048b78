/*
 * Adapts a multi-content measure policy to the single-list layout policy interface. Each measure
 * and intrinsic call ignores the measurables list it receives. Instead, it passes the children
 * that LayoutChildren.childrenOf finds for the scope to the wrapped policy, leaving the other
 * arguments unchanged. Equality, hash code and string form all come from the wrapped policy, so
 * two wrappers around equal policies count as equal wherever policies are compared.
 */
package unnamed

class MultiContentMeasurePolicyImpl(@JvmField val measurePolicy: MultiContentPolicy) : LayoutMeasurePolicy {

    override fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, size: Int): Int {
        return measurePolicy.minIntrinsicWidth(scope, LayoutChildren.childrenOf(scope), size)
    }

    /**
     * The constraints pass through unchanged, as the packed long they arrive in.
     */
    override fun measure(scope: MeasuringScope, measurables: List<*>, constraints: Long): MeasuredLayout {
        return measurePolicy.measure(scope, LayoutChildren.childrenOf(scope), constraints)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MultiContentMeasurePolicyImpl) {
            return false
        }
        if (measurePolicy != other.measurePolicy) {
            return false
        }
        return true
    }

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, size: Int): Int {
        return measurePolicy.minIntrinsicHeight(scope, LayoutChildren.childrenOf(scope), size)
    }

    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, size: Int): Int {
        return measurePolicy.maxIntrinsicWidth(scope, LayoutChildren.childrenOf(scope), size)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, size: Int): Int {
        return measurePolicy.maxIntrinsicHeight(scope, LayoutChildren.childrenOf(scope), size)
    }

    override fun toString(): String {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + measurePolicy + ")"
    }
}
