/*
 * Composable content for UserActivityDetailFragment, chosen by the mode byte. Each branch reads
 * flags from arg2 and skips to the group end, or collects one or more of the fragment's view-model
 * flows as state and emits content. Most branches wrap their content in AppTheme. Mode 4 wraps a
 * mode-1 instance of this class in AppTheme, so mode 1 runs inside that theme. Modes 2, 3 and the
 * default return early without emitting anything when their collected value is null, and any mode
 * outside 0 to 4 runs the default branch.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;

public final class UserActivityDetailContent implements Function2 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always draws the
     * same part of the screen.
     */
    public final byte mode;
    public final UserActivityDetailFragment fragment;

    public UserActivityDetailContent(UserActivityDetailFragment userActivityDetailFragment, byte mode) {
        this.mode = mode;
        this.fragment = userActivityDetailFragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte mode22 = mode;
        UserActivityDetailFragment fragment = this.fragment;
        switch (mode22) {
            case 0: {
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                // Same rule as elsewhere: flags 2 in the low two bits means skip and
                // skipToGroupEnd, and only bit 0 goes to the skip check.
                if ((flags & 3) != 2 || !cmp.getSkipping()) {
                    // The State object itself, not its value, goes to the
                    // ComposableLambdaDispatcher of kind 13, so the value is read inside that
                    // content.
                    State mutableState = ComposeStateKt.collectAsState(fragment.getDetailViewModel().userActivityState, cmp, 0);
                    AppThemeKt.AppTheme(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(-355259951, true, new ComposableLambdaDispatcher(fragment, mutableState, (byte) 13), cmp), cmp, 24576, 15);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                if ((flags & 3) != 2 || !cmp.getSkipping()) {
                    // Both sheets are collected on every pass that is not skipped, always in the
                    // same order. The detail view model's report sheet is drawn first and the
                    // photos view model's sheet second.
                    FormComponents.confirmationDialog((ReportSheetState) ComposeStateKt.collectAsState(fragment.getDetailViewModel().reportSheetState, cmp, 0).getValue(), cmp, 0);
                    FormComponents.confirmationDialog((ReportSheetState) ComposeStateKt.collectAsState(fragment.getPhotosViewModel().photoReportSheetState, cmp, 0).getValue(), cmp, 0);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                if ((flags & 3) != 2 || !cmp.getSkipping()) {
                    UserActivityHolder holder = (UserActivityHolder) ComposeStateKt.collectAsState(fragment.getDetailViewModel().rateDialogState, cmp, 0).getValue();
                    // With no rate state nothing is emitted, and skipToGroupEnd is not called
                    // either.
                    if (holder == null) {
                        return Unit.INSTANCE;
                    }
                    // The non-null holder is captured by UserActivityRateLambda, so the dialog
                    // content shows the value read on this pass.
                    AppThemeKt.AppTheme(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(1782651962, true, new UserActivityRateLambda(fragment, holder), cmp), cmp, 24576, 15);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                if ((flags & 3) != 2 || !cmp.getSkipping()) {
                    // The photo model is whatever selectedItem returns for the current gallery
                    // tabs. When it is null, nothing is emitted for this pass.
                    PhotoGalleryModel photoGalleryModel = (PhotoGalleryModel) UiHelpers2.selectedItem((TabState) ComposeStateKt.collectAsState(fragment.getPhotosViewModel().galleryTabs, cmp, 0).getValue());
                    if (photoGalleryModel == null) {
                        return Unit.INSTANCE;
                    }
                    PhotosState photosState = photoGalleryModel.photosState;
                    Flow producer = photosState.producer;
                    // Both instance checks run because | does not short-circuit. The effect block
                    // is rebuilt when photosState or the fragment differs from the last pass, or
                    // the slot is empty.
                    boolean changed = cmp.changedInstance(photosState) | cmp.changedInstance(fragment);
                    Object next = cmp.rememberedValue();
                    if (changed || next == Composer.Companion.getEmpty()) {
                        next = new ActivityCoroutineLambda(photosState, fragment, null, (byte) 6);
                        cmp.updateRememberedValue(next);
                    }
                    // Keyed on the producer flow, so the remembered ActivityCoroutineLambda is
                    // cancelled and started again whenever photosState holds a different producer.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(producer, (Function2) next, cmp, 0);
                    AppThemeKt.AppTheme(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(1650328217, true, new PhotosContentLambda(photosState), cmp), cmp, 24576, 15);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                if ((flags & 3) != 2 || !cmp.getSkipping()) {
                    // The mode-1 instance is built anew each pass but wrapped by
                    // rememberComposableLambda, so it runs the two report sheets inside AppTheme.
                    AppThemeKt.AppTheme(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(1518004472, true, new UserActivityDetailContent(fragment, (byte) 1), cmp), cmp, 24576, 15);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                if ((flags & 3) != 2 || !cmp.getSkipping()) {
                    // When the webcam state is null the branch returns without drawing, and the
                    // WebcamContentLambda of kind 0 is never created.
                    WebcamMapController webcamMapController = (WebcamMapController) ComposeStateKt.collectAsState(fragment.getDetailViewModel().webcamState, cmp, 0).getValue();
                    if (webcamMapController == null) {
                        return Unit.INSTANCE;
                    }
                    AppThemeKt.AppTheme(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(1385680727, true, new WebcamContentLambda(webcamMapController, (byte) 0), cmp), cmp, 24576, 15);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
