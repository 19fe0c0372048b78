package unnamed

/**
 * Most state is exposed as ObservableState. Tracking, latest values and snapshots are exposed as
 * ValueProvider2 instead.
 */
interface PositionSource {
    abstract fun getPositionFlow(): ObservableState<*>

    abstract fun setOption(option: Option)

    abstract fun getAccuracyFlow(): ObservableState<*>

    abstract fun getSpeedFlow(): ObservableState<*>

    abstract fun getBearingFlow(): ObservableState<*>

    abstract fun getTrackingFlow(): ValueProvider2<*>

    /**
     * Suspends until a result is ready. The result may be null.
     */
    abstract suspend fun awaitFix(): Any?

    abstract fun addSource(source: LocationSource)

    abstract fun setRetentionPolicy(policy: RetentionPolicy2)

    abstract fun getStatusFlow(): ObservableState<*>

    abstract fun setActive(active: Boolean)

    abstract fun setPaused(paused: Boolean)

    abstract fun getErrorFlow(): ObservableState<*>

    abstract fun getEventFlow(): ObservableState<*>

    abstract fun setInterval(interval: Long)

    abstract fun getProgressFlow(): ObservableState<*>

    abstract fun getLatestValues(): ValueProvider2<*>

    abstract fun getCountFlow(): ObservableState<*>

    /**
     * Returns one FlowHolder rather than a single typed flow.
     */
    abstract fun getFlowHolder(): FlowHolder

    abstract fun getSnapshots(): ValueProvider2<*>

}
