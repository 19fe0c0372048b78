/*
 * Wraps a NavDestinationRoute and delegates isSingleTop, getType, getArguments and hashCode to it;
 * only equals and toString add behaviour of their own.
 */
package unnamed

public class KTypeWrapper(
    @JvmField public val wrapped: NavDestinationRoute
) : NavDestinationRoute {

    override fun isSingleTop(): Boolean {
        return wrapped.isSingleTop()
    }

    override fun getType(): TypeClassifier {
        return wrapped.getType()
    }

    /**
     * Returns true only when other is a KTypeWrapper with an equal wrapped route, both types are
     * ClassReference, and both convert to the same Java class. Every other case gives false,
     * including a wrapped type that is not a ClassReference.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        val unwrapped = (other as? KTypeWrapper)?.wrapped

        if (wrapped != unwrapped) return false

        val type1 = wrapped.getType()
        if (type1 is ClassReference) {
            val type2 = (other as? NavDestinationRoute)?.getType()
            if (type2 != null && type2 is ClassReference) {
                return KotlinSupport.toJavaClass(type1).equals(KotlinSupport.toJavaClass(type2))
            }
        }

        return false
    }

    override fun getArguments(): List<*> {
        return wrapped.getArguments()
    }

    override fun hashCode(): Int {
        return wrapped.hashCode()
    }

    public override fun toString(): String {
        return "KTypeWrapper: $wrapped"
    }
}
