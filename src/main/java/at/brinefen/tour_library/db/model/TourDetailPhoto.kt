package at.brinefen.tour_library.db.model

import com.google.gson.annotations.SerializedName
import f6.Photo

/**
 * JSON keys come from the SerializedName annotations; unixTimestampNumber has none, so Gson reads
 * it under its own field name.
 */
data class TourDetailPhoto(
    /**
     * ID of the tour this photo belongs to
     */
    @SerializedName("TOUR_ID")
    val tourId: Long,
    @SerializedName("ID")
    val id: Long,
    /**
     * Url of the thumbnail
     */
    @SerializedName("UrlThumbnail")
    val thumbURLString: String?,
    /**
     * URL of the photo
     */
    @SerializedName("Url")
    val urlString: String?,
    /**
     * Name of the photo
     */
    @SerializedName("Title")
    override val title: String?,
    /**
     * Caption of the photo
     */
    @SerializedName("Caption")
    val caption: String?,
    /**
     * Latitude of the photo
     */
    @SerializedName("GeoBreite")
    val latitude: Double?,
    /**
     * Longitude of the photo
     */
    @SerializedName("GeoLaenge")
    val longitude: Double?,
    /**
     * Position of the photo in the photo list
     */
    @SerializedName("Position")
    val position: Int?,
    /**
     * Unix timestamp of the photo
     */
    val unixTimestampNumber: Long?,
    /**
     * Name of the author of the photo
     */
    @SerializedName("Author")
    val author: String?,
    /**
     * Copyright of the photo
     */
    @SerializedName("Copyright")
    val copyright: String?,
    /**
     * Link to copyright
     */
    @SerializedName("CopyrightUrl")
    val copyrightLink: String?,
    /**
     * Whether this photo is marked as favorite
     */
    @SerializedName("Favourite")
    val isFavourite: Boolean?,

): Photo {
    override val description: String?
        get() = copyright
    override val thumbnail: String?
        get() = thumbURLString
    /**
     * Full photo URL, falling back to the thumbnail URL or an empty string
     */
    override val url: String
        get() = urlString ?: thumbURLString ?: ""
}
