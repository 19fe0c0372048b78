// Written from its caller (AnimatedTogglePresenter): the sampled rotation and whether the toggle is expanded.
package unnamed

data class AnimatedToggleState(
    val rotation: Float,
    val isExpanded: Boolean,
)
