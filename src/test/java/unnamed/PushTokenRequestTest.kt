package unnamed

import android.os.Build
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Push messaging (job 51): the device registers its FCM token with the backend as an Android
// device under the names the backend reads (token_type, device_name).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushTokenRequestTest {
    @Test
    fun tokenIsRegisteredAsAndroidDevice() {
        val body = Json.encodeToString(CreatePushTokenRequestCompanion().serializer(), CreatePushTokenRequest("fcm-1", "fcm", "uuid-1"))
        val fields = Json.parseToJsonElement(body).jsonObject.mapValues { it.value.jsonPrimitive.content }
        assertEquals(mapOf("token" to "fcm-1", "token_type" to "fcm", "plattform" to "android", "device_name" to Build.MODEL, "uuid" to "uuid-1"), fields)
    }
}
