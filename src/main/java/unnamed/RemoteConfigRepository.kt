package unnamed

/** Values of the remote configuration (see [RemoteConfigManager]). */
interface RemoteConfigRepository {
    fun getPoiFinishTrackingRecommendation(): PoiRecommendationSettings
}
