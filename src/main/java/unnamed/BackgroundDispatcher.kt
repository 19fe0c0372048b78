// Written from its caller (UserProfileFragment loads its statistics on it): the dispatcher for work off the main thread,
// Dispatchers.Default as the older profile's statistics load used.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
