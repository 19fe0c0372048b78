// Written from their callers: StartPageLoadContinuation (discovery's start page inserts its ad rows through
// PlacementInserter, each made by ItemFactoryLambda's kind 0, an IndexedEntry keyed from Long.MIN_VALUE up), and the list
// ad's view model and discovery's, which both read the backend's general status for its branding.
// Assumed: a placement's index counts the rows before the first inserted item, its repeat the rows between two; an item
// goes only between rows (none at a list's end); the branding's AdInterval gives the list ad's placement (every
// AdInterval rows), as no file reads the remote config's placements.
package unnamed

import com.skydoves.sandwich.ApiResponse
import java.util.Locale

/** Inserts the items of a placement into a list of rows. */
object PlacementInserter {
    /** Inserts [create]'s items at [placement]'s index (less [offset]) and then after every `repeat` rows. */
    @JvmStatic
    fun <T> insert(rows: MutableList<T>, placement: Placed, offset: Int, create: (Int) -> T) {
        var index = placement.position.index - offset
        while (index in 0 until rows.size) {
            rows.add(index, create(index))
            val repeat = placement.position.repeat ?: return
            index += repeat + 1
        }
    }
}

/** The discovery list's ad row. */
data class IndexedEntry(val index: Long) : TimestampSource2() {
    override fun getTimestamp(): Long = index

    override fun toString(): String = "Ad(index=$index)"
}

/** The branding of the backend's general status: the house ad's image, link and interval; null when it has none. */
suspend fun TourApi.statusBranding(): Branding2? =
    (getStatus(Locale.getDefault().language) as? ApiResponse.Success)?.data?.status?.branding

/** The branding's list ad: its content image and the page a tap opens; none without an image. */
fun Branding2.listAd(): ListAd? = contentImage?.let { ListAd(it, targetUrlContent) }

/** The list ad's placement: after every AdInterval rows; none without an interval. */
fun Branding2.listAdPlacement(): Placed? = adInterval?.takeIf { it > 0 }?.let { Placement(Position2(it, it)) }
