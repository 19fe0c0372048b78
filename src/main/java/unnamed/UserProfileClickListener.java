/*
 * Handles clicks on the user profile screen, with one listener class serving every menu item. The
 * byte menuAction, fixed at construction, chooses which navigator call or view-model action runs.
 * Most codes open a destination directly. A few first check login state or offline-map access, and
 * they send the user to authentication or purchase when that check fails.
 */
package unnamed;

import android.view.View;

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs;
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents;
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptionsFactoryKt;
import com.brinefen.tour.userProfile.ui.UserProfileFragment;

public final class UserProfileClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;
    public final byte menuAction;

    public UserProfileClickListener(UserProfileFragment fragment, byte menuAction) {
        this.menuAction = menuAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 4, 5 and 6 all open the profile editor. Any code outside 0 to 16 opens the About
        // screen.
        switch (menuAction) {
            case 0:
                fragment.getNavigator().openSettings();
                break;
            case 1:
                fragment.getNavigator().openAccount();
                break;
            case 2:
                fragment.getNavigator().openFriends();
                break;
            case 3:
                fragment.getNavigator().openActivities();
                break;
            case 4:
                fragment.getNavigator().openProfileEditor();
                break;
            case 5:
                fragment.getNavigator().openProfileEditor();
                break;
            case 6:
                fragment.getNavigator().openProfileEditor();
                break;
            case 7:
                fragment.getNavigator().openStatistics();
                break;
            case 8:
                // Opens purchase with "none" as the tracked feature, because no specific feature
                // triggered it.
                fragment.getNavigator().openPurchase(PurchaseTrackingOptionsFactoryKt.PurchaseTrackingOptions("none", "my_brinefen", null));
                break;
            case 9:
                fragment.getViewModel().refreshProfile();
                break;
            case 10:
                // Does nothing when the fragment has no activity. Otherwise, offline maps open
                // directly when access is granted, and the purchase screen tagged "offline_maps"
                // opens when it is not.
                if (fragment.getActivity() != null) {
                    if (fragment.getViewModel().offlineMapsAccess.hasAccess.invoke()) {
                        fragment.getNavigator().openOfflineMaps();
                    } else {
                        fragment.getNavigator().openPurchase(PurchaseTrackingOptionsFactoryKt.PurchaseTrackingOptions("offline_maps", "my_brinefen", null));
                    }
                }
                break;
            case 11: {
                ActivitySettingsViewModel viewModel = fragment.getViewModel();
                // Runs in the view model's coroutine scope, so the work is cancelled when the view
                // model is cleared.
                CoroutineBuilders.launch(ScopeUtils.viewModelScope(viewModel), null, null,
                        new ProfileCoroutineBlock(viewModel, null, (byte) 19), 3);
                break;
            }
            case 12:
                fragment.getNavigator().openHelp();
                break;
            case 13:
                fragment.getNavigator().openFeedback();
                break;
            case 14:
                fragment.getNavigator().openPrivacySettings();
                break;
            case 15:
                // A null user id means no one is signed in, so authentication is launched with
                // YearlyReview as the feature. A signed-in user goes straight to the review.
                if (fragment.getViewModel().getUserId() == null) {
                    fragment.getAuthenticationNavigationDelegate().launch(new AuthenticationArgs(AuthenticationEvents.Source.MyBrinefen,
                            AuthenticationEvents.Feature.YearlyReview, null));
                } else {
                    fragment.getNavigator().openYearlyReview();
                }
                break;
            case 16: {
                ActivitySettingsViewModel viewModel = fragment.getViewModel();
                String userId = viewModel.getUserId();
                ProfileEvents events = viewModel.events;
                // Unlike code 15, this code does not navigate; it sends an event through the view
                // model, either a login request tagged PeakLog or a request to open the peak log.
                if (userId == null) {
                    events.send(new ShowLoginEvent(new AuthenticationArgs(AuthenticationEvents.Source.MyBrinefen,
                            AuthenticationEvents.Feature.PeakLog, null)));
                } else {
                    events.send(OpenPeakLogEvent.INSTANCE);
                }
                break;
            }
            default:
                fragment.getNavigator().openAbout();
                break;
        }
    }
}
