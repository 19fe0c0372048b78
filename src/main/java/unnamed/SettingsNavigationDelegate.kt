// Written from its callers (UtilsOverviewFragment, UtilEmergencyNumbersFragment inject it and call no member).
package unnamed

interface SettingsNavigationDelegate
