/*
 * Generic serializable create result with id, payload, error, success flag and hid, read from keys
 * ID and HID.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.tours.impl.common.network.model.CreateResponse")
data class CreateResponse<ID, T>(
    @SerialName("ID")
    val id: ID?,
    val data: T?,
    val error: String?,
    val success: Boolean,
    @SerialName("HID")
    val hid: String?,
)
