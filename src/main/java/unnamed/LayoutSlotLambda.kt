/*
 * Composable body that emits one layout node and then runs content inside it. It follows the
 * Compose node protocol in order: start a reusable node, create or reuse it, then set the centered
 * box measure policy, the composition locals, the key hash and the modifier built from sizeDp and
 * 56f. After that it composes the children and ends the node. When nothing changed and the
 * composer can skip, the whole group is skipped instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy

class LayoutSlotLambda(
    @JvmField val sizeDp: Float,
    @JvmField val content: ComposableContent
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // By the Compose convention, low bits equal to 2 mean the inputs are unchanged; only then,
        // and only if the composer is skipping, is the body skipped.
        if ((changed and 3) != 2 || !composer.skipping) {
            val modifier = androidx.compose.foundation.layout.b.a(Modifier, sizeDp, 56.0f)
            val measurePolicy = maybeCachedBoxMeasurePolicy(BoxAlignment.CENTER, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val constructor = ComposeNodeOps.Constructor
            // Emitting a node requires an applier; invalidApplier reports the error, and the throw
            // ends this path if reporting returns.
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While inserting, a fresh node is built with the constructor; otherwise the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
            val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
            // The key hash is written only for new nodes or when the remembered hash differs,
            // which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositionHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
            // Children compose inside this node before endNode, with 0 passed as their changed
            // flags.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
