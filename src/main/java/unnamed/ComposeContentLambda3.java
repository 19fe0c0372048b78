/*
 * Composable content lambda whose kind byte, fixed at construction, picks one of four bodies that
 * invoke runs with a Composer and a changed-flags Integer. Kinds 0 and 1, and any value other than
 * 0 to 2, pass the shared SwitchState to bindSwitch, unbindSwitch or showSwitch. Kind 2 emits a
 * row node by hand through the runtime's node calls. The row holds a title text that stretches
 * across the free width and, while the state's checked flag is true, a small progress indicator at
 * its end.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda3 implements Function2 {
    public final byte kind;
    public final SwitchState options;

    /**
     * The single-argument form fixes kind 2, so invoke builds the title row.
     */
    public ComposeContentLambda3(SwitchState target) {
        this.kind = 2;
        this.options = target;
    }

    /**
     * The index argument is accepted but not stored; only kind and target are kept.
     */
    public ComposeContentLambda3(SwitchState target, int index, byte kind) {
        this.kind = kind;
        this.options = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        SwitchState switchState = this.options;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                // Forwards with updateChangedFlags(9) instead of the incoming flags; obj2 is not
                // read in this branch.
                SwitchComposables.bindSwitch(switchState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                SwitchComposables.unbindSwitch(switchState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body is skipped only when the low two bits equal 2, meaning the caller
                // reports nothing changed, and the composer allows skipping; otherwise the row is
                // emitted again.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
                    Modifier paddedModifier = Paddings.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifiers.resolveModifier(composer, paddedModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier; without one, invalidApplier is called and
                    // the throw ends this composition.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are pushed onto the node
                    // in this order before any child is emitted.
                    ComposeUpdater.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, materializedModifier, ComposeNodeOps.SetModifier);
                    // Weight 1 with fill true makes the title take all the width the indicator
                    // leaves free, which pushes the indicator to the row's end.
                    final LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                    String title = ResourceStrings.stringResource(2132019828, composer);
                    TextStyle bodyStyle = TextDefaults.styles.body;
                    // The text colour comes from the dark or light palette, chosen by the current
                    // theme state.
                    Texts.Text(title, weightModifier, (ThemeState.isDarkTheme(composer) ? AppColors.DARK : AppColors.LIGHT).textColor,
                            null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                    // Trailing progress indicator only while the flag is set
                    if (switchState.checked) {
                        // The two branches use distinct group keys, so the composer can tell the
                        // indicator slot from the empty one when checked toggles.
                        composer.startReplaceGroup(859794327);
                        ProgressIndicators.show(LayoutSizes.size(modifierCompanion, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(859896193);
                        composer.endReplaceGroup();
                    }
                    // Closes the row node opened by startNode; both branches of the checked test
                    // reach it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                SwitchComposables.showSwitch(switchState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
