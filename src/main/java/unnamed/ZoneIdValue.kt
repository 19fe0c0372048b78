package unnamed

import java.time.ZoneId
import java.time.ZoneOffset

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

        // Wraps ZoneOffset.UTC, the fixed zero offset.
        public val UTC: FixedZoneIdValue = ZoneOffsetValue.UTC.let { _ -> FixedZoneIdValue(ZoneOffset.UTC) }
    }
}
