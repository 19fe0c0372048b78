// Written from its caller (SettingsFragment injects it and calls no member).
package unnamed

interface NavigationHelper
