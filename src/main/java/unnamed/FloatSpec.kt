/*
 * Float animation spec that describes motion through the value and velocity at a given time plus a
 * total duration. Vectorizing ignores the converter and wraps this spec in a FloatVectorSpec.
 */
package unnamed

interface FloatSpec : TypedSpec<Float> {
    override fun vectorize(converter: SpecConverter): VectorSpec = createVectorizer()

    fun createVectorizer(): FloatVectorSpec {
        return FloatVectorSpec(this)
    }

    fun valueAtTime(
        time: Long,
        startValue: Float,
        targetValue: Float,
        startVelocity: Float
    ): Float

    fun velocityAtTime(
        time: Long,
        startValue: Float,
        targetValue: Float,
        startVelocity: Float
    ): Float

    /**
     * valueAtEnd evaluates valueAtTime at the time this returns, so both must use the same time
     * unit.
     */
    fun duration(startValue: Float, targetValue: Float, startVelocity: Float): Long

    /** Value reached once the whole duration has passed. */
    fun valueAtEnd(startValue: Float, targetValue: Float, startVelocity: Float): Float =
        valueAtTime(
            duration(startValue, targetValue, startVelocity),
            startValue,
            targetValue,
            startVelocity
        )
}
