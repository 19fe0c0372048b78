package unnamed

import androidx.datastore.preferences.core.Preferences

/** A DataStore preferences key (value type left open). */
typealias PreferenceKey = Preferences.Key<Any?>
