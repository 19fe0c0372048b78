package unnamed

class ActionButtonContent(
    private val modifier: Modifier2,
    private val checked: Boolean,
    colors: androidx.compose.material3.c,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: ScopedContent,
) : (TaskHost, Int) -> Unit {

    private val colors: TouchIndication = colors

    override fun invoke(
        composer: TaskHost,
        changed: Int,
    ) {
        // The body runs only when composer.shouldExecute allows it; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val role = SemanticRole(4)
            val rowModifier = androidx.compose.foundation.layout.b.e(
                selectableModifier(modifier, checked, null, colors, enabled, role, onClick),
                1.0f,
            )
            val measurePolicy = rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowVertical, composer, 54)
            val keyHash = composer.compoundKeyHash()
            val locals = composer.currentLocals()
            val materialized = materializeModifier(composer, rowModifier)
            val factory = LayoutNodeOps.create
            // Node creation needs an applier, so a null applier is reported before any node is
            // started.
            if (composer.applier() == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates the node. Later passes reuse the existing node and
            // only update it.
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updateNode(composer, measurePolicy, LayoutNodeOps.setMeasurePolicy)
            updateNode(composer, locals, LayoutNodeOps.setLocals)
            val setKeyHash = LayoutNodeOps.setKeyHash
            // The key hash is applied on insert, or when it differs from the remembered value.
            if (composer.inserting() || composer.rememberedValue() != keyHash) {
                applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            updateNode(composer, materialized, LayoutNodeOps.setModifier)
            // The children are emitted inside this node, so they must run before endNode.
            content.invoke(RowContentScope, composer, 0x0006)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
