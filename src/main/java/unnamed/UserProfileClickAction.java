/*
 * Click handler for the user profile screen, with the branch chosen by actionId. Value 0 runs the
 * account action, 1 runs the secondary action, and any other value opens notifications. For 0 and
 * the default branch, a missing user id first sends the user to authentication, tagged with the
 * requested feature. Every branch returns Unit.
 */
package unnamed;

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs;
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents;
import com.brinefen.tour.userProfile.ui.UserProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserProfileClickAction implements Function0 {

    public final UserProfileFragment fragment;
    /**
     * Only 0 and 1 have their own branches; every other byte, including negative values, falls to
     * the notifications branch.
     */
    public final byte actionId;

    public UserProfileClickAction(UserProfileFragment fragment, byte actionId) {
        super();
        this.actionId = actionId;
        this.fragment = fragment;
    }





    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Logged-out users are sent to authentication first
                if (this.fragment.getViewModel().getUserId() == null) {
                    this.fragment.getAuthenticationNavigationDelegate().launch(new AuthenticationArgs(AuthenticationEvents.Source.MyBrinefen, AuthenticationEvents.Feature.None, null));
                } else {
                    this.fragment.getViewModel().onAccountActionClicked();
                }
                return Unit.INSTANCE;
            case 1:
                // The secondary action has no login check and runs even when the user id is null.
                this.fragment.getViewModel().onSecondaryActionClicked();
                return Unit.INSTANCE;
            default:
                // Same login gate as case 0, but the authentication request names the
                // Notifications feature instead of None.
                if (this.fragment.getViewModel().getUserId() == null) {
                    this.fragment.getAuthenticationNavigationDelegate().launch(new AuthenticationArgs(AuthenticationEvents.Source.MyBrinefen,
                            AuthenticationEvents.Feature.Notifications, null));
                } else {
                    this.fragment.getViewModel().onNotificationsClicked();
                }
                return Unit.INSTANCE;
        }
    }
}
