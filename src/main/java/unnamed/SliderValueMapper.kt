/*
 * Converts slider values of type T to and from floats within declared minimum and maximum bounds,
 * and validates values.
 */
package unnamed

interface SliderValueMapper<T> {
    fun getMinValue(): Float
    fun getMaxValue(): Float
    fun toFloat(value: T): Float
    fun createValue(value: Float): T?
    fun createThumbValue(value: Float, isEnd: Boolean): T?
    fun isValid(value: T?): Boolean
}
