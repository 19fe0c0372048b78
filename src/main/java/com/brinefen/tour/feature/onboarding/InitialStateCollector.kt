/*
 * Marks onboarding as completed in preferences, after first turning off its show flag.
 */
package com.brinefen.tour.feature.onboarding

class InitialStateCollector(
    private val model: OnboardingViewModel,
) {

    suspend fun invoke() {
        model.preferences.setShowOnboarding(false)
        model.preferences.setOnboardingCompleted(true)
    }
}
