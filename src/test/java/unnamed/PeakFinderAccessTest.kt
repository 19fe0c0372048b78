/*
 * Runs the deep link resolver for the peak finder against an application that acts as the Hilt
 * component manager. Its component reads a use count and an access flag from mutable fields on the
 * app. A view link and a push intent are each expected to yield a Billing target tagged with their
 * source. The peak finder screen is expected once either the use count is nonzero or access is
 * granted.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Peak finder access: a link or push to the peak finder opens the paywall unless the
// access state grants it or the free peak finder has been used before.
@RunWith(RobolectricTestRunner::class)
@Config(application = PeakFinderAccessTest.App::class)
class PeakFinderAccessTest {
    class App : Application(), GeneratedComponentManager<Any> {
        var access = false
        var uses = 0
        /**
         * Builds a new component on each request, so field changes made between resolves take
         * effect on the next one.
         */
        override fun generatedComponent(): Any = object : ScreenDependencies2, GeneratedComponent {
            override val events = object : Store {
                // Returns the same count for any key pair.
                override fun readCount(key: String, secondKey: String) = uses
                override fun clear(key: String) = Unit
            }
            override val state = object : AppDependencies {
                override fun getBillingManager(): Flow<Any?> = flowOf(null)
                // Throws, so any resolve path that reads preferences fails the test.
                override fun getPreferences(): ValueProvider2<*> = throw UnsupportedOperationException()
                // flowOf captures the access value at the moment of the call, as a one-value flow.
                override fun hasAccess(): Flow<Boolean> = flowOf(access)
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App

    private fun open(intent: Intent) = runBlocking { DeepLinkResolver.resolveIntentWithPeakfinder(app, intent, null) }

    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/entrypoint/peakfinder"))

    @Test
    fun withoutAccessOrEarlierUseThePaywallOpens() {
        // With access false and zero uses, a link is tagged "link" and the target extra is tagged
        // "push".
        assertEquals(Billing(PurchaseTrackingOptions("peakfinder", "link")), open(link))
        assertEquals(Billing(PurchaseTrackingOptions("peakfinder", "push")), open(Intent().putExtra("target", "peakfinder")))
        val screen = DeepLinkListener.ResolvedScreen(MainScreenArg(R.id.fragment_peakfinder))
        // A single earlier use is enough on its own, and in the next step access alone is enough
        // with uses reset to zero.
        app.uses = 1
        assertEquals(screen, open(link))
        app.uses = 0
        app.access = true
        assertEquals(screen, open(link))
    }
}
