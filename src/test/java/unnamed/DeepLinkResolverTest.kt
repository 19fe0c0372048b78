/*
 * Checks DeepLinkResolver.resolveIntent against view intents that carry a link and against bare
 * intents that carry push extras. Each intent is resolved synchronously with the test application
 * and a null third argument. Results are compared by equality: a readable screen link or extra
 * gives a ResolvedScreen wrapping its screen arguments, an offer link or push gives a Billing
 * value, and unreadable input gives null. The helpers build the intents, so each assertion names
 * only a URL or extra pairs.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.LinkTourSource
import com.brinefen.tour.common.ui.navigation.NotificationSource
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.common.ui.navigation.UnknownGeoObjectIdentifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Deep links and notification taps: a link or a push message's extras open the
// screen they name; a link or extra the app can't read opens nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkResolverTest {
    /**
     * resolveIntent suspends; runBlocking waits for its final value so each assertion compares a
     * finished result.
     */
    private fun resolve(intent: Intent) = runBlocking { DeepLinkResolver.resolveIntent(RuntimeEnvironment.getApplication(), intent, null) }

    private fun link(url: String) = resolve(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Every pair becomes a String extra on an intent with no action or data, so only the extras
     * decide the screen.
     */
    private fun push(vararg extras: Pair<String, String>) = resolve(Intent().apply { extras.forEach { putExtra(it.first, it.second) } })

    private fun screen(args: ScreenArguments) = DeepLinkListener.ResolvedScreen(args)

    @Test
    fun linksOpenTheirScreens() {
        val base = "https://www.tours.example"
        assertEquals(screen(OpenSearchArgs(null)), link("$base/apps/touren/deeplink/entrypoint/search"))
        // A numeric id before ",tour" becomes TourIdentifier.Id, and the e query parameter comes
        // back as the source's engagement_campaign pair.
        assertEquals(
            screen(OpenTourArgs(TourIdentifier.Id(123), LinkTourSource("engagement_campaign" to "spring"), false)),
            link("$base/apps/touren/deeplink/123,tour?e=spring"),
        )
        // A non-numeric id before ",activity" becomes a HashIdParcelable rather than a numeric
        // activity model.
        assertEquals(
            screen(OpenActivityDetailArgs(UsageTrackingEventActivity.Source.LINK, HashIdParcelable("ab12"), false)),
            link("$base/apps/touren/deeplink/ab12,activity"),
        )
        assertEquals(screen(OpenUserArgs("u77")), link("$base/apps/touren/users/u77"))
        // The /touren/<hash>/map path gives a Hash identifier; with no e parameter the link source
        // holds null.
        assertEquals(screen(OpenTourArgs(TourIdentifier.Hash("xyz"), LinkTourSource(null), false)), link("$base/touren/xyz/map"))
        assertEquals(
            screen(OpenActivityDetailArgs(UsageTrackingEventActivity.Source.LINK, ActivityItemModel(55), false)),
            link("$base/mybergfex/activities/55"),
        )
        assertEquals(
            screen(OpenGeoObjectArgs(UnknownGeoObjectIdentifier(GeoObjectIdentifier.Location(47.2, 11.4), "Hut"), UsageTrackingEventTour.GeoObjectSource.MAP, null, false, false)),
            link("$base/map?lat=47.2&lng=11.4&name=Hut"),
        )
        // The geo URI's zoom parameter does not appear in the result, and with no name the
        // identifier's name is null.
        assertEquals(
            screen(OpenGeoObjectArgs(UnknownGeoObjectIdentifier(GeoObjectIdentifier.Location(47.1, 11.2), null), UsageTrackingEventTour.GeoObjectSource.MAP, null, false, false)),
            link("geo:47.1,11.2?z=10"),
        )
        // The offer name is the link's last path segment, and the purchase is tracked with "link"
        // as its second option.
        assertEquals(Billing(PurchaseTrackingOptions("none", "link"), ShowActiveOfferInstead("summer")), link("$base/c/offers/summer"))
    }

    @Test
    fun pushMessageExtrasOpenTheirScreens() {
        // With both activity_id and tour_id present, the activity detail is opened and the tour id
        // is ignored.
        assertEquals(
            screen(OpenActivityDetailArgs(UsageTrackingEventActivity.Source.NOTIFICATIONS, ActivityItemModel(42), false)),
            push("activity_id" to "42", "tour_id" to "7"),
        )
        assertEquals(screen(OpenTourArgs(TourIdentifier.Id(7), NotificationSource, false)), push("tour_id" to "7"))
        assertEquals(Billing(PurchaseTrackingOptions("none", "push"), ShowActiveOfferInstead("winter")), push("target" to "offer", "trigger" to "winter"))
        // The friends target opens the user screen with no user id.
        assertEquals(screen(OpenUserArgs(null)), push("target" to "friends"))
    }

    @Test
    fun unreadableLinksAndExtrasOpenNothing() {
        val base = "https://www.tours.example"
        // A deeplink id without a type suffix opens nothing, as does an unknown type such as poi
        // on the next line.
        assertNull(link("$base/apps/touren/deeplink/123"))
        assertNull(link("$base/apps/touren/deeplink/123,poi"))
        assertNull(link("$base/apps/touren/deeplink/entrypoint/unknown"))
        assertNull(link("$base/apps/touren/users/"))
        assertNull(link("$base/map?lat=47.2&lng=east"))
        // A geo URI with a third comma-separated value opens nothing.
        assertNull(link("geo:47.1,11.2,900"))
        assertNull(push("activity_id" to "abc"))
        assertNull(push("tour_id" to "seven"))
        assertNull(push("target" to "unknown"))
        // The latitude here is a Double extra, not a String, and the intent resolves to nothing.
        assertNull(resolve(Intent().putExtra("target", "peakfinder_place").putExtra("latitude", 47.0)))
        assertNull(resolve(Intent().putExtra("importActivityResultId", 0L)))
    }
}
