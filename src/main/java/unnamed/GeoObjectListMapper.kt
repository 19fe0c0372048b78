/*
 * Maps track records to user activity list items, pairing each record with the profile's avatar
 * and display name. For each record it builds a subtitle from the relative start time and tour
 * type, and picks an icon, title and image URLs using the view model's repository and settings. It
 * then formats duration, distance and ascent with UnitFormatter2. The output keeps the input order
 * and size, and the final flag is always false.
 */
package unnamed

import com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel

class GeoObjectListMapper(
    private val resourceProvider: UserProfile,
    private val uiCallbacks: GeoObjectDetailViewModel,
) : suspend (List<TrackRecord>, UnitFormatter2) -> List<UserActivityItem> {

    override suspend fun invoke(sourceItems: List<TrackRecord>, context: UnitFormatter2): List<UserActivityItem> {
        val profile = resourceProvider
        val fragmentGeoObjectDetail = uiCallbacks
        return sourceItems.map { item ->
            val tourTypeId = item.tourTypeId ?: 14L
            val trackId = item.id
            val avatarUrl = profile.avatarUrl
            val displayName = profile.displayName
            // The subtitle is the relative start time, " - ", then the tour type name; a record
            // without a tour type id uses 14 here and for the icon.
            val subtitle = MessageFormatter
                .concat(
                    UnitFormatter2.formatRelativeTimeNow(context, item.track.startTimestamp),
                    " - ",
                    fragmentGeoObjectDetail.geoObjectRepository.formatTourType(tourTypeId),
                )
            val iconResId = IconResourceMap.getIconResId(tourTypeId)
            // Title falls back to the location name, then to an empty string, so it is never null.
            val title = (item.title ?: item.locationName ?: "")
            val thumbnailUrl = ActivityUtils.getThumbnailUrl(
                item,
                fragmentGeoObjectDetail.settingsStore,
                fragmentGeoObjectDetail.userSettings,
            )
            // A preview URL is looked up only when the record has at least one photo; otherwise it
            // stays null.
            val previewUrl: String? =
                if (item.photoCount > 0) {
                    ActivityUtils.getPreviewUrlOrDefault(
                        item,
                        fragmentGeoObjectDetail.userSettings,
                    )
                } else {
                    null
                }
            val trackStatsUi = item.track
            val imageCount: Long = item.photoCount.toLong()
            // Duration is based on time in motion, not total elapsed time.
            val formatDurationWithUnit =
                UnitFormatter2.formatDurationWithUnit(
                    trackStatsUi.durationInMotionInSec,
                    true,
                )
            // Meters are truncated to Long before formatting, so 1234.9 m is formatted as 1234.
            val formatDistance = UnitFormatter2.formatDistance(
                context,
                trackStatsUi.distanceMeter.toLong(),
                6,
            )
            val formatAscent = context.formatAscent(trackStatsUi.ascent)
            UserActivityItem(
                trackId,
                avatarUrl,
                displayName,
                subtitle,
                iconResId,
                title,
                thumbnailUrl,
                previewUrl,
                imageCount,
                formatDurationWithUnit,
                formatDistance,
                formatAscent,
                false,
            )
        }
    }
}
