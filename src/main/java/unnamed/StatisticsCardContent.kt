/*
 * Composable lambda that emits one layout node, whose modifier is clipped to the card shape, and
 * gives the wrapped content a content color and card text style. When the skip check passes,
 * invoke skips to the group end. Otherwise it creates or reuses the node, sets its measure policy,
 * composition locals, key hash and modifier, runs content inside the providers and closes the
 * node.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

public class StatisticsCardContent(
    cardPadding: Float,
    colorValue: Long,
    content: ComposableLambda,
) : Function2<Composer, Int, Unit> {
    public val cardPadding: Float

    public val colorValue: Long

    public val content: ComposableLambda

    public override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs only when the skip check allows it. The low two bits of changed carry the
        // caller's change state, and the else branch skips.
        if ((changed and 3) != 2 || !composer.skipping) {
            val shape = StatisticsCardDefaults.shape
            val modifier =
                ModifierShapes.clip(
                    androidx.compose.foundation.layout.b.p(Modifier, 40f, 24f, cardPadding, 8),
                    shape,
                )
            // Children are measured with a top-start alignment policy.
            val measurePolicy = BoxMeasurePolicies.forAlignment(AlignmentConstants.topStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val applier = ComposeNodeOps.Constructor
            // A missing applier is reported before any node work starts.
            if (composer.applier == null) {
                ComposeHostHelpers.throwInvalidApplier()
            }
            // A first composition creates the node, and later recompositions reuse the existing
            // one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(applier)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)

            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                BooleanBuilderUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)

            // colorValue, wrapped as ColorLongs, and the resolved card text style are provided to
            // content as composition locals, so text inside inherits them.
            val textStyle = DetailTabResolver.resolveDetailStyle(TextStyleKeys.cardText, composer)
            val prov =
                arrayOf(
                    ColorDefaults.localContentColor.provides(ColorLongs(colorValue)),
                    TextComposables.localTextStyle.provides(textStyle),
                )
            ComposeSurface.provide(prov, content, composer, 8)
            // endNode closes the node opened by startReusableNode, so the two calls must stay
            // paired.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    init {
        this.colorValue = colorValue
        this.cardPadding = cardPadding
        this.content = content
    }
}
