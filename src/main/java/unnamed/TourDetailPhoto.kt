package unnamed

/** A row of tour_detail_photo: a photo of the tour [tourId]. */
data class TourDetailPhoto(
    @JvmField val id: Long,
    @JvmField val tourId: Long,
    @JvmField val thumbURLString: String?,
    @JvmField val urlString: String?,
    @JvmField val title: String?,
    @JvmField val caption: String?,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    @JvmField val position: Int?,
    @JvmField val unixTimestampNumber: Long?,
    @JvmField val author: String?,
    @JvmField val copyright: String?,
    @JvmField val copyrightLink: String?,
    @JvmField val isFavourite: Boolean?,
    @JvmField val isDeleted: Boolean,
)
