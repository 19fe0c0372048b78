// Stand-in for the remote config service (Firebase Remote Config, GrowthBook), which can't run here: it serves no
// remote value, so it answers as RemoteConfigManager does without one (the startup teaser off: no schedule).
package unnamed

class RemoteSettingsStandIn : PaywallSettings {
    override fun getSource(): StartupPaywallSchedule? = null
}
