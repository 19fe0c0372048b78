package unnamed;

import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves four nested composable levels. Type 0 applies the review theme, 1
 * re-provides density, 2 draws a surface, and 3 lays out the content.
 */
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
                TaskHost recomposer1 = (TaskHost)first;
                int integer0 = ((Integer)second).intValue();
                // The body runs only when updateFlag returns true. It is passed bit 0 of the mask
                // and whether the low two bits differ from 2; a mask of 2 gives (0, false).
                boolean recordInvocation1 = recomposer1.updateFlag(integer0 & 1, (integer0 & 3) != 2);
                if (recordInvocation1) {
                    // Each level wraps the next type with the same state and fragment, so the
                    // chain is 0 to 1 to 2 to 3.
                    ReviewTheme.apply(null, null, null, null, FragmentViewModelFactories.composableLambda(214448799, true, new YearlyReviewContent(this.state, this.fragment, (byte)1), recomposer1), recomposer1, 24576, 15);
                }
                else {
                    recomposer1.clearSelection();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                TaskHost recomposer0 = (TaskHost)first;
                int integer1 = ((Integer)second).intValue();
                boolean recordInvocation0 = recomposer0.updateFlag(integer1 & 1, (integer1 & 3) != 2);
                if (recordInvocation0) {
                    float density = ((ComposeViewState)recomposer0.readValue(CompositionLocals.LocalDensity)).getDensity();
                    // Keeps the current density and passes 1f as the second value.
                    ComposeSurface.surface(CompositionLocals.LocalDensity.provides(new DensityValue(density, 1f)), FragmentViewModelFactories.composableLambda(-152773153, true, new YearlyReviewContent(this.state, this.fragment, (byte)2), recomposer0), recomposer0, 56);
                }
                else {
                    recomposer0.clearSelection();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                TaskHost recomposer2 = (TaskHost)first;
                int integer2 = ((Integer)second).intValue();
                boolean recordInvocation2 = recomposer2.updateFlag(integer2 & 1, (integer2 & 3) != 2);
                if (recordInvocation2) {
                    // Picks the dark or light color set for the surface.
                    boolean recordInvocation3 = GeometryUtils.isDarkTheme(recomposer2);
                    SurfaceHelpers.surface(null, null, (recordInvocation3 ? ColorSchemeSet.dark : ColorSchemeSet.light).color, 0L, 0f, 0f, null, FragmentViewModelFactories.composableLambda(-1064701980, true, new YearlyReviewContent(this.state, this.fragment, (byte)3), recomposer2), recomposer2, 12582912, 123);
                }
                else {
                    recomposer2.clearSelection();
                }

                return Unit.INSTANCE;
            }
            default: {
                TaskHost recomposer3 = (TaskHost)first;
                int core = ((Integer)second).intValue();
                boolean recordInvocation4 = recomposer3.updateFlag(core & 1, (core & 3) != 2);
                if (recordInvocation4) {
                    ContentAlignmentInfo boxInfo = BoxLayouts.measurePolicy(AlignmentConstants.defaultAlignment, false);
                    int keyHash = Long.hashCode(recomposer3.getIdValue());
                    Density density0 = recomposer3.getConfig();
                    ModifierCompanion modifierCompanion0 = ModifierCompanion.INSTANCE;
                    UiModifier modifier = DurationConverter.materialize(recomposer3, modifierCompanion0);
                    NodeFactory nodeFactory = ComposeNodeOps.constructor;
                    // Without a holder no node can be emitted, so this fails at once.
                    if (recomposer3.getHolder() == null) {
                        AuthSessionKt.failMissingApplier();
                        throw null;
                    }

                    recomposer3.reset();
                    if (recomposer3.isEnabled()) {
                        recomposer3.setOnDismiss(nodeFactory);
                    }
                    else {
                        recomposer3.refresh();
                    }

                    ComposeUpdater.set(recomposer3, boxInfo, ComposeNodeOps.setMeasurePolicy);
                    ComposeUpdater.set(recomposer3, density0, ComposeNodeOps.setLocalMap);
                    ComposeUpdater.set(recomposer3, keyHash, ComposeNodeOps.setKeyHash);
                    ComposeUpdater.initialize(recomposer3, ComposeNodeOps.applyKeyHash);
                    ComposeUpdater.set(recomposer3, modifier, ComposeNodeOps.setModifier);
                    ReviewHeader.render(0, 1, recomposer3, false);
                    ReviewStateComposables.EditorContent(this.state, false, recomposer3, 56, 0);
                    UiModifier imageModifier = MatrixMath.paddingWithDefaults(ColumnScope.INSTANCE.align(modifierCompanion0, AlignmentConstants.imageAlignment), 0f, 0f, 0f, 32f, 7);
                    UtilityHelpers.drawImageWithBadge(IconResolver.loadPainter(2131231136, recomposer3, 0), null, imageModifier, null, null, 0f, null, recomposer3, 56, 120);
                    UiModifier badgeModifier = MatrixMath.padding(ColumnScope.INSTANCE.align(modifierCompanion0, AlignmentConstants.badgeAlignment), 16f);
                    // The year comes from the fragment arguments. getInt returns 0 when the key is
                    // absent.
                    int year = this.fragment.requireArguments().getInt("year");
                    WorkSupport.yearBadge(year, ShadowPreset.Small, badgeModifier, recomposer3, 48, 0);
                    recomposer3.clearAll();
                }
                else {
                    recomposer3.clearSelection();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
