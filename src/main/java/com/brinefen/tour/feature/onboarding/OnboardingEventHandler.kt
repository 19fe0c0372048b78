/*
 * Turns each onboarding event into an analytics call on the model's tracker, with one fixed event
 * id for each event kind. ShowScreen events are split further by their screen. Finished also
 * notifies billing and sets a user property. Events that match no branch are ignored without any
 * call.
 */
package com.brinefen.tour.feature.onboarding

import pm.TrackingEvent

class OnboardingEventHandler(
    private val model: OnboardingViewModel,
) {

    suspend fun handle(event: OnboardingViewModel.Event) {
        if (event is OnboardingViewModel.Event.Intro) {
            model.tracker.track(TrackingEvent(id = "onboarding_show_intro"))
        } else if (event is OnboardingViewModel.Event.Outro) {
            model.tracker.track(TrackingEvent(id = "onboarding_show_outro"))
        } else if (event is OnboardingViewModel.Event.ShowScreen) {
            // Each of the four listed Screen values has its own tracking id.
            when (event.screen) {
                OnboardingViewModel.Screen.MAPS -> model.tracker.track(TrackingEvent(id = "onboarding_show_maps"))
                OnboardingViewModel.Screen.TOURS -> model.tracker.track(TrackingEvent(id = "onboarding_show_tours"))
                OnboardingViewModel.Screen.TRACKING -> model.tracker.track(TrackingEvent(id = "onboarding_show_tracking"))
                OnboardingViewModel.Screen.SHARED -> model.tracker.track(TrackingEvent(id = "onboarding_show_shared"))
            }
        } else if (event == OnboardingViewModel.Event.Login) {
            model.tracker.track(TrackingEvent(id = "onboarding_show_login"))
        } else if (event is OnboardingViewModel.Event.Purchase) {
            model.tracker.track(TrackingEvent(id = "onboarding_show_purchase"))
        } else if (event == OnboardingViewModel.Event.Finished) {
            // Billing is notified before the completion event is tracked and before the user
            // property is set.
            model.billing.onOnboardingCompleted()

            val trackingEvent = TrackingEvent(id = "onboarding_completed")
            model.tracker.track(event = trackingEvent)

            // Preferences builds the user property from the value true.
            model.tracker.setUserProperty(model.preferences.onboardingCompletedProperty(true))
        }
    }
}
