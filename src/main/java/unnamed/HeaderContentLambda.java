/*
 * Composes a full-size outer box that centers a padded, tap-handling inner box, and places the
 * given content in the inner box. invoke receives the Composer and change flags and emits both
 * layout nodes through the node protocol by hand. It invokes $content while the inner node is
 * open, so the content becomes a child of that node. The tap handler wraps $onClick in a
 * FetcherCallback that is remembered across recompositions.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class HeaderContentLambda implements Function2 {
    public final float $paddingHorizontal;
    public final float $paddingTop;
    public final float $paddingBottom;
    public final WebcamTileFetcher $onClick;
    public final ComposableLambda $content;

    public HeaderContentLambda(float f, float f2, float f3, WebcamTileFetcher webcamTileFetcher, ComposableLambda composableContent3) {
        this.$paddingHorizontal = f;
        this.$paddingTop = f2;
        this.$paddingBottom = f3;
        this.$onClick = webcamTileFetcher;
        this.$content = composableContent3;
    }

    @Override
    public final Object invoke(Object composableCommon, Object obj2) {
        Composer composer = (Composer) composableCommon;
        int changed = (Integer) obj2;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. Changed 6 has low bits 2 and may skip; changed 5 has low bits 1 and always
        // recomposes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // outer box filling the available space
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
            int hashCodeOfIdentityHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifiers = ComposedModifierKt.materializeModifier(composer, modifier);
            // invalidApplier reports a composer without an applier, and the throw stops the method
            // before any node is emitted.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A node opens here, is created on first insertion or reused on recomposition, and
            // gets its measure policy, locals, key hash and modifier before endNode. The inner box
            // repeats the same sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeOps.Constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, currentLocals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCodeOfIdentityHashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materializedModifiers, ComposeNodeOps.SetModifier);

            // clickable inner box holding the content
            Modifier impl = androidx.compose.foundation.layout.b.j(ComposeStateKt.symmetricInsets(this.$paddingHorizontal, this.$paddingHorizontal), this.$paddingTop, this.$paddingBottom);
            WebcamTileFetcher onClick = this.$onClick;
            // The callback is rebuilt only for a different onClick instance or an empty slot on
            // first composition. Otherwise the stored FetcherCallback is reused, so
            // withSelectionCallback gets the same function object each time.
            boolean onClickChanged = composer.changedInstance(onClick);
            Object rememberedValue = composer.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FetcherCallback(onClick, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickableModifier = AppUtilities.withSelectionCallback(impl, (Function1) rememberedValue);
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
            int innerHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifiers = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeOps.Constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, innerMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, innerLocals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, innerHashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, innerModifiers, ComposeNodeOps.SetModifier);
            // Content is composed with change flags 0 while the inner node is still open, so its
            // nodes attach to the inner box.
            this.$content.invoke(composer, 0);
            // The first endNode closes the inner box and the second closes the outer one,
            // mirroring the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
