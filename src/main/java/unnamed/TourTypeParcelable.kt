/*
 * Parcelable tour type with category link, search and activity flags, and name alias.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourTypeParcelable(
    val id: Long,
    val name: String,
    val categoryId: Long,
    val searchable: Boolean,
    val activity: Boolean,
    val nameAlias: String
) : Parcelable
