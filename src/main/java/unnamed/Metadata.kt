/*
 * Room entity, built from deserialized values, that describes a named item with an optional
 * description, links, time and bounds. A presence bitmask passed to the constructor decides which
 * values are kept. Equality, hashing and text use the five fields but not the mask.
 */
package unnamed

import androidx.room.Entity
import kotlinx.datetime.Instant

@MarkerAnnotation
@Entity
public class Metadata(
    seen: Int,
    name: String?,
    description: String?,
    links: List<*>?,
    time: Instant?,
    bounds: Bounds?,
) {
    @JvmField
    val name: String?

    @JvmField
    val description: String?

    @JvmField
    val links: List<*>?

    @JvmField
    val time: Instant?

    @JvmField
    val bounds: Bounds?

    init {
        // the name is required; the other values fall back to defaults when absent
        if (1 != (seen and 1)) {
            // Bit 1 marks the name as present. Without it, the helper reports the missing field
            // and construction does not complete.
            SerializationChecks.throwMissingFields(MetadataSerializer.INSTANCE.descriptor, seen, 1)
            throw NullPointerException()
        }
        this.name = name
        // Each other bit chooses between the passed value and a default. For example, seen = 5
        // keeps name and links and nulls description, time and bounds. Without the 4 bit, links
        // becomes an empty list rather than null.
        this.description = if ((seen and 2) == 0) null else description
        this.links = if ((seen and 4) == 0) emptyList<Any>() else links
        this.time = if ((seen and 8) == 0) null else time
        this.bounds = if ((seen and 0x10) == 0) null else bounds
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Metadata) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (links != other.links) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (bounds != other.bounds) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val name = this.name
        val result = (name?.hashCode() ?: 0) * 31
        val description = this.description
        // Uses a 31-multiplier chain in declaration order, with links folded in by the helper.
        val withLinks = HashCodes.combine((result + (description?.hashCode() ?: 0)) * 31, 31, links)
        val time = this.time
        val withTime = (withLinks + (time?.hashCode() ?: 0)) * 31
        val bounds = this.bounds
        return withTime + (bounds?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilders.build("Metadata(name=", name, ", description=", description, ", links=")
            .append(links).append(", time=").append(time)
            .append(", bounds=").append(bounds).append(")").toString()
    }

    public companion object {
        /**
         * Indexed by field position. Only links, at index 2, has a serializer, and it is created
         * lazily in publication mode.
         */
        @JvmField
        val serializers: Array<LazyValue?> = arrayOf(
            null,
            null,
            LazyValues.create(LazyMode.PUBLICATION, SerializerFactory(28.toByte())),
            null,
            null,
        )
    }
}
