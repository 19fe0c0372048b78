package unnamed

import java.time.ZoneOffset

/**
 * A wrapper around [ZoneOffset] that compares, hashes and prints as the wrapped offset.
 */
class ZoneOffsetValue(val zoneOffset: ZoneOffset) {
    override fun equals(other: Any?): Boolean = (other as? ZoneOffsetValue)?.zoneOffset == zoneOffset

    override fun hashCode(): Int = zoneOffset.hashCode()

    override fun toString(): String = zoneOffset.toString()

    companion object {
        @JvmField
        val UTC: ZoneOffsetValue = ZoneOffsetValue(ZoneOffset.UTC)
    }
}
