/*
 * Works as a pass-through navigation destination. As soon as the fragment attaches, it sends the
 * user to the Play Store subscription page in another activity, removes itself from the navigation
 * back stack and logs a purchase tracking event.
 */
package com.brinefen.tour.screen.proxy

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import playstoreproxy.BaseFragment
import playstoreproxy.ProxyFragmentArgs
import trackingproperties.EntryUtils
import usagetracker.UsageTracker

@AndroidEntryPoint
class PlayStoreProxyFragment : BaseFragment() {

    private val navArgs: ProxyFragmentArgs by navArgs()

    @Inject
    lateinit var usageTracker: UsageTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Opens the Play Store subscription management page, optionally for a specific sku
        val uri = "https://play.google.com/store/account/subscriptions".toUri().buildUpon()
            .appendQueryParameter("package", context.packageName)
            .apply {
                // When the sku nav argument is null, no sku parameter is added, so the query
                // carries only the package name.
                navArgs.sku?.let {
                    appendQueryParameter("sku", it)
                }
            }.build()
        startActivity(Intent(Intent.ACTION_VIEW, uri))

        // Popping right after the launch keeps this screen, which has no content of its own, off
        // the back stack.
        findNavController().popBackStack()

        val tracker = usageTracker
        val properties = LinkedHashMap<String, Any>()
        // The source is always set to push here, however the fragment was reached.
        properties["source"] = "push"
        val hashMap = properties.toMap()
        val eventProperties = ArrayList<Any>(hashMap.size)
        // Each map entry is passed with its key to EntryUtils.addProperty along with
        // eventProperties, and that list is then sent with the event.
        for (entry in hashMap.entries) {
            EntryUtils.addProperty(entry, entry.key, eventProperties)
        }
        tracker.track(UsageTrackingEventPurchase(4, "payment_issue_notification_show", eventProperties))
    }
}
