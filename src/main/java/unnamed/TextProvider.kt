/*
 * Declares one operation that turns a value and LabelOptions into a label string.
 */
package unnamed

interface TextProvider<T> {
    fun formatLabel(value: Any?, options: LabelOptions): String
}
