/*
 * Holds one point of interest: coordinates, visibility, texts, deleted and updated flags, and
 * author details, all exposed as Java fields. Its toString lists every property in declaration
 * order.
 */
package unnamed

data class PoiEntity(@JvmField val id: Long, @JvmField val lat: Double, @JvmField val lng: Double, @JvmField val visibility: Visibility2, @JvmField val title: String?, @JvmField val description: String?, @JvmField val locationTitle: String?, @JvmField val deleted: Boolean, @JvmField val updated: Boolean, @JvmField val userId: String?, @JvmField val userDisplayName: String?, @JvmField val userInitials: String?, @JvmField val userAvatarUrl: String?) {
    override fun toString(): String {
        val id = this.id
        val lat = this.lat
        val lng = this.lng
        val visibility = this.visibility
        val title = this.title
        val description = this.description
        val locationTitle = this.locationTitle
        val deleted = this.deleted
        val updated = this.updated
        val userId = this.userId
        val userDisplayName = this.userDisplayName
        val userInitials = this.userInitials
        val userAvatarUrl = this.userAvatarUrl
        // The label is "POIEntity", not the class name; null fields print as "null", e.g.
        // title=null.
        return "POIEntity(id=$id, lat=$lat, lng=$lng, visibility=$visibility, title=$title, description=$description, locationTitle=$locationTitle, deleted=$deleted, updated=$updated, userId=$userId, userDisplayName=$userDisplayName, userInitials=$userInitials, userAvatarUrl=$userAvatarUrl)"
    }
}
