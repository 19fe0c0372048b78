/*
 * Sends the user to the Play Store subscriptions page for this app, optionally narrowed to the SKU
 * from the navigation arguments. It then leaves this destination and records a purchase-tracking
 * event. All of this runs in onAttach.
 */
package com.brinefen.tour.app.screen.proxy

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import eventparams.EventParams
import javax.inject.Inject
import playstoreproxy.BaseFragment
import playstoreproxy.PlayStoreProxyFragmentArgs
import tracking.UsageTracker

class PlayStoreProxyFragment : BaseFragment() {

    @Inject
    lateinit var usageTracker: UsageTracker

    private val navArgs: PlayStoreProxyFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The URL always carries this app's package name. For example, sku "monthly" gives
        // ...subscriptions?package=<packageName>&sku=monthly, while a null sku leaves the sku
        // parameter off.
        val intentUrlBuilder = "https://play.google.com/store/account/subscriptions".toUri()
            .buildUpon()
            .appendQueryParameter("package", context.packageName)
            .apply {
                val sku = navArgs.sku
                if (sku != null) {
                    appendQueryParameter("sku", sku)
                }
            }
            .build()

        startActivity(Intent(ACTION_VIEW, intentUrlBuilder))
        // The view intent is started first, and then this destination is popped right away.
        findNavController().navigateUp()

        val params = LinkedHashMap<String, Any>()
        // The source is always "push", whatever opened this fragment.
        params["source"] = "push"
        val hashMap = params.toMap()
        // Each map entry is turned into a tracking parameter
        usageTracker.track(
            UsageTrackingEventPurchase(
                4,
                "payment_issue_notification_show",
                ArrayList(hashMap.size).apply {
                    for (entry in hashMap.entries) {
                        EventParams.addParam(entry, entry.key, this)
                    }
                }
            )
        )
    }
}
