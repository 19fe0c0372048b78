package unnamed

interface TimedSpec<V : AnimationVector> : zgl<V> {
    val durationMillis: Int

    val delayMillis: Int

    /**
     * Duration plus delay in nanoseconds: 300 ms plus 100 ms gives 400,000,000.
     */
    override fun getTotalNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V,
    ): Long = (durationMillis + delayMillis) * 1000000L
}
