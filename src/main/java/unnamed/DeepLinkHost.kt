package unnamed

import android.content.Intent

/**
 * Host that resolves a deep link intent. Not the SDK's DeepLinkHandler, which shares the old
 * generated name.
 */
interface DeepLinkHost {
    suspend fun handleDeepLink(intent: Intent): Any?
}
