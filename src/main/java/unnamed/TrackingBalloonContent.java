/*
 * Composable bodies for a tracking fragment, chosen by variant and invoked with a Composer and a
 * changed mask. Variant 0 shows an alert dialog whose button content is variant 1 of this same
 * class, nested through rememberLambda, and variant 1 draws a button with a remembered click
 * action. Variants 2 and 3 and the default collect view-model flows as state and wrap content in a
 * balloon; the default does so only while a preset preview exists. Each branch skips to its group
 * end when the composer is skipping and the mask's low two bits equal 2.
 */
package unnamed;

// The tracking tab's balloons in another shape than TrackingFragment's (it reads view-model members no copy has), renamed
// from TrackingScreenContent, the name under which the fragment's own contents are written.

import com.brinefen.tour.tracking.ui.TrackingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;

public final class TrackingBalloonContent implements Function2 {
    public final byte variant;

    /**
     * Shared by every variant and passed to each nested lambda; changedInstance compares it to
     * decide whether remembered actions are rebuilt.
     */
    public final TrackingFragment fragment;

    public TrackingBalloonContent(TrackingFragment trackingFragment, byte variant) {
        this.variant = variant;
        this.fragment = trackingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, marking the first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        TrackingFragment trackingFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the skip check returns false, the body is skipped and skipToGroupEnd runs
                // instead. The check pairs the low bit with (changed & 3) != 2.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda title = TrackingComposableSingletons.dialogTitle;
                    ComposableLambda text = TrackingComposableSingletons.dialogText;
                    Integer icon = 2131231456;
                    // Nests variant 1 of this class as the dialog's button, so one type renders
                    // both the dialog and its button.
                    ComposableLambda button = FragmentViewModelFactories.rememberLambda(-1481770468, true, new TrackingBalloonContent(trackingFragment, (byte) 1), composer);
                    boolean matches = composer.changedInstance(trackingFragment);
                    Object current = composer.rememberedValue();
                    // The action is rebuilt on first composition or when the fragment instance
                    // changes; otherwise the remembered TrackingFragmentAction is reused across
                    // recompositions.
                    if (matches || current == empty) {
                        current = new TrackingFragmentAction(trackingFragment, (byte) 4);
                        composer.updateRememberedValue(current);
                    }
                    AlertDialogs.AlertDialogContent(title, text, null, icon, button, (Function0) current, composer, 24630, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    boolean matches2 = composer2.changedInstance(trackingFragment);
                    Object current2 = composer2.rememberedValue();
                    if (matches2 || current2 == empty) {
                        // Uses action code 5 where the dialog was given 4, so the dialog and its
                        // button trigger different fragment actions.
                        current2 = new TrackingFragmentAction(trackingFragment, (byte) 5);
                        composer2.updateRememberedValue(current2);
                    }
                    // Only the click action and the shared label are supplied; the remaining
                    // arguments are null or false.
                    ButtonComposables.button((Function0) current2, null, false, null, null, null, TrackingComposableSingletons.buttonLabel, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    // Reading the collected state's value during composition ties this scope to
                    // uiState, and the current value is captured into the balloon body's
                    // ComposableLambdaDispatcher.
                    TrackingUiState uiState = (TrackingUiState) ComposeStateKt.collectAsState(trackingFragment.getTrackingViewModel().uiState, composer3, 0).getValue();
                    BalloonComposeUi.balloon(null, null, null, null, FragmentViewModelFactories.rememberLambda(-1827391679, true, new ComposableLambdaDispatcher(trackingFragment, uiState, (byte) 11), composer3), composer3, 24576, 15);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    // The activityState value goes straight to ActivityContent, which is emitted
                    // ahead of the balloon, while contentState is passed as a holder to
                    // TrackingContentLambda.
                    State activityState = ComposeStateKt.collectAsState(trackingFragment.getTrackingViewModel().activityState, composer4, 0);
                    ComposeStateHolder contentState = ComposeStateKt.collectAsState(trackingFragment.getTrackingViewModel().contentState, composer4, 0);
                    WorkSupport.ActivityContent((TrackingActivityState) activityState.getValue(), composer4, 8);
                    BalloonComposeUi.balloon(null, null, null, null, FragmentViewModelFactories.rememberLambda(965644421, true, new TrackingContentLambda(trackingFragment, contentState, (byte) 0), composer4), composer4, 24576, 15);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    // Read on every composition, so a change between null and non-null switches
                    // which of the groups below is emitted.
                    PresetPreview preview = (PresetPreview) ComposeStateKt.collectAsState(trackingFragment.getTrackingViewModel().presetPreview, composer5, 0).getValue();
                    // Null and non-null previews use different group keys, so each branch keeps
                    // its own slots; both close with endReplaceGroup.
                    if (preview == null) {
                        composer5.startReplaceGroup(1675811669);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(1675811670);
                        // The non-null preview is captured in a new PresetPreviewLambda each time
                        // this branch composes.
                        BalloonComposeUi.balloon(null, null, null, null, FragmentViewModelFactories.rememberLambda(1801830504, true, new PresetPreviewLambda(trackingFragment, preview), composer5), composer5, 24576, 15);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
