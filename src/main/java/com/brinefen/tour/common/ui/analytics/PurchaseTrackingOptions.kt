/*
 * Parcelable set of feature, referrer and optional referrer details for purchase tracking, with
 * each field type written through its own parceler.
 */
package com.brinefen.tour.common.ui.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import unnamed.FeatureFormatter
import unnamed.FeatureFormatterParceler
import unnamed.Referrer
import unnamed.ReferrerDetails
import unnamed.ReferrerDetailsParceler
import unnamed.ReferrerParceler

@Parcelize
@TypeParceler<FeatureFormatter, FeatureFormatterParceler>()
@TypeParceler<Referrer, ReferrerParceler>()
/**
 * A separate parceler is registered for the nullable type, so the null default can be written and
 * read back.
 */
@TypeParceler<ReferrerDetails?, ReferrerDetailsParceler>()
data class PurchaseTrackingOptions(
    val feature: FeatureFormatter,
    val referrer: Referrer,
    val referrerDetails: ReferrerDetails? = null,
) : Parcelable
