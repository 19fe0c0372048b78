package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The filter of a user-activity list: an optional tour type or tour category filter. EMPTY filters
 * nothing.
 */
@Parcelize
data class ActivityFilter(@JvmField val type: TourTypeFilterModel?) : Parcelable {

    fun isEmpty(): Boolean = type == null

    companion object {
        @JvmField
        val EMPTY = ActivityFilter(null)
    }
}
