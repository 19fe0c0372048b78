package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import com.brinefen.shared.billing.ui.data.PaywallOffer
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The paywall (job 47): a PRO feature opens it with the feature it was hit from and the offer to
// show, and both reach the paywall whole.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallArgumentsTest {
    @Test
    fun paywallGetsFeatureAndOffer() {
        val options = PurchaseTrackingOptions(FeatureFormatter("offline_maps"), Referrer("tour_detail"))
        val destination = OpenBillingDestination(options, ShowActiveOfferInstead("push"))

        val parcel = Parcel.obtain()
        destination.arguments!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        parcel.recycle()
        @Suppress("DEPRECATION")
        assertEquals(options, back.getParcelable<PurchaseTrackingOptions>("trackingOptions"))
        @Suppress("DEPRECATION")
        assertEquals(ShowActiveOfferInstead("push"), back.getParcelable<PaywallOffer>("offer"))
    }
}
