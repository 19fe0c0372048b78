/*
 * Carries the purchase check result: a success flag and the products list read from the key
 * "Produkte".
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName
import model.TourProduct

data class ValidateTourPurchaseResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Produkte") val products: List<TourProduct>?,
)
