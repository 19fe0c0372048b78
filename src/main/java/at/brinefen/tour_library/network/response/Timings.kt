/*
 * Wraps the server's CurrentTimestamp as a Long, and each response type here embeds it.
 */
package at.brinefen.tour_library.network.response

import com.google.gson.annotations.SerializedName

data class Timings(
    @SerializedName("CurrentTimestamp")
    val currentTimestamp: Long
)
