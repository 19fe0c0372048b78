package unnamed

import kotlinx.datetime.Instant

/** 图片信息记录。 */
data class ImageInfo(
    override val title: String,
    val description: String?,
    override val url: String,
    val thumbnail: String,
    val attribution: Attribution,
    val author: String?,
    val copyright: String?,
    override val copyrightUrl: String?,
    val location: GeoLocation?,
) : TourItem2 {
    override val slug: String? get() = copyright
    override val subtitle: String? get() = description
    override val imageUrl: String? get() = author
    override val date: String? get() = thumbnail
    override val owner: GeoLocation? get() = location
    override val category: Instant? get() = null
    override val id: Long? get() = null

    /**
     * Replaces the generated data-class text so the printed name is Image, keeping the
     * constructor's field order.
     */
    override fun toString(): String =
        "Image(title=$title, description=$description, url=$url, thumbnail=$thumbnail, " +
            "attribution=$attribution, author=$author, copyright=$copyright, " +
            "copyrightUrl=$copyrightUrl, location=$location)"
}
