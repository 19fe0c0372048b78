/*
 * A ServiceBase identified only by its UUID, printed as Service(uuid=…).
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package unnamed

import kotlin.uuid.Uuid

data class BleService(
    val uuid: Uuid,
) : ServiceBase() {
    override fun toString(): String = "Service(uuid=$uuid)"
}
