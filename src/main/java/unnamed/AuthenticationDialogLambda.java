package unnamed;

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs;
import com.brinefen.shared.authentication.ui.login.AuthenticationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambda for the authentication dialog. Kind 0 applies the theme and nests a kind 1 lambda, and
 * any other kind renders the authentication screen.
 */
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
                TaskHost taskHost = (TaskHost) obj;
                int intValue = (Integer) obj2;
                // The body runs only if updateFlag accepts the changed mask. Otherwise
                // clearSelection is called.
                if (taskHost.updateFlag(intValue & 1, (intValue & 3) != 2)) {
                    BalloonComposeUi.theme(null, null, null, null, FragmentViewModelFactories.composableLambda(-1574901815, true, new AuthenticationDialogLambda(this.fragment, (byte) 1), taskHost), taskHost, 24576, 15);
                } else {
                    taskHost.clearSelection();
                }
                return Unit.INSTANCE;
            }
            default: {
                TaskHost taskHost = (TaskHost) obj;
                int intValue = (Integer) obj2;
                if (taskHost.updateFlag(intValue & 1, (intValue & 3) != 2)) {
                    AuthenticationDialogFragment authenticationDialogFragment = this.fragment;
                    AuthenticationArgs value = (AuthenticationArgs) authenticationDialogFragment.authenticationViewModel.getValue();
                    // The callback is keyed on the fragment. A new MultiplexFunction is made only
                    // when the fragment changes or nothing is remembered yet.
                    boolean changed = taskHost.changed(authenticationDialogFragment);
                    Object rememberedValue = taskHost.getRememberedValue();
                    if (changed || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new MultiplexFunction(authenticationDialogFragment, (byte) 12);
                        taskHost.updateRememberedValue(rememberedValue);
                    }
                    // AuthenticationArgs.$stable is passed as the last argument.
                    AuthenticationScreens.authenticationScreen(value, (Function1) rememberedValue, taskHost, AuthenticationArgs.$stable);
                } else {
                    taskHost.clearSelection();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
