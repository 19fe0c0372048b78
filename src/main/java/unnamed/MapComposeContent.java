/*
 * Supplies the Compose content of the 3D map fragment as a two-argument composable lambda whose
 * byte kind chooses the body. Kind 0 wraps a kind 1 instance, sharing the same fragment, in the
 * app theme. Kind 1 collects the view model's state, keeps a saveable selection value, launches an
 * effect, draws the map screen inside system-bar padding and shows a confirmation dialog driven by
 * that selection. Both bodies skip their group when Compose reports nothing to redo.
 */
package unnamed;

import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class MapComposeContent implements Function2 {
    public final byte kind;
    public final ThreeDMapFragment fragment;

    public MapComposeContent(ThreeDMapFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // The low two bits of flags give the parameters' change state; recomposition is
                // bypassed through skipToGroupEnd only when they equal 2 and the composer is
                // skipping.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    // Wraps the map content (kind 1) in the app theme
                    ThemeComposables.themed(null, null, null, null,
                            ComposableLambdas.composableLambda(-1691113818, true,
                                    new MapComposeContent(this.fragment, (byte) 1), composer),
                            composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    ThreeDMapFragment fragment = this.fragment;
                    State uiState = FlowStates.collectAsState(
                            fragment.viewModelDelegate.getValue().getState(), composer, 0);
                    Object[] inputs = new Object[0];
                    // rememberedValue returns the empty sentinel on first composition, so the
                    // initializer is made once and stored; remembered slots are read in a fixed
                    // order, so moving or removing one of these blocks shifts every later slot.
                    Object initializer = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (initializer == empty) {
                        initializer = new InitialValueFactory((byte) 18);
                        composer.updateRememberedValue(initializer);
                    }
                    // The selection value is held in saveable remembered state whose first value
                    // comes from the factory above.
                    MutableState selectionState = (MutableState) SaveableStates.rememberSaveable(
                            inputs, (Function0) initializer, composer, 48);
                    Unit unit = Unit.INSTANCE;
                    // Bitwise | rather than || makes every changed call run, so each input is
                    // recorded even when an earlier one already changed.
                    boolean effectChanged = composer.changed(uiState) | composer.changed(selectionState)
                            | composer.changedInstance(fragment);
                    Object effect = composer.rememberedValue();
                    // The effect block is rebuilt whenever the state, selection or fragment
                    // differs, so it refers to the current ones; it is launched with Unit as its
                    // key.
                    if (effectChanged || effect == empty) {
                        EffectBlock block = new EffectBlock((byte) 28, null, uiState, fragment, selectionState);
                        composer.updateRememberedValue(block);
                        effect = block;
                    }
                    EffectLaunchers.launch(composer, unit, (Function2) effect);
                    WindowInsets insets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
                    Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, insets);
                    // The screen gets the whole UI state and, separately, its content field, both
                    // read from the current collected value.
                    ThreeDMapScreen.render((ThreeDMapUiState) uiState.getValue(),
                            ((ThreeDMapUiState) uiState.getValue()).content, modifier, composer, 0, 0);
                    Integer value = (Integer) selectionState.getValue();
                    DialogAppearance appearance = DialogAppearances.STANDARD;
                    boolean dismissChanged = composer.changed(selectionState);
                    Object dismiss = composer.rememberedValue();
                    if (dismissChanged || dismiss == empty) {
                        // The dismiss action depends only on the selection state, so it is
                        // recreated only when that state object changes.
                        dismiss = new StateResetAction(selectionState, (byte) 12);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 onDismiss = (Function0) dismiss;
                    boolean confirmChanged = composer.changed(selectionState) | composer.changedInstance(fragment);
                    Object confirm = composer.rememberedValue();
                    if (confirmChanged || confirm == empty) {
                        // The confirm action needs both the fragment and the selection, hence the
                        // combined change check just above.
                        confirm = new FragmentStateAction(fragment, selectionState, (byte) 10);
                        composer.updateRememberedValue(confirm);
                    }
                    ConfirmationDialog.show(value, 2132019908, 2132018596, appearance, onDismiss, (Function0) confirm,
                            composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
