/*
 * Builds the Compose content of the authentication dialog in two levels, chosen by kind. Kind 0
 * applies the app theme and nests a kind 1 instance as its content. Kind 1 reads the current
 * AuthenticationArgs from the fragment's view model and draws the authentication screen with a
 * remembered callback. Both levels take the Composer and the changed mask as their two arguments
 * and return Unit.
 */
package unnamed;

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs;
import com.brinefen.shared.authentication.ui.login.AuthenticationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AuthenticationDialogLambda implements Function2 {
    public final byte kind;
    public final AuthenticationDialogFragment fragment;

    public AuthenticationDialogLambda(AuthenticationDialogFragment authenticationDialogFragment, byte kind) {
        this.kind = kind;
        this.fragment = authenticationDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer taskHost = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only if the skip check accepts the changed mask. Otherwise
                // skipToGroupEnd is called.
                if ((intValue & 3) != 2 || !taskHost.getSkipping()) {
                    // The nested lambda shares this fragment, so the themed content draws this
                    // same dialog.
                    BalloonComposeUi.theme(null, null, null, null, FragmentViewModelFactories.composableLambda(-1574901815, true, new AuthenticationDialogLambda(this.fragment, (byte) 1), taskHost), taskHost, 24576, 15);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer taskHost = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !taskHost.getSkipping()) {
                    AuthenticationDialogFragment authenticationDialogFragment = this.fragment;
                    // The arguments are read on every run of this level and are not remembered.
                    AuthenticationArgs value = (AuthenticationArgs) authenticationDialogFragment.authenticationViewModel.getValue();
                    boolean changed = taskHost.changed(authenticationDialogFragment);
                    Object rememberedValue = taskHost.rememberedValue();
                    // The MultiplexFunction is rebuilt only when the fragment differs from the
                    // last composition or nothing has been stored yet. Otherwise the stored
                    // instance is reused, so the screen gets the same callback object across
                    // recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new MultiplexFunction(authenticationDialogFragment, (byte) 12);
                        taskHost.updateRememberedValue(rememberedValue);
                    }
                    AuthenticationScreens.authenticationScreen(value, (Function1) rememberedValue, taskHost, AuthenticationArgs.$stable);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
