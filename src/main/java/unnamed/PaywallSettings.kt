package unnamed

/** The remote config's paywall settings (RemoteConfigManager, which stays out, implements it). */
interface PaywallSettings {
    /** When the startup paywall shows; null when the remote config offers none. */
    fun getSource(): StartupPaywallSchedule?
}
