/*
 * Extension that registers deep link listeners and suspends while resolving an Intent into a
 * session.
 */
package unnamed

import android.content.Intent

interface DeepLinkHandler : Extension {
    fun register(listener: DeepLinkListener)
    suspend fun handleIntent(intent: Intent): Session3
    fun getSession(): DeepLinkSession
}
