/*
 * The composable body of a toolbar row whose padding, arrangement and animated items depend on
 * visible. It builds a padded modifier and a row measure policy, then emits one layout node by
 * hand through the composer. It creates or reuses the node, then sets its measure policy, locals,
 * key hash and modifier. Inside, it emits the leading slot and wraps ToolbarItemContent in a
 * visibility animation: fade plus expand on enter, fade plus shrink on exit. The body is skipped
 * only when the changed bits report nothing new and the composer allows skipping.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ToolbarContent(
    val visible: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Compose sets the low two bits of changed to 2 when nothing changed. Only then, and only
        // if the composer is skipping, does the body jump to the group end.
        if (((changed and 3) != 2 || !composer.skipping)
        ) {
            val visible = this.visible
            val startPadding = if (visible) {
                ToolbarDimens.startPadding
            } else {
                0.0f
            }
            val endPadding = if (visible) {
                ToolbarDimens.endPadding
            } else {
                0.0f
            }
            // When hidden, the outer padding falls back to Spacing.baseInset rather than 0, unlike
            // the start and end padding.
            val outerPadding = if (visible) {
                ToolbarDimens.outerPadding
            } else {
                Spacing.baseInset
            }
            // The outer padding is applied first on the bare Modifier, then start and end padding
            // are added on top of it.
            val modifier = AppUtils3.padding(
                    androidx.compose.foundation.layout.b.p(
                            Modifier,
                            outerPadding,
                            0.0f,
                            0.0f,
                            14,
                        ),
                    startPadding,
                    0.0f,
                    endPadding,
                    0.0f,
                    10,
                )
            // The arrangement switches between expanded and collapsed with visible, while the item
            // alignment stays the same.
            val measurePolicy = RowPolicies.measurePolicy(
                    if (visible) {
                        Arrangements.expanded
                    } else {
                        Arrangements.collapsed
                    },
                    Alignments.rowItems,
                    composer,
                    48,
                )
            val keyHash = composer.idHashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = NodeUpdaters.create
            // Emitting a node needs an applier, so the call throws when the composer has none.
            if (composer.applier == null) {
                ComposerException.throwInvalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates a node from the factory, and recomposition reuses the
            // existing one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Strings2.update(
                    composer,
                    measurePolicy,
                    NodeUpdaters.measurePolicy,
                )
            Strings2.update(
                    composer,
                    locals,
                    NodeUpdaters.locals,
                )
            val keySetter = NodeUpdaters.keyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which skips a redundant set on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeys.set(
                        keyHash,
                        composer,
                        keyHash,
                        keySetter,
                    )
            }
            Strings2.update(
                    composer,
                    materialized,
                    NodeUpdaters.modifier,
                )
            // The leading slot is emitted inside the row node, ahead of the animated items.
            ToolbarSlots.leading.invoke(composer, 0)
            val enterFade = DefaultModifiers.enterFade(
                    MotionSpecs.resolve(
                            MotionKey.DefaultEffects,
                            composer,
                        ),
                    2,
                )
            val fastSpatial = MotionSpecs.resolve(
                    MotionKey.FastSpatial,
                    composer,
                )
            val anchor = Alignments.transitionAnchor
            // Enter combines a fade using the default effects spec with an expand using the fast
            // spatial spec, from the shared anchor.
            val enter = enterFade.plus(
                    DefaultModifiers.enterExpand(
                            fastSpatial,
                            anchor,
                            12,
                        ),
                )
            val exitFade = DefaultModifiers.exitFade(
                    MotionSpecs.resolve(
                            MotionKey.FastEffects,
                            composer,
                        ),
                    2,
                )
            // Exit pairs a fade using the faster effects spec with a shrink using the default
            // spatial spec, toward the same anchor as enter.
            val exit = exitFade.plus(
                    DefaultModifiers.exitShrink(
                            MotionSpecs.resolve(
                                    MotionKey.DefaultSpatial,
                                    composer,
                                ),
                            anchor,
                            12,
                        ),
                )
            // visibility animates ToolbarItemContent in and out as visible changes, using the
            // enter and exit transitions built above.
            BoxLayout.visibility(
                    visible,
                    null,
                    enter,
                    exit,
                    null,
                    FragmentViewModelFactories.composableLambda(
                            -660008666,
                            true,
                            ToolbarItemContent(),
                            composer,
                        ),
                    composer,
                    1572870,
                    18,
                )
            // This closes the node opened by startReusableNode, and the two calls must stay
            // paired.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
