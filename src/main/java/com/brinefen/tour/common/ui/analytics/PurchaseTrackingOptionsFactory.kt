package com.brinefen.tour.common.ui.analytics

import unnamed.FeatureFormatter
import unnamed.Referrer
import unnamed.ReferrerDetails

/** The tracking options from their plain identifiers, as the purchase callers give them. */
fun PurchaseTrackingOptions(feature: String, referrer: String, referrerDetails: String? = null): PurchaseTrackingOptions =
    PurchaseTrackingOptions(FeatureFormatter(feature), Referrer(referrer), referrerDetails?.let { ReferrerDetails(it) })
