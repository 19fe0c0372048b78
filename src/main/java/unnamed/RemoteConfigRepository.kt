package unnamed

/** Values of the remote configuration (see [RemoteConfigManager]). */
interface RemoteConfigRepository {
    fun getPoiFinishTrackingRecommendation(): PoiRecommendationSettings

    /** The time window of the tour cards' insights (the discovery collection's list). */
    fun getInsightsThreshold(): Long
}
