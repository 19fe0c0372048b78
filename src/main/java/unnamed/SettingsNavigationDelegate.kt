// Written from its callers (the settings tab's SettingsClickAction mode 1 calls show(); UtilsOverviewFragment and
// UtilEmergencyNumbersFragment inject it and call no member). The first commit's SettingsFragment names the same
// field navigationHelper.
package unnamed

interface SettingsNavigationDelegate {
    fun show()
}
