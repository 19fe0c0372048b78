/*
 * Modifier element that builds an on9 node from its three values and later moves an existing node
 * onto its adapter.
 */
package unnamed

internal data class LegacyAdaptingPlatformTextInputModifier(
    private val serviceAdapter: xt,
    private val legacyTextFieldState: gp9,
    private val textFieldSelectionManager: lfi,
) : ubb<on9>() {
    override fun a(): on9 {
        return on9(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager
        )
    }

    /**
     * If node.n is true, the old node.o gets b() and j(node) first, and the new adapter's a must
     * be null before it takes this node.
     */
    override fun b(node: on9) {
        if (node.n) {
            node.o.b()
            node.o.j(node)
        }

        node.o = serviceAdapter

        if (node.n) {
            if (serviceAdapter.a !== null) {
                yn8.c("Expected textInputModifierNode to be null")
            }
            serviceAdapter.a = node
        }

        node.p = legacyTextFieldState
        node.q = textFieldSelectionManager
    }
}
