/*
 * Converts track records into heatmap entries and appends them to a shared output list. For each
 * activity it asks the view model's heatmap source for photos, keyed by the activity id and the
 * sport type's name and factor. Activities with no photos are dropped. The rest are sampled, given
 * a bounding box and wrapped in a TourHeatmapInfo. The optional preview link is built only for
 * synced activities that have a positive id.
 */
package unnamed

class ActivityPhotoLoader(
    private val output: MutableList<TourHeatmapInfo>,
    private val source: HeatmapViewModel,
    private val sportType: SportType,
    private val maxCount: Int
) {

    /**
     * Returns the result of addAll, so it is false when no activity produced an entry and the
     * output list is left unchanged.
     */
    suspend fun process(activities: List<TrackRecord>): Boolean {
        return output.addAll(
            activities.mapNotNull { activity ->

                val photos = source.heatmapSource.provide(
                    activity.id,
                    sportType.name,
                    sportType.factor
                )

                // An empty photo list ends the chain with null, so mapNotNull skips that activity.
                // Non-empty lists go through sampleEvenly with maxCount.
                photos
                    .takeIf { it.isNotEmpty() }
                    ?.let { sampleEvenly(maxCount, it) }
                    ?.let { selectedPhotos ->

                        val altitude = activity.altitude?.let { source.settings.formatFloat(it) }
                        // The activity's own bounds take priority. When they are null, the box is
                        // computed from the sampled photos, not from the full photo list.
                        val bounds = activity.bounds ?: selectedPhotos.boundingBoxOf()
                        val trackRecord = activity.track

                        TourHeatmapInfo(
                            tourId = activity.id,
                            internalId = activity.internalId,
                            synced = activity.isSynced(),
                            photos = selectedPhotos,
                            title = activity.title,
                            titleLocation = activity.titleLocation,
                            startDate = trackRecord.startTimestamp,
                            locale = activity.utcOffset,
                            tourDistance = trackRecord.distance,
                            tourAscent = trackRecord.ascent,
                            tourDuration = trackRecord.duration,
                            tourSubTypeId = activity.altitude,
                            sportType = altitude,
                            previewUrl = if (activity.isSynced() && activity.id > 0) {
                                // Activities with photoCount above zero get the photo endpoint,
                                // and all others get the preview-landscape endpoint. Both are
                                // under the same activities path for the id.
                                buildString {
                                    if (activity.photoCount > 0) {
                                        append("https://api.tours.example/api/apps/touren/activities/${activity.id}/photo")
                                    } else {
                                        append("https://api.tours.example/api/apps/touren/activities/${activity.id}/preview-landscape")
                                    }
                                    // A thumbnail time, when present, is appended as a t query
                                    // parameter after toLong conversion. Without one, the URL has
                                    // no query string.
                                    activity.thumbnailTime?.let {
                                        append("?t=${it.toLong()}")
                                    }
                                }

                            } else null,
                            bounds = bounds,
                        )
                    }
            }
        )
    }
}
