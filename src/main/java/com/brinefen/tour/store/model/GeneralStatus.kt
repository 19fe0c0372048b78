/*
 * Holds two optional sections that Gson reads from the Branding and Ergo keys.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

data class GeneralStatus(
    @SerializedName("Branding") val branding: Branding?,
    @SerializedName("Ergo") val insuranceErgo: InsuranceErgo?,
)
