/*
 * Contract that exposes a label, a Float scale and a visibility flag.
 */
package unnamed

interface Measurable2 {
    fun getLabel(): String
    fun getScale(): Float
    fun isVisible(): Boolean
}
