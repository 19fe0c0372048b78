/*
 * Pairs a preferences key with a default date-time, hashing as key-name hash times 31 plus the
 * default's value hash.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

data class LocalDatePreferenceItem(val key: Preferences.Key<*>, val defaultValue: SerializableLocalDateTime) {
    override fun hashCode(): Int {
        val keyHash = key.name.hashCode() * 31
        return defaultValue.value.hashCode() + keyHash
    }
}
