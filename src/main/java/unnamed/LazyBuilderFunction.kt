/*
 * Lazily produces a value whose kind is chosen by kind. Kind 0 runs an ActionInvoker2 over
 * receiver inside a tracer section named "dataBuilder" and casts the result to BuiltData. Kind 1
 * opens a "positioner" section and runs a nested kind-2 instance inside it. Any other kind returns
 * receiver's bounds for the owner's coordinates in root space.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

class LazyBuilderFunction(
    @JvmField val owner: SelectionActionModeHandler,
    @JvmField val receiver: ItemLayoutProvider,
    @JvmField val kind: Byte,
) : () -> Any {
    override fun invoke(): Any =
        when (kind.toInt()) {
            0 -> {
                val dataBuilder = owner.dataBuilder
                val ordinarySerializer = ActionInvoker2(receiver, 6)
                // result is assigned only inside the section lambda; if section never runs the
                // block, reading it throws UninitializedPropertyAccessException.
                lateinit var result: Any
                owner.tracer.section("dataBuilder", dataBuilder) {
                    result = ordinarySerializer.invoke()
                }
                result as BuiltData
            }

            1 -> {
                val positionHolderRef = owner.positioner
                val oRenderTreeBuilderBlock = LazyBuilderFunction(owner, receiver, kind = 2)
                lateinit var result: Any
                owner.tracer.section("positioner", positionHolderRef) {
                    result = oRenderTreeBuilderBlock.invoke()
                }
                result as Rect
            }

            else -> {
                (owner.coordinatesProvider.invoke() as NodeCoordinates).takeIf { it.isAttached }?.let {
                    // Bounds are shifted by the origin's root position; detached coordinates yield
                    // Rect.Zero.
                    receiver.boundsOf(it).translate(it.localToRoot(0L))
                } ?: Rect.Zero
            }
        }
}
