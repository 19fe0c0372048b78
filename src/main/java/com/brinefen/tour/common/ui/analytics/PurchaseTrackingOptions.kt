package com.brinefen.tour.common.ui.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FeatureFormatter
import unnamed.Referrer
import unnamed.ReferrerDetails

/**
 * Every property type must itself be parcelable; referrerDetails is optional and defaults to null.
 */
@Parcelize
data class PurchaseTrackingOptions(
    val feature: FeatureFormatter,
    val referrer: Referrer,
    val referrerDetails: ReferrerDetails? = null,
) : Parcelable
