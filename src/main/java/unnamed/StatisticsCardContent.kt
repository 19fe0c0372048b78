package unnamed

public class StatisticsCardContent(
    cardPadding: Float,
    colorValue: Long,
    content: ComposableContent3,
) : Function2<TaskHost, Int, Unit> {
    public val cardPadding: Float

    public val colorValue: Long

    public val content: ComposableContent3

    public override fun invoke(
        composer: TaskHost,
        changed: Int,
    ) {
        // The body runs only when updateFlag allows it. The low two bits of changed carry the
        // caller's change state, and the else branch skips.
        if (composer.updateFlag(changed and 1, (changed and 3) != 2)) {
            val shape = StatisticsCardDefaults.shape
            // Padding values 40, 24 and cardPadding are applied before clipping to the card shape.
            val modifier =
                ModifierShapes.clip(
                    androidx.compose.foundation.layout.b.p(EmptyModifier.instance, 40f, 24f, cardPadding, 8),
                    shape,
                )
            val measurePolicy = BoxMeasurePolicies.forAlignment(AlignmentConstants.topStart, false)
            val compositeKeyHash = composer.keyHash()
            val localMap = composer.currentLocalMap()
            val materialized = DurationConverter.materialize(composer, modifier)
            val applier = ComposeNodeOps.factory
            // Emitting a node needs a holder. Without one this throws.
            if (composer.getHolder() == null) {
                ComposeHostHelpers.throwInvalidApplier()
            }
            composer.reset()
            // isEnabled chooses between creating the node from the factory and refreshing the
            // existing one.
            if (composer.isEnabled()) {
                composer.setOnDismiss(applier)
            } else {
                composer.refresh()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy)

            ComposeUpdater.set(composer, localMap, ComposeNodeOps.setLocalMap)
            val setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash
            // The key hash is written only when isEnabled or when it differs from the current
            // value.
            if (composer.isEnabled() || composer.getCurrent() != compositeKeyHash) {
                BooleanBuilderUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            ComposeUpdater.set(composer, materialized, ComposeNodeOps.setModifier)

            val textStyle = DetailTabResolver.resolveDetailStyle(TextStyleKeys.cardText, composer)
            // Content reads the card color and text style as composition locals.
            val prov =
                arrayOf(
                    ColorDefaults.localContentColor.provides(ColorLongs(colorValue)),
                    TextComposables.localTextStyle.provides(textStyle),
                )
            ComposeSurface.provide(prov, content, composer, 8)
            composer.endNode()
        } else {
            composer.clearSelection()
        }
    }

    init {
        this.colorValue = colorValue
        this.cardPadding = cardPadding
        this.content = content
    }
}
