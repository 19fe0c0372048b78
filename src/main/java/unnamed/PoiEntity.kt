package unnamed

/**
 * Text and user fields are nullable, while coordinates, visibility and the deleted and updated
 * flags are always present.
 */
data class PoiEntity(val id: Long, val lat: Double, val lng: Double, val visibility: Visibility2, val title: String?, val description: String?, val locationTitle: String?, val deleted: Boolean, val updated: Boolean, val userId: String?, val userDisplayName: String?, val userInitials: String?, val userAvatarUrl: String?) {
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
        // The label is "POIEntity". Null text fields print as "null" through the string templates.
        return "POIEntity(id=$id, lat=$lat, lng=$lng, visibility=$visibility, title=$title, description=$description, locationTitle=$locationTitle, deleted=$deleted, updated=$updated, userId=$userId, userDisplayName=$userDisplayName, userInitials=$userInitials, userAvatarUrl=$userAvatarUrl)"
    }
}
