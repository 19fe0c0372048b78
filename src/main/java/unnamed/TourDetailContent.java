/*
 * Composable bodies for a TourDetailFragment, chosen by the variant byte and run as Function2 of
 * composer and flags. Variants 0 and 2 render AppTheme around a nested instance of variant 4 and
 * variant 1. Variant 1 collects activityDetailState and shows ActivityDetailContent. Variant 3
 * collects overlayState and, when it isn't null, themes an OverlayContent. Any other value
 * collects reportSheetState and shows a confirmation dialog for it.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.TourDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TourDetailContent implements Function2 {
    public final byte variant;
    public final TourDetailFragment fragment;

    public TourDetailContent(TourDetailFragment tourDetailFragment, byte variant) {
        this.variant = variant;
        this.fragment = tourDetailFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.variant;
        boolean z = false;
        TourDetailFragment tourDetailFragment = this.fragment;
        switch (b) {
            case 0:
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                // The body runs when the low two bits of flags are not 2 or the composer is not
                // skipping; with flags 2 and a skipping composer the group is skipped. Because z
                // is false, the ternary reduces to the plain test.
                if (((flags & 3) != 2 ? true : z) || !composer.getSkipping()) {
                    // The themed content is variant 4, so this theme hosts the report-sheet
                    // dialog.
                    AppTheme.render(null, null, null, null, ComposableLambdas.rememberComposableLambda(-728490505, true, new TourDetailContent(tourDetailFragment, (byte) 4), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) p0;
                int flags3 = (Integer) p1;
                if ((flags3 & 3) != 2 || !composer3.getSkipping()) {
                    ActivityDetailViewModel activityDetailViewModel = (ActivityDetailViewModel) FlowState.collectAsState(tourDetailFragment.getViewModel().activityDetailState, composer3, 0).getValue();
                    int index = ActivityDetailViewModel.DEFAULT_INDEX;
                    ActivityDetailContent.show(activityDetailViewModel, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer5 = (Composer) p0;
                int flags5 = (Integer) p1;
                if (((flags5 & 3) != 2 ? true : z) || !composer5.getSkipping()) {
                    // The themed content is variant 1, so this theme hosts the activity detail
                    // content.
                    AppTheme.render(null, null, null, null, ComposableLambdas.rememberComposableLambda(-281445536, true, new TourDetailContent(tourDetailFragment, (byte) 1), composer5), composer5, 24576, 15);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer7 = (Composer) p0;
                int flags7 = (Integer) p1;
                if ((flags7 & 3) != 2 || !composer7.getSkipping()) {
                    OverlayState overlayState = (OverlayState) FlowState.collectAsState(tourDetailFragment.getViewModel().overlayState, composer7, 0).getValue();
                    // A null overlay state emits nothing and returns early, so no theme is
                    // rendered until the flow holds a value.
                    if (overlayState == null) {
                        return Unit.INSTANCE;
                    }
                    AppTheme.render(null, null, null, null, ComposableLambdas.rememberComposableLambda(192073407, true, new OverlayContent(tourDetailFragment, overlayState), composer7), composer7, 24576, 15);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) p0;
                int flags8 = (Integer) p1;
                if ((flags8 & 3) != 2 || !composer8.getSkipping()) {
                    FormComponents.confirmationDialog((ReportSheetState) FlowState.collectAsState(tourDetailFragment.getViewModel().reportSheetState, composer8, 0).getValue(), composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
