package unnamed;

import com.brinefen.tour.tracking.ui.TrackingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies for the tracking screen, chosen by variant: 0 is the alert dialog, 1 its
 * button, 2 and 3 are balloons fed from view-model state, and any other value is the preset
 * preview.
 */
public final class TrackingScreenContent implements Function2 {
    public final byte variant;

    public final TrackingFragment fragment;

    public TrackingScreenContent(TrackingFragment trackingFragment, byte variant) {
        this.variant = variant;
        this.fragment = trackingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposeEmptyMarker empty = ComposeEmptySlots.EMPTY;
        TrackingFragment trackingFragment = this.fragment;
        switch (this.variant) {
            case 0:
                TaskHost composer = (TaskHost) obj;
                int changed = (Integer) obj2;
                // When updateFlag returns false, the body is skipped and clearSelection runs
                // instead. The check pairs the low bit with (changed & 3) != 2.
                if (composer.updateFlag(changed & 1, (changed & 3) != 2)) {
                    ComposableContent3 title = TrackingComposableSingletons.dialogTitle;
                    ComposableContent3 text = TrackingComposableSingletons.dialogText;
                    Integer icon = 2131231456;
                    // The dialog's button is variant 1 of this class over the same fragment,
                    // remembered under its own key.
                    ComposableContent3 button = FragmentViewModelFactories.rememberLambda(-1481770468, true, new TrackingScreenContent(trackingFragment, (byte) 1), composer);
                    boolean matches = composer.matchesObject(trackingFragment);
                    Object current = composer.getCurrent();
                    // The action is rebuilt when matchesObject reports a different fragment or the
                    // slot is empty, so a new fragment gets a new action.
                    if (matches || current == empty) {
                        current = new TrackingFragmentAction(trackingFragment, (byte) 4);
                        composer.submitItem(current);
                    }
                    AlertDialogs.AlertDialogContent(title, text, null, icon, button, (Function0) current, composer, 24630, 4);
                } else {
                    composer.clearSelection();
                }
                return unit;
            case 1:
                TaskHost composer2 = (TaskHost) obj;
                int changed2 = (Integer) obj2;
                if (composer2.updateFlag(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean matches2 = composer2.matchesObject(trackingFragment);
                    Object current2 = composer2.getCurrent();
                    if (matches2 || current2 == empty) {
                        // Byte 5 differs from the dialog's byte 4, so the button gets its own
                        // action.
                        current2 = new TrackingFragmentAction(trackingFragment, (byte) 5);
                        composer2.submitItem(current2);
                    }
                    ButtonComposables.button((Function0) current2, null, false, null, null, null, TrackingComposableSingletons.buttonLabel, composer2, 805306368, 510);
                } else {
                    composer2.clearSelection();
                }
                return unit;
            case 2:
                TaskHost composer3 = (TaskHost) obj;
                int changed3 = (Integer) obj2;
                if (composer3.updateFlag(changed3 & 1, (changed3 & 3) != 2)) {
                    // The collected value is read on every run, so the balloon content is built
                    // from the current ui state.
                    TrackingUiState uiState = (TrackingUiState) ComposeStateKt.collectAsState(trackingFragment.getTrackingViewModel().uiState, composer3, 0).getValue();
                    BalloonComposeUi.balloon(null, null, null, null, FragmentViewModelFactories.rememberLambda(-1827391679, true, new ComposableLambdaDispatcher(trackingFragment, uiState, (byte) 11), composer3), composer3, 24576, 15);
                } else {
                    composer3.clearSelection();
                }
                return unit;
            case 3:
                TaskHost composer4 = (TaskHost) obj;
                int changed4 = (Integer) obj2;
                if (composer4.updateFlag(changed4 & 1, (changed4 & 3) != 2)) {
                    // activityState is unwrapped here, while contentState is passed as a holder to
                    // TrackingContentLambda, which reads it itself.
                    ComposeState activityState = ComposeStateKt.collectAsState(trackingFragment.getTrackingViewModel().activityState, composer4, 0);
                    ComposeStateHolder contentState = ComposeStateKt.collectAsState(trackingFragment.getTrackingViewModel().contentState, composer4, 0);
                    WorkSupport.ActivityContent((TrackingActivityState) activityState.getValue(), composer4, 8);
                    BalloonComposeUi.balloon(null, null, null, null, FragmentViewModelFactories.rememberLambda(965644421, true, new TrackingContentLambda(trackingFragment, contentState, (byte) 0), composer4), composer4, 24576, 15);
                } else {
                    composer4.clearSelection();
                }
                return unit;
            default:
                TaskHost composer5 = (TaskHost) obj;
                int changed5 = (Integer) obj2;
                if (composer5.updateFlag(changed5 & 1, (changed5 & 3) != 2)) {
                    PresetPreview preview = (PresetPreview) ComposeStateKt.collectAsState(trackingFragment.getTrackingViewModel().presetPreview, composer5, 0).getValue();
                    // Null and non-null previews use different group keys, so each branch keeps
                    // its own slots; both close with finishSession.
                    if (preview == null) {
                        composer5.selectIndex(1675811669);
                        composer5.finishSession();
                    } else {
                        composer5.selectIndex(1675811670);
                        BalloonComposeUi.balloon(null, null, null, null, FragmentViewModelFactories.rememberLambda(1801830504, true, new PresetPreviewLambda(trackingFragment, preview), composer5), composer5, 24576, 15);
                        composer5.finishSession();
                    }
                } else {
                    composer5.clearSelection();
                }
                return unit;
        }
    }
}
