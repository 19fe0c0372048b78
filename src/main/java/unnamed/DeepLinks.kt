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
     * layout id with its arguments, a paywall result a [DirectionsRequest] to the paywall with its tracking
     * options and offer. Returns null when the intent asks for no screen. [pendingNavigation] is not read:
     * its type has no members.
     */
    @JvmStatic
    suspend fun handle(activity: MainActivity, intent: Intent, pendingNavigation: PendingNavigation?): Any? {
        val result = DeepLinkResolver.resolveIntentWithPeakfinder(activity, intent, null)
        val screen = when (result) {
            is DeepLinkListener.ResolvedScreen -> result.screen
            is Billing -> OpenBillingDestination(result.trackingOptions, result.offer)
            else -> return null
        }
        return DirectionsRequest(object : NavDirections {
            override val actionId: Int = screen.layoutId
            override val arguments: Bundle = screen.arguments ?: Bundle()
        })
    }
}
