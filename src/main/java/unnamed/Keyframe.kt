/*
 * Immutable data record bundling a fraction, an untyped value and an Interpolator.
 */
package unnamed

data class Keyframe(
    @JvmField val fraction: Float,
    @JvmField val value: Any?,
    @JvmField val interpolator: Interpolator
)
