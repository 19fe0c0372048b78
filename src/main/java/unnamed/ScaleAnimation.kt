/*
 * Bundles a target scale, its transformOrigin value and an animation spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

data class Scale(
    val scale: Float,
    val transformOrigin: ParameterUseTypeAnnotation,
    val animationSpec: AnimationSpec<Float>,
)
