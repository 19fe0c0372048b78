/*
 * Holds a tour that Gson decodes from JSON whose keys differ from the property names, and exposes
 * it as TourInfo. The numeric stats are nullable, and the derived getters below turn each missing
 * value into zero.
 */
package at.brinefen.tour_library.db.model

import com.google.gson.annotations.SerializedName
import f6.TourInfo

data class Tour constructor(

    @SerializedName("ID")
    override val id: Long,

    @SerializedName("Lat")
    val lat: Double,

    @SerializedName("Lng")
    val lng: Double,

    @SerializedName("Titel")
    override val title: String,

    @SerializedName("Schwierigkeit")
    val difficulty: Int?,

    @SerializedName("LaengeMeter")
    val length: Int?,

    @SerializedName("ZeitSec")
    val duration: Int?,

    @SerializedName("Hoehenmeter")
    val ascent: Int?,

    @SerializedName("HoehenmeterBergab")
    val descent: Int?,

    @SerializedName("Typ")
    override val type: Long,

    @SerializedName("Score")
    val score: Int?,

    @SerializedName("SeehoeheMin")
    val altmin: Int?,

    @SerializedName("SeehoeheMax")
    val altmax: Int?,

    @SerializedName("PhotosCount")
    val numberofphotos: Int?,

    ) : TourInfo {

    /**
     * A tour with no PhotosCount value reports 0 here instead of null.
     */
    override val photosCount: Int
        get() = numberofphotos ?: 0

    /**
     * A null length becomes 0, so TourInfo callers never see null.
     */
    override val distance: Int
        get() = length ?: 0

    /**
     * The same null-to-zero rule, applied to ascent.
     */
    override val elevationGain: Int
        get() = ascent ?: 0

    /**
     * This has no override, unlike the three getters above, so it is reachable only through Tour;
     * a null descent gives 0.
     */
    val elevationLoss: Int
        get() = descent ?: 0
}
