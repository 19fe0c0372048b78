/*
 * Builds one selectable row as a composable lambda. It wraps the caller's modifier with selection
 * handling for the checked state, the click callback and the stored indication. It then emits a
 * single reusable layout node that carries a row measure policy, the current locals and the
 * materialized modifier. The caller's content runs inside the row scope before the node is closed.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ActionButtonContent(
    private val modifier: Modifier,
    private val checked: Boolean,
    colors: androidx.compose.material3.c,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: ScopedContent,
) : (Composer, Int) -> Unit {

    /**
     * The constructor argument is kept as a TouchIndication and later handed to selectableModifier
     * together with the checked and enabled state.
     */
    private val colors: TouchIndication = colors

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs only when the skip check allows it; otherwise the whole group is
        // skipped.
        if ((changed and 3) != 2 || !composer.skipping) {
            val role = SemanticRole(4)
            val rowModifier = androidx.compose.foundation.layout.b.e(
                selectableModifier(modifier, checked, null, colors, enabled, role, onClick),
                1.0f,
            )
            val measurePolicy = rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowVertical, composer, 54)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, rowModifier)
            val factory = LayoutNodeOps.create
            // A node can only be emitted through an applier, so invalidApplier is called before
            // any node work when there is none.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updateNode(composer, measurePolicy, LayoutNodeOps.setMeasurePolicy)
            updateNode(composer, locals, LayoutNodeOps.setLocals)
            val setKeyHash = LayoutNodeOps.setKeyHash
            // The key hash is applied only when inserting or when the remembered value differs, so
            // an unchanged hash causes no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            updateNode(composer, materialized, LayoutNodeOps.setModifier)
            // Content runs between the node start and endNode, so whatever it emits becomes
            // children of this row.
            content.invoke(RowContentScope, composer, 0x0006)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
