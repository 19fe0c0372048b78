/*
 * Holds a track's opacity, width and color, read by Gson from the JSON keys of the same names.
 */
package com.brinefen.maplibrary.trackstyle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackStyle(
    @field:SerializedName("opacity")
    val opacity: TrackOpacity,
    @field:SerializedName("width")
    val width: TrackWidth,
    @field:SerializedName("color")
    val color: TrackColor,
)
