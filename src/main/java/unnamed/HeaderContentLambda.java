package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composes a full-size centered box holding a padded, clickable top-start box that renders
 * content.
 */
public final class HeaderContentLambda implements Function2 {
    public final float $paddingHorizontal;
    public final float $paddingTop;
    public final float $paddingBottom;
    public final WebcamTileFetcher $onClick;
    public final ComposableContent3 $content;

    public HeaderContentLambda(float f, float f2, float f3, WebcamTileFetcher webcamTileFetcher, ComposableContent3 composableContent3) {
        this.$paddingHorizontal = f;
        this.$paddingTop = f2;
        this.$paddingBottom = f3;
        this.$onClick = webcamTileFetcher;
        this.$content = composableContent3;
    }

    @Override
    public final Object invoke(Object composableCommon, Object obj2) {
        TaskHost composer = (TaskHost) composableCommon;
        int changed = (Integer) obj2;
        // Composes unless the low two bits of changed equal 2; otherwise the group is skipped.
        if (composer.updateFlag(changed & 1, (changed & 3) != 2)) {
            // outer box filling the available space
            Modifier2 modifier = androidx.compose.foundation.layout.b.d(EmptyModifier.INSTANCE, 1.0F);
            ContentAlignmentInfo boxMeasurePolicy = BoxMeasurePolicies.forAlignment(AlignmentConstants.center, false);
            int hashCodeOfIdentityHashCode = Long.hashCode(composer.getIdValue());
            CompositionLocalValues currentLocals = composer.getConfig();
            Modifier2 materializedModifiers = DurationConverter.materialize(composer, modifier);
            // A node needs an applier; throwInvalidApplier always throws, and the throw null only
            // ends the branch for javac.
            if (composer.getHolder() == null) {
                AuthSessionKt.throwInvalidApplier();
                throw null;
            }
            composer.reset();
            // Inserting creates a new node; otherwise the existing node is reused.
            if (composer.isEnabled()) {
                composer.setOnDismiss(ComposeNodeOps.Constructor);
            } else {
                composer.refresh();
            }
            // Measure policy, locals and key hash are applied before the modifier, in the same
            // order as for the inner box.
            ComposeUpdater.set(composer, boxMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, currentLocals, ComposeNodeOps.SetDensity);
            ComposeUpdater.set(composer, hashCodeOfIdentityHashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.run(composer, ComposeNodeOps.KeyHashAction);
            ComposeUpdater.set(composer, materializedModifiers, ComposeNodeOps.SetModifier);

            // clickable inner box holding the content
            Modifier2 impl = androidx.compose.foundation.layout.b.j(ComposeStateKt.symmetricInsets(this.$paddingHorizontal, this.$paddingHorizontal), this.$paddingTop, this.$paddingBottom);
            WebcamTileFetcher onClick = this.$onClick;
            boolean onClickChanged = composer.matchesObject(onClick);
            Object rememberedValue = composer.getCurrent();
            // The callback is rebuilt only when onClick changed or the slot is empty, so
            // recompositions otherwise reuse the same instance.
            if (onClickChanged || rememberedValue == ComposeEmptySlots.EMPTY) {
                rememberedValue = new FetcherCallback(onClick, (byte) 1);
                composer.submitItem(rememberedValue);
            }
            Modifier2 clickableModifier = AppUtilities.withSelectionCallback(impl, (Function1) rememberedValue);
            ContentAlignmentInfo innerMeasurePolicy = BoxMeasurePolicies.forAlignment(AlignmentConstants.topStart, false);
            int innerHashCode = Long.hashCode(composer.getIdValue());
            CompositionLocalValues innerLocals = composer.getConfig();
            Modifier2 innerModifiers = DurationConverter.materialize(composer, clickableModifier);
            if (composer.getHolder() == null) {
                AuthSessionKt.throwInvalidApplier();
                throw null;
            }
            composer.reset();
            if (composer.isEnabled()) {
                composer.setOnDismiss(ComposeNodeOps.Constructor);
            } else {
                composer.refresh();
            }
            ComposeUpdater.set(composer, innerMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, innerLocals, ComposeNodeOps.SetDensity);
            BooleanBuilderUtils.setWithHash(innerHashCode, composer, ComposeNodeOps.SetCompositeKeyHash, composer, ComposeNodeOps.KeyHashAction);
            ComposeUpdater.set(composer, innerModifiers, ComposeNodeOps.SetModifier);
            this.$content.invoke(composer, 0);
            // Two closes end the inner box, then the outer one, in reverse opening order.
            composer.clearAll();
            composer.clearAll();
        } else {
            composer.clearSelection();
        }
        return Unit.a;
    }
}
