// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavDirections
import com.brinefen.tour.app.screen.main.MainActivity

/** Turns an intent that reaches the main activity into the navigation request it asks for. */
object DeepLinks {
    /**
     * Resolves the intent with [DeepLinkResolver]: a resolved screen becomes a [DirectionsRequest] to its
     * layout id with its arguments; a paywall result is handed to the billing navigation delegate. Returns
     * null when the intent asks for no screen. [pendingNavigation] is not read: its type has no members.
     */
    @JvmStatic
    suspend fun handle(activity: MainActivity, intent: Intent, pendingNavigation: PendingNavigation?): Any? {
        val result = DeepLinkResolver.resolveIntentWithPeakfinder(activity, intent, null)
        if (result is DeepLinkListener.ResolvedScreen) {
            val screen = result.screen
            return DirectionsRequest(object : NavDirections {
                override val actionId: Int = screen.layoutId
                override val arguments: Bundle = screen.arguments ?: Bundle()
            })
        }
        if (result is Billing) {
            activity.billingNavigationDelegate.openPurchase(result.trackingOptions)
        }
        return null
    }
}
