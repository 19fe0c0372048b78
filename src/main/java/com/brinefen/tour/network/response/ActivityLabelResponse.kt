/*
 * Holds a single activity label, which Gson reads from the JSON key "label".
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class ActivityLabelResponse(
    @SerializedName("label")
    val label: String
)
