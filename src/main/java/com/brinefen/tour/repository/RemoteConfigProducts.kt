/*
 * Holds product settings parsed by Gson from snake_case keys. Every field is nullable, so an
 * absent key comes through as null.
 */
package com.brinefen.tour.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteConfigProducts(
    @SerializedName("sku_main_trial") val skuMainTrial: String?,
    @SerializedName("sku_3_month") val sku3Month: String?,
    @SerializedName("sku_12_month") val sku12Month: String?,
    @SerializedName("show_more_options") val showMoreOptions: Boolean?,
    @SerializedName("test_id") val testId: String?
)
