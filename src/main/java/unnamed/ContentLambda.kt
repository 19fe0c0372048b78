/*
 * Acts as a composable body called with a Composer and a changed bitmask, and picks one of five
 * bodies by id. Id 0 and id 1 each emit a box node holding child content: id 0 sizes the slot's
 * modifier, adds remembered label semantics and runs the slot lambda, while id 1 runs whatever
 * lambda a MutableState holds. Id 2 renders a String as text, id 3 renders a ContentModel, and any
 * other id renders an EditableCell as a placeholder, a framed container or bare content. Every
 * branch skips its whole body on a skippable recomposition, and invoke always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState

class ContentLambda(val content: Any?, val id: Byte) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val alignment = Alignments.start
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (id.toInt()) {
            0 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                val slot = content as SlotContent
                // The body runs unless the low two bits of changed equal 2 while the composer is
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so with skipping true the
                // group is skipped, while changed = 1 always runs.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val label = DelayUtils.resolveString(2132018398, composer)
                    val modifier = slot.modifier as Modifier
                    val sized = androidx.compose.foundation.layout.b.p(modifier, 280.0f, 0.0f, 560.0f, 10)
                    val labelChanged = composer.changed(label)
                    var semantics = composer.rememberedValue()
                    // The semantics block is rebuilt only when the label changed or nothing was
                    // remembered yet (Composer.Empty), so recomposing with the same label keeps
                    // the same instance.
                    if (labelChanged || semantics === empty) {
                        semantics = DataStoreHolder(label, 3.toByte())
                        composer.updateRememberedValue(semantics)
                    }
                    val withSemantics = sized.then(
                        SemanticsSupport.withSemantics(modifierCompanion, false, semantics as Function1<*, *>),
                    )
                    // Branch 0 passes true here and branch 1 passes false; otherwise the two
                    // branches emit their node the same way.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, true)
                    val keyHash = composer.compositeKeyHash()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = DurationFactory.materialize(composer, withSemantics)
                    val factory = ComposeNodeOps.Constructor
                    // Emitting a node needs an applier, so a missing one is reported and then
                    // surfaces as a NullPointerException.
                    if (composer.applier == null) {
                        ComposerException.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    // While inserting, the node is built from the factory; on recomposition the
                    // node already at this position is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.bindSource(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, which avoids a redundant update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        StringUtil2.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is the last property set before the slot content is invoked, so
                    // everything the content emits becomes a child of this node until endNode
                    // closes it.
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                    (slot.content as ComposableLambda).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    var semantics = composer.rememberedValue()
                    // This block depends on no inputs, so it is created once and kept for every
                    // later recomposition.
                    if (semantics === empty) {
                        semantics = FlagHolder(3.toByte())
                        composer.updateRememberedValue(semantics)
                    }
                    val withSemantics = SemanticsSupport.withSemantics(modifierCompanion, false, semantics as Function1<*, *>)
                    // The lambda is read from the state during composition, so assigning a new
                    // lambda to the state is what this box invokes on the next pass.
                    val state: ValueState = content as MutableState<Any?>
                    val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val keyHash = composer.compositeKeyHash()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = DurationFactory.materialize(composer, withSemantics)
                    val factory = ComposeNodeOps.Constructor
                    if (composer.applier == null) {
                        ComposerException.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.bindSource(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        StringUtil2.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                    @Suppress("UNCHECKED_CAST")
                    (state.getValue() as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    // content must be a String; every other text parameter is passed as null, zero
                    // or false.
                    TextComposables.text(
                        content as String, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    // content must be a ContentModel, and the cast fails for anything else.
                    ContentComposables.renderContent(content as ContentModel, null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                val cell = content as EditableCell
                if ((changed and 3) != 2 || !composer.skipping) {
                    val model = cell.model
                    if (model == null) {
                        // Each branch opens a group with its own key and closes it with
                        // endReplaceGroup. The outer group for a non-null model closes after
                        // whichever inner branch ran.
                        composer.startReplaceGroup(-455702977)
                        PlaceholderContent.render(0, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-455695064)
                        // Framed cells pass a remembered ContentLambda with id 3 into the
                        // container, so the container's slot renders the same model through branch
                        // 3 above.
                        if (cell.framed) {
                            composer.startReplaceGroup(-455693032)
                            ContentComposables.renderContainer(
                                null,
                                null,
                                ComposeLambda.remember(1039791267, true, ContentLambda(model, 3.toByte()), composer),
                                composer,
                                384,
                                3,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-455690266)
                            // Unframed cells make the same renderContent call that branch 3 makes,
                            // only without the container.
                            ContentComposables.renderContent(model, null, null, composer, 0, 6)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit; the Any? return type is only there to satisfy Function2.
        return Unit
    }
}
