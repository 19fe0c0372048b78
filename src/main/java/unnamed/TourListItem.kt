package unnamed

/** One photo of a photo list, with its formatted date. */
data class TourListItem(
    val id: Long?,
    val photoUrl: String,
    val thumbnailUrl: String?,
    val title: String?,
    val caption: String?,
    val date: String?,
    val author: String?,
    val source: String?,
)
