/*
 * Opens a friend screen through the activity's NavController, passing the user id under the key
 * friendUserId.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.LazyKt;

import timber.log.Timber;

public final class FriendNavigator implements FriendNavigatorContract {
    public final Activity activity;
    public final Lazy navController;

    public FriendNavigator(Activity activity) {
        activity.getClass();
        this.activity = activity;
        // The lazy producer receives this navigator, so the controller is looked up only when
        // navigateToFriend first runs.
        this.navController = LazyKt.lazy(new FriendNavControllerProducer(this));
    }

    @Override
    public final void navigateToFriend(String userId) {
        NavController controller = (NavController) this.navController.getValue();
        controller.getClass();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("friendUserId", userId);
            controller.navigate(2131362788, bundle, null);
        } catch (IllegalArgumentException e) {
            // NavController rejects a destination it cannot reach with IllegalArgumentException;
            // here it is logged at debug level with the destination id, and the call returns
            // normally.
            Timber.Forest.d(e, HashUtils.concatWithId("Unable to navigate to ", 2131362788));
        }
    }
}
