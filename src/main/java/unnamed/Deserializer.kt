/*
 * Turns decoded input into a T, described by a serialization descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

interface Deserializer<T> {
    fun deserialize(params: Decoder) : T

    val descriptor: SerialDescriptor
}
