/*
 * Bundles a device's identity and contact fields and derives one combined id string.
 */
package unnamed

public data class DeviceId(
    val idBody: String,
    val idSuffix: String?,
    val externalId: String?,
    val mode: DeviceMode,
    val email: String?,
    val phone: String?,
) {
    public val fullId: String = buildString {
        append(idBody)
        // Body "a" with suffix "b" gives "a:b"; a null suffix leaves just "a".
        if (idSuffix != null) {
            append(":")
            append(idSuffix)
        }
    }
}
