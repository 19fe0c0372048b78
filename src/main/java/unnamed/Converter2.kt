/*
 * One-method contract that maps one Int to another Int.
 */
package unnamed

interface Converter2 {
    fun convert(value: Int): Int
}
