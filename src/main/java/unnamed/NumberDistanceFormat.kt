package unnamed

import java.text.NumberFormat

/** Formats numbers with the NumberFormat that [value] builds, one instance per thread. */
class NumberDistanceFormat(@JvmField val value: Function0<Any?>) {
    val formats = NumberFormatThreadLocal(this)

    fun formatNumber(number: Number): String = (formats.get() as NumberFormat).format(number)
}
