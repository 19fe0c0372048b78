package unnamed

/** App configuration handed to the app's components; AppsFlyerStarter reads whether tracking is off. */
interface AppConfig2 {
    fun isTrackingDisabled(): Boolean
}
