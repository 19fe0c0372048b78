/*
 * Identifies a sync of everything for one service, printed as SyncAll(serviceId=…).
 */
package unnamed

data class SyncAllId(
    val serviceId: String,
) : SyncId {
    override fun toString(): String = "SyncAll(serviceId=$serviceId)"
}
