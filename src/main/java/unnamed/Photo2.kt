package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Photo2(
    val id: Long,
    val thumbURLString: String?,
    val urlString: String?,
    val title: String?,
    val caption: String?,
    val latitude: Double?,
    val longitude: Double?,
    val unixTimestampNumber: Long?,
    val author: String?,
    val favourite: Boolean,
    val copyright: String?,
    val copyrightLink: String?,
) {
    /**
     * Prints the label "Photo" rather than the class name, listing every field in declaration
     * order; null fields appear as the text null through string concatenation.
     */
    override fun toString(): String {
        return "Photo(id=" + id + ", thumbURLString=" + thumbURLString + ", urlString=" + urlString +
            ", title=" + title + ", caption=" + caption + ", latitude=" + latitude +
            ", longitude=" + longitude + ", unixTimestampNumber=" + unixTimestampNumber +
            ", author=" + author + ", favourite=" + favourite + ", copyright=" + copyright +
            ", copyrightLink=" + copyrightLink + ")"
    }
}
