/*
 * Turns per-index float animation specs into a vector animation spec. Each method loops i from 0
 * until b() of a vector and passes a(i) of the three inputs to specs.get(i). Duration is the
 * largest per-index result. Value, velocity and end-velocity results are written with e into three
 * vectors that are built once by c() and then reused, so each call overwrites what the previous
 * call of the same kind returned.
 */
package unnamed

/**
 * Animates every component of a vector with the float spec that [specs] gives for its index.
 */
@Suppress("UNCHECKED_CAST")
class VectorizedFloatSpec<V : j10>(val specs: k10) : zgl<V> {

    /**
     * Uses the same anim for every index.
     */
    constructor(anim: FloatAnimationSpec) : this(object : k10 {
        override fun get(index: Int): FloatAnimationSpec = anim
    })

    /**
     * Built on first use and kept for the life of this spec, so a caller holding a returned vector
     * sees it change on the next call.
     */
    private var valueVector: V? = null
    private var velocityVector: V? = null
    private var endVelocityVector: V? = null

    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long {
        // Starting at zero, an input where b() is 0 gives duration 0; per-index durations of 300
        // and 500 give 500.
        var maxDuration = 0L
        // The loop length comes from initialValue only, so targetValue and initialVelocity must
        // answer a(i) for at least as many indices.
        val size = initialValue.b()

        for (i in 0 until size) {
            maxDuration = Math.max(
                maxDuration,
                specs.get(i).getDurationNanos(
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            )
        }

        return maxDuration
    }

    override fun getEndVelocity(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // The buffer comes from the first call's initialVelocity, and later calls loop over that
        // buffer's b(), even for inputs of another size.
        val endVelocity = endVelocityVector ?: (initialVelocity.c() as V).also { endVelocityVector = it }

        for (i in 0 until endVelocity.b()) {
            endVelocity.e(
                specs.get(i)
                    .getEndVelocity(
                        initialValue.a(i),
                        targetValue.a(i),
                        initialVelocity.a(i)
                    ),
                i
            )
        }
        return endVelocity
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Built from the first call's initialVelocity, separately from the end-velocity buffer, so
        // the two results never overwrite each other.
        val velocityVector = this.velocityVector ?: (initialVelocity.c() as V).also { this.velocityVector = it }

        for (i in 0 until velocityVector.b()) {
            velocityVector.e(
                specs.get(i)
                    .getVelocityFromNanos(
                        playTimeNanos,
                        initialValue.a(i),
                        targetValue.a(i),
                        initialVelocity.a(i)
                    ),
                i
            )
        }
        return velocityVector
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Built from the first call's initialValue, not from initialVelocity as the two velocity
        // buffers are.
        val valueVector = this.valueVector ?: (initialValue.c() as V).also { this.valueVector = it }

        for (i in 0 until valueVector.b()) {
            valueVector.e(
                specs.get(i)
                    .getValueFromNanos(
                        playTimeNanos,
                        initialValue.a(i),
                        targetValue.a(i),
                        initialVelocity.a(i)
                    ),
                i
            )
        }
        return valueVector
    }
}
