package unnamed;

import android.app.Activity;
import android.os.Bundle;

import timber.log.Timber;

public final class FriendNavigator implements FriendNavigatorContract {
    public final Activity activity;
    public final p5i navController;

    public FriendNavigator(Activity activity) {
        activity.getClass();
        this.activity = activity;
        this.navController = kj9.b(new DispatchFunction0(this, (byte) 27));
    }

    @Override
    public final void navigateToFriend(String userId) {
        drb controller = (drb) this.navController.getValue();
        controller.getClass();
        try {
            Bundle bundle = new Bundle();
            // A null userId is stored as is under friendUserId.
            bundle.putString("friendUserId", userId);
            controller.d(2131362788, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.concatWithId("Unable to navigate to ", 2131362788));
        }
    }
}
