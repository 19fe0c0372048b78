package unnamed

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

public class AndroidVectorParser(xmlParser: XmlResourceParser) {
    public val parser: XmlPullParser = xmlParser

    public var configChanges: Int = 0

    public val resourceCache: VariantHolder = VariantHolder(3.toByte())

    /**
     * Reads a float value from the given `array`. The array's changing configurations are added
     * to [configChanges].
     *
     * @param array The styled attributes array.
     * @param name The name of the attribute.
     * @param resId The id of the attribute.
     * @param defaultValue The default value to be returned in case the attribute is not set.
     */
    public fun readFloat(
        array: TypedArray,
        name: String,
        resId: Int,
        defaultValue: Float,
    ): Float {
        // The array is read only when the XML sets the attribute; otherwise the default is
        // returned without touching the array.
        val value = if (parser.hasAndroidAttribute(name)) {
            array.getFloat(resId, defaultValue)
        } else {
            defaultValue
        }
        // Merged even when the attribute was absent, so configChanges reflects every array that
        // was consulted.
        updateConfig(array.changingConfigurations)
        return value
    }

    public fun updateConfig(value: Int) {
        // Bits are only ever added and never cleared: 0x1 then 0x4 gives 0x5.
        configChanges = value or configChanges
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        // Equality and hashCode ignore resourceCache.
        if (parser != other.parser) return false
        if (configChanges != other.configChanges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + configChanges.hashCode()
        return result
    }

    override fun toString(): String = "AndroidVectorParser(xmlParser=$parser, config=$configChanges)"
}
