package unnamed

/**
 * A tour together with what is loaded beside it. Callers read only tour and trackPoints; the other
 * parts are handed on unchanged, so they carry no narrower type here.
 * Written from its callers (ElevationGraphStateHolder.loadTourDetail builds it of six parts; SearchTourPreviewViewModel
 * and ComposeContentLambda5 read it): TourDetail's tour-and-track shape; trackPoints typed as toTrackPoints takes them.
 */
data class TourDetailWrapper(
    @JvmField val tour: TourDetail,
    @JvmField val metadata: Any?,
    @JvmField val images: Any?,
    @JvmField val waypoints: Any?,
    @JvmField val rating: Any?,
    @JvmField val trackPoints: List<GeoLocation>?,
)
