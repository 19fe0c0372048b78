/*
 * Serializable wrapper around java.time.ZoneOffset whose equality, hash and text all come from the
 * wrapped offset. ZoneOffsetSerializer supplies its serialized form.
 */
package unnamed

import java.io.Serializable
import java.time.ZoneOffset

@SerializableWith(ZoneOffsetSerializer::class)
class SerializableZoneOffset(val offset: ZoneOffset) : Serializable {
    override fun equals(other: Any?): Boolean {
        val o = other as? SerializableZoneOffset ?: return false
        return offset == o.offset
    }

    override fun hashCode() = offset.hashCode()

    override fun toString() = offset.toString()

    companion object {
        // Shared UTC instance, exposed to Java as a static field.
        @JvmField
        val UTC: SerializableZoneOffset = SerializableZoneOffset(ZoneOffset.UTC)
    }
}
