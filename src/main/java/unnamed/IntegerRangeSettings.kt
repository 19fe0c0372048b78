/*
 * Mutable integer bounds, default, step and unit, whose value travels as a ScaledValue built with
 * 9.
 */
package unnamed

interface IntegerRangeSettings {
    var minValue: Int?
    var maxValue: Int?
    var defaultValue: Int?
    var value: Int?
    var step: Int?
    var unit: ValueUnit

    fun setFromPayload(payload: ScaledValue?) {
        // A null payload sets value to null.
        this.value = payload?.valueAt(9)
    }

    fun toPayload(): ScaledValue? {
        val value = this.value
        // No value yields a null payload instead of a ScaledValue.
        if (value == null) return null
        return ScaledValue(value, 9)
    }
}
