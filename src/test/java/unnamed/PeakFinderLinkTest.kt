package unnamed

import android.content.Intent
import android.net.Uri
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs.idleUntil

// From the start: a peak-finder link handed to the running MainActivity goes through the access check
// on the app's own graph, and a user without access (the billing stand-in unpaid, no earlier use) gets the purchase.
@RunWith(RobolectricTestRunner::class)
class PeakFinderLinkTest {
    @Test
    fun aPeakFinderLinkOpensThePurchaseForAnUnpaidUser() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/entrypoint/peakfinder")))
        idleUntil { activity.navController.currentBackStackEntry?.destination?.id == 2131362771 }

        @Suppress("DEPRECATION")
        assertEquals(
            PurchaseTrackingOptions("peakfinder", "link"),
            activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"),
        )
    }
}
