package unnamed

/**
 * Groups a scale value with its transform origin and animation spec.
 */
data class Scale(
    val scale: Float,
    val transformOrigin: ParameterUseTypeAnnotation,
    val animationSpec: MotionSpec<Float>,
)
