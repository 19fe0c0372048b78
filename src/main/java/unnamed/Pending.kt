/*
 * Serializable pair of UUID lists, one incoming and one outgoing.
 */
@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@Serializable
data class Pending(
    val incoming: List<Uuid>,
    val outgoing: List<Uuid>,
)
