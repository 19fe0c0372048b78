/*
 * Pairs a boolean preferences key with whether that feature is enabled.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

data class FeatureToggle(
    val key: Preferences.Key<Boolean>,
    val isEnabled: Boolean,
) {
    override fun toString(): String = "Toggle(key=$key, isEnabled=$isEnabled)"
}
