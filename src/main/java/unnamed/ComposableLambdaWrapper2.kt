/*
 * Wraps a content lambda so that invoking it emits one layout node with weight 1, a fill and
 * alignment modifier and a box measure policy, then runs the content inside that node. The node is
 * started, given its measure policy, composition locals, key hash and modifier, and only then is
 * the content run, before endNode closes it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer

class ComposableLambdaWrapper2(val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    // Emits a weighted box layout node and places the content inside it.
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; otherwise the node is emitted.
        if ((changed and 3) != 2 || !composer.skipping) {
            val weight = 1.0f
            // The negated comparison also rejects NaN; with the fixed 1.0f it does not throw here.
            if (!(weight > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val modifier = ModifierFactory.withFill(
                LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, false),
                FillDefaults.full
            ).then(AlignElement(AlignmentConstants.rowAlignment))
            val measurePolicy = BoxMeasurePolicies.create(AlignmentConstants.contentAlignment, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = ComposeNodeOps.Constructor
            if (composer.applier == null) {
                ComposerErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
            val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
            // The key hash is written on first insertion, or on recomposition when it differs from
            // the remembered slot value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
            // Run between node start and endNode so nodes it emits become children of this one; 0
            // passes no change bits.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
