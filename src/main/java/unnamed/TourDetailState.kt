/*
 * Gathers every value the tour detail view shows into one immutable record and adapts it to the
 * GeoItem contract. Most fields are passed in as they are. Duration, difficulty, size, rank and
 * details are derived from durationSeconds, ratingDifficulty, elevationGain and distance, and two
 * extra aliases expose type and trackPoints under other names.
 */
package unnamed

data class TourDetailState(
    override val id: Long,
    override val type: Long,
    val title: String,
    val elevationGain: Int,
    val elevationLoss: Int,
    val distance: Int,
    override val latitude: Double,
    override val longitude: Double,
    val importReference: String?,
    val descriptionShort: String?,
    val descriptionLong: String?,
    val durationSeconds: Long,
    val altitudeMin: Int,
    val altitudeMax: Int,
    val bestMonths: String?,
    val ratingDifficulty: Int?,
    val ratingTechnique: Int?,
    val ratingStamina: Int?,
    val ratingLandscape: Int?,
    val ratingAdventure: Int?,
    val startingPoint: String?,
    val endPoint: String?,
    val directions: String?,
    val alternatives: String?,
    val retreat: String?,
    val equipment: String?,
    val securityRemarks: String?,
    val tips: String?,
    val arrival: String?,
    val photos: List<TourPicture>?,
    val literature: String?,
    val publicTransport: String?,
    val parking: String?,
    val link: String?,
    val isOutdoorActiveTour: Boolean?,
    val outdoorActiveLink: String?,
    val author: String?,
    val authorLink: String?,
    val authorLogo: String?,
    val createdAt: Long?,
    val trackingURLString: String?,
    val closureStartDate: String?,
    val closureEndDate: String?,
    val waypoints: List<WayPoint>?,
    val ratings: StarRatingSource?,
    val hasRatedAlready: Boolean,
    val isFavorite: Boolean,
    val trackPoints: List<TrackPoint>,
    val elevationGraphItems: List<ElevationGraphItem>,
    val isMapAvailableOffline: Boolean,
    val isOfflineAreaActionVisible: Boolean,
    val webcamSection: WebcamSection?,
    val contwisePoiSection: PoiSection?,
    val insight: Insight?,
    val nearbyUserPoiSection: NearbyUserPoiSection?,
    val nearbyActivitiesSection: ActivitiesSection?,
    val nearbyUserPhotosSection: NearbyPhotosSection?,
    val avalancheWarnings: List<Warning>,
    val hasRouting: Boolean,
    val weatherAtStartingPoint: CheckboxState?,
    val weatherAtEndPoint: CheckboxState?,
    val isTranslating: Boolean,
    val isTranslationAvailable: Boolean,
    val lastSyncedTimestampSec: Long?,
    val isUserTour: Boolean?,
    val tourSyncStat: SyncOperation?,
    val visibility: Visibility?
) : GeoItem {
    // Evaluated once at construction. Long.toInt keeps only the low 32 bits, so a durationSeconds
    // above Int.MAX_VALUE wraps instead of clamping.
    override val duration: Int = durationSeconds.toInt()
    // Only ratings 1, 2 and 3 map to a level: 2 gives Medium, while null, 0 or 4 give null.
    // Because this is computed at construction, copy(ratingDifficulty = 3) yields a fresh Hard
    // value.
    val difficulty: Difficulty2? = when (this.ratingDifficulty) {
        1 -> Difficulty2.Easy
        2 -> Difficulty2.Medium
        3 -> Difficulty2.Hard
        else -> null
    }
    // Recomputed on every read, so a tour with elevationGain 850 and distance 12000 reports size
    // 850 and rank 12000.
    override val size: Int
        get() = elevationGain
    override val rank: Int
        get() = distance
    // Returns the same derived difficulty, so it is null whenever ratingDifficulty falls outside
    // 1..3.
    override val details: Difficulty2?
        get() = difficulty
    // The names the view model (tourTypeId) and the detail screen (points) read these by.
    val tourTypeId: Long get() = type
    val points: List<TrackPoint> get() = trackPoints
}
