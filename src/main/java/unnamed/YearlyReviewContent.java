/*
 * Compose content for the yearly review screen that nests itself four levels deep, with type
 * picking the level. Level 0 wraps level 1 in the app theme. Level 1 provides LocalDensity again
 * with the current density and a font scale of 1. Level 2 chooses a dark or light surface color
 * from the system theme. The last level emits a box node holding the header, the editor content
 * for state, an image and a badge showing the fragment's year argument. Each level builds the next
 * one as a new instance sharing state and fragment.
 */
package unnamed;

import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

public final class YearlyReviewContent implements Function2 {
    // Selects which nesting level of the screen content this lambda renders
    public final byte type;
    public final ReviewUiState state;
    public final YearlyReviewFragment fragment;

    public YearlyReviewContent(ReviewUiState state, YearlyReviewFragment fragment, byte type) {
        this.type = type;
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0: {
                Composer recomposer1 = (Composer)first;
                int integer0 = ((Integer)second).intValue();
                // The body runs only when the skip check returns true. It is passed bit 0 of the mask
                // and whether the low two bits differ from 2; a mask of 2 gives (0, false).
                boolean recordInvocation1 = ((integer0 & 3) != 2 || !recomposer1.getSkipping());
                // Rendering is skipped only when the low two bits of the mask equal 2 and the
                // composer is currently skipping. For example, mask 6 while skipping skips, and
                // mask 1 always renders.
                if (recordInvocation1) {
                    AppTheme.render(null, null, null, null, FragmentViewModelFactories.composableLambda(214448799, true, new YearlyReviewContent(this.state, this.fragment, (byte)1), recomposer1), recomposer1, 24576, 15);
                }
                else {
                    // Skipping jumps to the end of this group and keeps the content composed last
                    // time.
                    recomposer1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer recomposer0 = (Composer)first;
                int integer1 = ((Integer)second).intValue();
                // Same skip rule as level 0: low bits 2 and a skipping composer skip the body.
                boolean recordInvocation0 = ((integer1 & 3) != 2 || !recomposer0.getSkipping());
                if (recordInvocation0) {
                    // The current density is read from LocalDensity and provided again with font
                    // scale fixed at 1, so sp-based text inside ignores the system font size
                    // setting.
                    float density = ((Density)recomposer0.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity();
                    ComposeSurface.surface(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity().provides(androidx.compose.ui.unit.DensityKt.Density(density, 1f)), FragmentViewModelFactories.composableLambda(-152773153, true, new YearlyReviewContent(this.state, this.fragment, (byte)2), recomposer0), recomposer0, 56);
                }
                else {
                    recomposer0.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer recomposer2 = (Composer)first;
                int integer2 = ((Integer)second).intValue();
                // Same skip rule applies at this level.
                boolean recordInvocation2 = ((integer2 & 3) != 2 || !recomposer2.getSkipping());
                if (recordInvocation2) {
                    // The system dark-theme flag picks the dark or light color scheme, and that
                    // scheme's color becomes the surface color.
                    boolean recordInvocation3 = DarkThemeKt.isSystemInDarkTheme(recomposer2, 0);
                    SurfaceHelpers.surface(null, null, (recordInvocation3 ? ColorSchemeSet.dark : ColorSchemeSet.light).color, 0L, 0f, 0f, null, FragmentViewModelFactories.composableLambda(-1064701980, true, new YearlyReviewContent(this.state, this.fragment, (byte)3), recomposer2), recomposer2, 12582912, 123);
                }
                else {
                    recomposer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer recomposer3 = (Composer)first;
                int core = ((Integer)second).intValue();
                // Same skip rule again for the innermost level.
                boolean recordInvocation4 = ((core & 3) != 2 || !recomposer3.getSkipping());
                if (recordInvocation4) {
                    // Box measure policy with the default alignment that doesn't propagate minimum
                    // constraints to children.
                    MeasurePolicy boxInfo = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.defaultAlignment, false);
                    int keyHash = recomposer3.getCompoundKeyHash();
                    CompositionLocalMap density0 = recomposer3.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion0 = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(recomposer3, modifierCompanion0);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A composer without an applier cannot host UI nodes; invalidApplier throws,
                    // so the throw null after it is not reached.
                    if (recomposer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    // startReusableNode must come before creating or reusing the node; a new node
                    // is created only while inserting, otherwise the existing one is reused.
                    recomposer3.startReusableNode();
                    if (recomposer3.getInserting()) {
                        recomposer3.createNode(nodeFactory);
                    }
                    else {
                        recomposer3.useNode();
                    }

                    // The node's measure policy, composition locals and key hash are applied
                    // first, then the modifier, all before any child is emitted.
                    ComposeUpdater.set(recomposer3, boxInfo, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(recomposer3, density0, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(recomposer3, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(recomposer3, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(recomposer3, modifier, ComposeNodeOps.SetModifier);
                    // Children are emitted in order: header, editor content for state, the padded
                    // and aligned image, then the year badge.
                    ReviewHeader.render(0, 1, recomposer3, false);
                    ReviewStateComposables.EditorContent(this.state, false, recomposer3, 56, 0);
                    Modifier imageModifier = MatrixMath.padding(ColumnScope.INSTANCE.align(modifierCompanion0, AlignmentConstants.imageAlignment), 0f, 0f, 0f, 32f, 7);
                    UtilityHelpers.drawImageWithBadge(IconResolver.loadPainter(2131231136, recomposer3, 0), null, imageModifier, null, null, 0f, null, recomposer3, 56, 120);
                    Modifier badgeModifier = MatrixMath.padding(ColumnScope.INSTANCE.align(modifierCompanion0, AlignmentConstants.badgeAlignment), 16f);
                    // requireArguments throws when the fragment has no arguments, and a missing
                    // year key reads as 0.
                    int year = this.fragment.requireArguments().getInt("year");
                    WorkSupport.yearBadge(year, ShadowPreset.Small, badgeModifier, recomposer3, 48, 0);
                    // endNode closes the node opened by startReusableNode, and everything emitted
                    // since then becomes its content.
                    recomposer3.endNode();
                }
                else {
                    recomposer3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
