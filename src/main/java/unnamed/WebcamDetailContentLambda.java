/*
 * Supplies two Compose content lambdas from one class, picked by classId. Id 0 renders a padded
 * container whose content is another instance of this class with id 1, sharing the same fragment
 * and state; any other id renders the suggestion content from the state's value and the event
 * handler of the fragment's view model. Both branches return Unit.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailFragment;
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;

public final class WebcamDetailContentLambda implements Function2 {
    public final byte classId;
    public final WebcamDetailFragment fragment;
    public final State uiState;

    /**
     * b becomes classId; only 0 selects the container branch, and every other value selects the
     * suggestion branch.
     */
    public WebcamDetailContentLambda(WebcamDetailFragment webcamDetailFragment, State composeState, byte b) {
        this.classId = b;
        this.fragment = webcamDetailFragment;
        this.uiState = composeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer restartableComposable = (Composer) obj;
        int intValue = (Integer) obj2;
        State composeState = this.uiState;
        WebcamDetailFragment webcamDetailFragment = this.fragment;
        switch (this.classId) {
            case 0:
                // When the skip check returns false, the body is skipped and skipToGroupEnd is
                // called instead.
                if ((intValue & 3) != 2 || !restartableComposable.getSkipping()) {
                    PaddingValues padding = MatrixMath.paddingValues(10.0f, 10.0f, 0.0f, 0.0f, 12);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The nested lambda is passed through composableLambda with a fixed key and
                    // the composer; creating it with id 1 makes it take the default branch.
                    PointingDetailsKt.render(StatefulModifiers.attach(MatrixMath.padding(modifierCompanion, padding), RememberedStates.remember(restartableComposable), null), null, 0L, 0L, 0.0f, 0.0f, null, JavaCollectionsStaticMethodBridge.composableLambda(-2045384539, true, new WebcamDetailContentLambda(webcamDetailFragment, composeState, (byte) 1), restartableComposable), restartableComposable, 12582912, 126);
                } else {
                    restartableComposable.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !restartableComposable.getSkipping()) {
                    // The view model is read from the fragment's lazy delegate on each run of this
                    // branch, and the state value is cast to PoiSuggestionState.
                    PoiSuggestionPreviews.SuggestionContent((PoiSuggestionState) composeState.getValue(), ((WebcamDetailViewModel) webcamDetailFragment.viewModel$delegate.getValue()).eventHandler, restartableComposable, 8);
                } else {
                    restartableComposable.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
