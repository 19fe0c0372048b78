package unnamed

/** The stored preferences that the map data store reads its values from. */
typealias ConfigReader = androidx.datastore.preferences.core.Preferences
