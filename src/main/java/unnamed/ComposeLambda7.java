/*
 * Wraps one stored ComposableLambda in a Function2 of Composer and boxed flags, with the variant
 * byte given at construction choosing what invoke does. Several variants pass the content to
 * another composable with a fixed flag value. Others run the usual skip check and then invoke the
 * content directly, with flags 0 or with a receiver scope. Variant 10 builds a second instance
 * with variant 11 around the same content and passes it on as a remembered lambda. The default
 * branch emits a layout node with the content inside it. Both fields are final and set once in the
 * constructors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambda7 implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 12 each have their own case, and any other value
     * takes the default node-emitting branch.
     */
    public final byte variant;
    /**
     * The composable that every branch passes on, whether by invoking it, handing it to another
     * composable or wrapping it in a new instance for variant 10.
     */
    public final ComposableLambda content;

    public ComposeLambda7(ComposableLambda composableContent3, byte variant) {
        this.variant = variant;
        this.content = composableContent3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive as a Composer and a boxed changed-flags Integer. A null flags value
        // fails at num.getClass() or at unboxing, depending on the variant.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        boolean z = false;
        switch (this.variant) {
            case 0:
                // Variants 0, 6, 7, 9 and 12 only null-check the incoming flags. The callee gets a
                // fixed value passed through updateChangedFlags, so the caller's flags never reach
                // it.
                num.getClass();
                ContentHost.render(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            case 1:
                // Variants 1, 2, 4, 8 and 11 invoke the content with flags 0 unless the skip check
                // sends control to skipToGroupEnd.
                int intValue2 = num;
                // The second argument is false only when the low two bits of the flags equal 2.
                // Flags 2 give false, while 0, 1 and 3 give true. When the skip check returns false,
                // skipToGroupEnd runs instead of the body.
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int intValue3 = num;
                if ((intValue3 & 3) != 2 || !composer.getSkipping()) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                int intValue4 = num;
                if ((intValue4 & 3) != 2 || !composer.getSkipping()) {
                    // Variant 3 hands the content to AbstractCallback.render with flags 0 rather
                    // than invoking it here.
                    AbstractCallback.render(this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                int intValue5 = num;
                if ((intValue5 & 3) != 2 || !composer.getSkipping()) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                int intValue6 = num;
                // z stays false, so the ternary reduces to the same low-bit test as the other
                // cases. Here the content receives DefaultContentScope.INSTANCE as its first
                // argument, with flags 6.
                if (((intValue6 & 3) != 2 ? true : z) || !composer.getSkipping()) {
                    this.content.invoke(DefaultContentScope.INSTANCE, composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                ContentContainer.ContentBox(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                num.getClass();
                UiHelpers2.ProvideDensity(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 8:
                int intValue7 = num;
                if ((intValue7 & 3) != 2 || !composer.getSkipping()) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                num.getClass();
                SlotContent.render(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 10:
                int intValue8 = num;
                if ((intValue8 & 3) != 2 || !composer.getSkipping()) {
                    // Wraps the same content in a new variant 11 instance, remembered through
                    // rememberLambda under a fixed key, and passes it as the last lambda argument
                    // of BalloonComposeUi.render. The four nulls and the trailing 24576 and 15 are
                    // passed as they are.
                    BalloonComposeUi.render(null, null, null, null, FragmentViewModelFactories.rememberLambda(-409682427, true, new ComposeLambda7(this.content, (byte) 11), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                int intValue9 = num;
                // This is the branch that the lambda built by variant 10 runs when it is invoked.
                if ((intValue9 & 3) != 2 || !composer.getSkipping()) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                num.getClass();
                ScreenContent.render(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            default:
                int intValue10 = num;
                if ((intValue10 & 3) != 2 || !composer.getSkipping()) {
                    // The default branch emits one layout node. The measure policy, compound key
                    // hash, composition locals and materialized modifier are gathered before the
                    // node starts, because the updates after startReusableNode need them.
                    LayoutPolicy policy = StyleCache.rememberStyle(AlignmentCompanion.start, AlignmentConstants.horizontalCenter, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap values = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A null applier goes to invalidApplier, and no node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the node group that endNode closes after the content has run.
                    composer.startReusableNode();
                    // When inserting, a new node is built from the ComposeUiNode constructor.
                    // Otherwise the existing node is reused, and the set calls below update it.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Properties are applied only after the node is created or reused, and the
                    // modifier is set last.
                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, values, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
                    // The content runs between the node start and endNode, so whatever it emits
                    // goes inside this node. It receives WeightModifier2.INSTANCE and flags 6.
                    this.content.invoke(WeightModifier2.INSTANCE, composer, Integer.valueOf(6));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the same state as the two-argument constructor; the int argument is not stored.
     */
    public ComposeLambda7(ComposableLambda composableContent3, int i, byte b) {
        this.variant = b;
        this.content = composableContent3;
    }
}
