package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Stores [value] under [key]; same as [MutablePreferences.set]. */
fun <T> MutablePreferences.store(key: Preferences.Key<T>, value: T) = set(key, value)

/** Stores [value] under [key]; same as [MutablePreferences.set]. */
fun <T> MutablePreferences.write(key: Preferences.Key<T>, value: T) = set(key, value)

/** Stores [value] under [key]; same as [MutablePreferences.set]. */
fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) = set(key, value)

/** Reads the value under [key], or null; same as [Preferences.get]. */
fun <T> Preferences.read(key: Preferences.Key<T>): T? = get(key)
