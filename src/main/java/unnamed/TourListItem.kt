package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One photo of a photo list, with its formatted date (parcelable: the image viewer gets the list's photos). */
@Parcelize
data class TourListItem(
    val id: Long?,
    val photoUrl: String,
    val thumbnailUrl: String?,
    val title: String?,
    val caption: String?,
    val date: String?,
    val author: String?,
    val source: String?,
) : Parcelable
