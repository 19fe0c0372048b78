package unnamed

import android.app.Application
import com.brinefen.shared.billing.ui.data.PaywallOffer
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The paywall (job 47): a link or push that names an offer opens the paywall with that offer to show.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallArgumentsTest {
    @Test
    fun paywallGetsTheOffer() {
        val destination = OpenBillingDestination(PurchaseTrackingOptions("none", "push"), ShowActiveOfferInstead("push"))
        @Suppress("DEPRECATION")
        assertEquals(ShowActiveOfferInstead("push"), destination.arguments!!.getParcelable<PaywallOffer>("offer"))
    }
}
