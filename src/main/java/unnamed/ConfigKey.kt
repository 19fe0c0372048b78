package unnamed

/** The key of one stored preference value. */
typealias ConfigKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
