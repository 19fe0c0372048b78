/*
 * Holds purchase-check fields: only orderId is required, and action defaults to "validate" unless
 * given.
 */
package com.brinefen.tour.network.request

import androidx.annotation.Keep

@Keep
data class ValidatePurchaseRequest(
   val orderId: String,
   val signature: String?,
   val sku: String?,
   val userID: String?,
   val deviceName: String?,
   val token: String?,
   val action: String = "validate",
)
