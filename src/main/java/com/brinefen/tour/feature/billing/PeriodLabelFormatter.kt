/*
 * Builds an offer's label when it is displayed: the formatted price, then " / " and the localized
 * month label.
 */
package com.brinefen.tour.feature.billing

import android.content.Context
import billingdata.BillingRepository.Offer
import com.brinefen.tour.R

class PeriodLabelFormatter(private val offer: Offer) : (Context) -> String {
    override fun invoke(ctx: Context): String {
        return OfferFormatter.formatPrice(offer) + " / " + ctx.getString(R.string.label_month)
    }
}
