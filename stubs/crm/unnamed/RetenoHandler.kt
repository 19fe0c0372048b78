// Stand-in for the CRM SDK (Reteno, an outside service) that the push service hands its messages and token to: it
// logs what it is handed and sends nothing. Written from the push service's calls (TourenFirebaseMessagingService).
package unnamed

import android.content.Context
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The CRM SDK's push handler. */
class RetenoHandler(val context: Context) {
    fun onPushReceived(message: RemoteMessage) {
        SdkLogger.info("RetenoHandler", "onPushReceived(): ", message.data)
    }

    fun onNewToken(token: String) {
        SdkLogger.info("RetenoHandler", "onNewToken(): ", "token received")
    }
}

/** Whether the CRM SDK has been set up; nothing in this build sets it up, so its messages are not shown. */
class ConfigurableSdkInitializer {
    val isInitialized: StateFlow<Boolean> = MutableStateFlow(false)
}

/** The CRM SDK runs from Android 8 (API 26) on. */
object PlatformSupport {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 26
}
