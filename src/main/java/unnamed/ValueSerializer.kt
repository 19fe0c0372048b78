/*
 * Contract for serializing a value through an Encoder, as described by its SerialDescriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

public interface ValueSerializer<T> {
    public val descriptor: SerialDescriptor

    public fun serialize(encoder: Encoder, value: Any?)
}
