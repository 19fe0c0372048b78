/*
 * A serializable photo record. Only id is required; every other field is nullable, so a decoded
 * photo may lack any of them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Photo3(
    val id: Long,
    val thumbURLString: String?,
    val urlString: String?,
    val title: String?,
    val caption: String?,
    val latitude: Double?,
    val longitude: Double?,
    val position: Int?,
    val author: String?,
    val copyright: String?,
    val copyrightLink: String?,
    val dateCreated: Long?,
    val isFavourite: Boolean?
) {
    /**
     * The output is labelled Photo rather than Photo3 and lists all thirteen properties in
     * declaration order.
     */
    override fun toString(): String =
        "Photo(id=$id, thumbURLString=$thumbURLString, urlString=$urlString, title=$title, " +
            "caption=$caption, latitude=$latitude, longitude=$longitude, position=$position, " +
            "author=$author, copyright=$copyright, copyrightLink=$copyrightLink, " +
            "dateCreated=$dateCreated, isFavourite=$isFavourite)"

    /**
     * kotlinx.serialization adds serializer() to this companion, and extension functions can use
     * it as a receiver.
     */
    companion object
}
