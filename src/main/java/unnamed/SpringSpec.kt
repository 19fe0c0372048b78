/*
 * Spring settings, by default damping ratio 1 and stiffness 1500, that convert into a typed spec
 * built by hhl.
 */
package unnamed

class SpringSpec(
    val dampingRatio: Float = 1.0f,
    val stiffness: Float = 1500.0f,
    val visibilityThreshold: Any? = null,
) : Converter3 {
    override fun <T, V : AnimationVector> convert(converter: StateKey<T, V>): zgl<V> {
        // The untyped threshold goes through the function returned by converter.a(); a null
        // threshold stays null and skips the call.
        val typedVisibilityThreshold = visibilityThreshold?.let { converter.a().invoke(it) }

        return hhl(dampingRatio, stiffness, typedVisibilityThreshold)
    }

    /**
     * Two specs are equal only when damping ratio, stiffness and threshold all match.
     */
    override fun equals(other: Any?): Boolean =
        if (other is SpringSpec) {
            (
                other.dampingRatio == dampingRatio &&
                    other.stiffness == stiffness &&
                    other.visibilityThreshold == visibilityThreshold
            )
        } else {
            false
        }

    /**
     * Combines the three fields with factor 31 and counts a null threshold as 0, consistent with
     * equals.
     */
    override fun hashCode(): Int =
        ((visibilityThreshold?.hashCode() ?: 0) * 31 + dampingRatio.hashCode()) * 31 + stiffness.hashCode()
}
