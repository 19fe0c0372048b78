/*
 * Image record exposed as BookmarkSpecs through fixed getters: url returns the raw URL string and
 * subtitle the caption, while category, location, slug and owner always return null.
 */
package unnamed

data class Image(
    override val id: Long,
    val idIntern: Long?,
    val urlRawString: String,
    val urlThumbnailRawString: String?,
    override val title: String?,
    val caption: String?,
    val author: String?,
) : BookmarkSpecs {
    override val url: String get() = urlRawString
    override val subtitle: String? get() = caption
    override val imageUrl: String? get() = author
    override val category: String? get() = null
    override val date: String? get() = urlThumbnailRawString
    override val location: GeoLocation? get() = null
    override val slug: String? get() = null
    override val owner: GeoPoint2? get() = null
}
