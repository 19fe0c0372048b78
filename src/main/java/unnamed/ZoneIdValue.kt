package unnamed

import java.time.ZoneId

/**
 * A wrapper around [ZoneId] that compares, hashes and prints as the wrapped zone.
 */
public open class ZoneIdValue(
    public val zoneId: ZoneId,
) {
    final override fun equals(other: Any?): Boolean {
        // Only another ZoneIdValue can be equal, never a bare ZoneId.
        return (other as? ZoneIdValue)?.zoneId == zoneId
    }

    final override fun hashCode(): Int = zoneId.hashCode()

    final override fun toString(): String = zoneId.toString()

    public companion object {

        // Wraps the region id "UTC", which as a ZoneId does not equal ZoneOffset.UTC.
        public val UTC: FixedZoneIdValue = ZoneOffsetValue.UTC.let { _ -> FixedZoneIdValue(ZoneId.of("UTC")) }
    }
}
