package unnamed

/** A row of POI_photo: a photo of the POI [poiId]; [idIntern] is the local id. */
data class PoiPhoto(
    @JvmField val id: Long,
    @JvmField val idIntern: Long,
    @JvmField val poiId: Long,
    @JvmField val title: String?,
    @JvmField val caption: String?,
    @JvmField val author: String?,
    @JvmField val copyright: String?,
    @JvmField val copyrightUrl: String?,
    @JvmField val urlThumbnail: String,
    @JvmField val url: String,
    @JvmField val lat: Double?,
    @JvmField val lng: Double?,
    @JvmField val dateCreated: Long?,
    @JvmField val favorite: Boolean,
    @JvmField val deleted: Boolean,
)
