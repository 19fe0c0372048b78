package unnamed

import kotlinx.serialization.Serializable

// Written from its caller IapRepository, which decodes "iap-config" into it (unknown keys ignored).
@Serializable
data class IapConfigDto(
    val enabled: Boolean = false,
)
