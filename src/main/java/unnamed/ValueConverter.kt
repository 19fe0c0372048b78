/*
 * Converts between T and Float within minimum and maximum bounds, and checks whether T values are
 * valid.
 */
package unnamed

interface ValueConverter<T> {
    fun createThumbValue(value: Float, flag: Boolean): T
    fun fromFloat(value: Float): T
    fun getMaximum(): Float
    fun getMinimum(): Float
    fun isValid(value: T): Boolean
    fun toFloat(value: T): Float
}
