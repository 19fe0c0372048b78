// Stand-in for the remote config service (Firebase Remote Config, GrowthBook), which can't run here: it serves no
// remote value, so it answers as RemoteConfigManager does without one (the startup paywall off: no schedule; no feature
// to announce and no rating prompt config, unless a test's own call sets one, as a remote value would).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class RemoteSettingsStandIn : PaywallSettings, RatingConfigSource {
    /** When the startup paywall shows (remote config's startup IAP config, MainViewModel reads it); none served. */
    val startupPaywall = MutableStateFlow<StartupPaywallSchedule?>(null)

    override fun getSource(): StartupPaywallSchedule? = startupPaywall.value

    /** The feature remote config asks the app to announce (FeatureAnnouncementStateStore); none served. */
    val featureAnnouncement = MutableStateFlow<FeatureAnnouncementVariant?>(null)

    /** The free uses of each teaser feature by its remote key (FreeUsesCounter); none served. */
    val freeUses = MutableStateFlow<Map<String, Int>>(emptyMap())

    /** The rating prompt's config (remote config's rating config, RatingPromptTrigger reads it); none served. */
    val ratingConfig = MutableStateFlow<RatingConfig?>(null)

    override fun configFlow() = ratingConfig
}
