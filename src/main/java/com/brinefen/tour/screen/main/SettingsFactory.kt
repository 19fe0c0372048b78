/*
 * Singleton function object; each invocation creates a new SettingsFragment instance.
 */
package com.brinefen.tour.screen.main

import com.brinefen.tour.screen.main.settings.SettingsFragment

internal object SettingsFactory : () -> SettingsFragment by {
    SettingsFragment()
}
