/*
 * Internal Measurable3 extension exposing depth, a policy holder, an optional delegate of its own
 * type, text layout and four commands.
 */
package unnamed

internal interface LayoutNodeScope : Measurable3 {
    val depth: Int
    val measurePolicy: MeasurePolicyHolder
    val layoutDelegate: LayoutNodeScope?
    val textLayout: TextLayoutHolder

    fun dismiss()
    fun requestLayout()
    fun invalidateAll()
    fun setSelectionListener(listener: ActionLambda?)
}
