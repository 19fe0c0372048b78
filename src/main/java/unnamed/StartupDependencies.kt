package unnamed

/**
 * What the main view model takes from the application's graph (AppGraph implements it), as the activity's default
 * view-model factory hands it only the application.
 */
interface StartupDependencies {
    fun userSettingsRepository(): UserSettingsRepository
    fun startupStateHolder(): StartupStateHolder
    fun authenticationRepository(): AuthenticationRepository
    fun onboardingStore(): OnboardingStore
    fun billingDelegate(): BillingDelegate
    fun paywallSettings(): PaywallSettings
    fun featureAnnouncementStateStore(): FeatureAnnouncementStateStore
    fun dailyUsageMoment(): DailyUsageMoment
}
