// Written from its caller (PushTokenRepositoryImpl reads dataStore from it).
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Hands the push-token repository its preferences store (PushTokenStore, which creates a "push_token" store). */
interface PushTokenConfig {
    val dataStore: DataStore<Preferences>
}
