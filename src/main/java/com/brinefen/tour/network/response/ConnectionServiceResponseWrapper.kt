/*
 * Generic envelope for a payload held under a top-level "data" key.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class ConnectionServiceResponseWrapper<T>(
    @SerializedName("data") val data: T,
)
