package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.brinefen.tour.routing.ui.model.LocationParcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Screens get their arguments back from a parcel: what a writer puts in, in its order, must come
// back whole through the class's own creator.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationArgsParcelTest {
    private fun <T : Parcelable> throughArguments(value: T, type: Class<T>): T? {
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("arg", value) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = type.classLoader }
        parcel.recycle()
        @Suppress("DEPRECATION")
        return back.getParcelable("arg")
    }

    // Offer screen opened from the paywall: the offer with its optional fields unset, and the flag
    // that sends the user to the paywall on close.
    @Test
    fun offerKeepsOptionsAndPaywallOnClose() {
        val offer = ShowOffer(
            PromotionalOfferOptions(12L, "spring", OfferType.Promotion, null, null, "offline_maps", "tour_detail"),
            showPaywallOnClose = true,
        )
        assertEquals(offer, throughArguments(offer, ShowOffer::class.java))
    }

    // Route planner opened with a start point.
    @Test
    fun plannerStartPointSurvives() {
        val start = LocationParcelable("Hut", 47.2692, 11.4041)
        assertEquals(start, throughArguments(start, LocationParcelable::class.java))
    }
}
