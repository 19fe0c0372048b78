package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

// PRO checks (jobs 47, 48): the app state the screens read counts a user as PRO only with a plan other
// than Free, and as a subscriber only with a running subscription; the other settings pass through.
class SubscriptionStateTest {
    private fun state(plan: SubscriptionPlan) = SubscriptionStateCombiner(null)
        .invoke(plan, true, false, MeasurementSystem.Imperial, StartPage.Tracking, null) as AppState

    @Test
    fun onlyAPaidPlanCountsAsPro() {
        assertEquals(AppState(false, false, true, false, MeasurementSystem.Imperial, StartPage.Tracking), state(SubscriptionPlan.Free))
        assertEquals(AppState(true, true, true, false, MeasurementSystem.Imperial, StartPage.Tracking), state(SubscriptionPlan.Subscription))
    }
}
