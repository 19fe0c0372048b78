/*
 * Request body for registering a push token, written by a custom serializer; the short constructor
 * sets the platform to "android" and the device name to the device model.
 */
package unnamed

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable(with = CreatePushTokenRequestSerializer::class)
data class CreatePushTokenRequest(
    val token: String,
    val tokenType: String,
    val plattform: String,
    val deviceName: String,
    val uuid: String
) {
    constructor(token: String, tokenType: String, uuid: String) : this(
        token,
        tokenType,
        "android",
        Build.MODEL,
        uuid
    )
}
