package unnamed;

import android.view.MenuItem;

import androidx.core.splashscreen.SplashScreen;

import com.brinefen.tour.app.screen.main.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Routes the activity's splash screen and navigation callbacks to its nav controller.
 */
public final class MainNavigationHandler implements SplashScreen.KeepOnScreenCondition, NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    public final MainActivity activity;

    public MainNavigationHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem menuItem) {
        int stableFlags = MainActivity.stableFlags;
        menuItem.getClass();
        androidx.navigation.NavController navController = this.activity.getNavController();
        int itemId = menuItem.getItemId();
        NavStateController navigator = navController.impl;
        // Reselecting an item pops back to its destination if that destination is on the back
        // stack. Listeners are notified only when the pop happened.
        if (navigator.popBackStackInternal(itemId, false, false)) {
            navigator.dispatchOnDestinationChanged();
        }
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        int stableFlags = MainActivity.stableFlags;
        MainActivity mainActivity = this.activity;
        // The splash screen stays while there is no session state, or while the UI is in the
        // default phase.
        return mainActivity.getMainViewModel().session.state.getValue() == null
                || ((MainUiState) mainActivity.getMainViewModel().uiState.getValue()).phase.equals(DefaultPhase.INSTANCE);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        int stableFlags = MainActivity.stableFlags;
        it.getClass();
        MainActivity mainActivity = this.activity;
        androidx.navigation.NavController navController = mainActivity.getNavController();
        PermissionLauncher activityLauncher = mainActivity.activityLauncher;
        int itemId = it.getItemId();
        NavStateController navigator = navController.impl;
        // Items not yet on the back stack are opened as new destinations.
        if (!navigator.popBackStackInternal(itemId, false, false) || !navigator.dispatchOnDestinationChanged()) {
            int selectedId = it.getItemId();
            String[] permissions = PermissionSets.requested;
            Destination destination;
            // The first three items launch the permission request before opening their screen. The
            // other two open a screen by id without asking.
            if (selectedId == 2131363052) {
                activityLauncher.launch(permissions);
                destination = new NullableArgDestination(null);
            } else if (selectedId == 2131363286) {
                activityLauncher.launch(permissions);
                destination = new FlagDestination(false);
            } else if (selectedId == 2131362080) {
                activityLauncher.launch(permissions);
                destination = new OptionalArgDestination(null);
            } else if (selectedId == 2131362089) {
                destination = new ScreenById(2131362779);
            } else {
                // Any other item id throws, so every new menu item needs its own branch here.
                if (selectedId != 2131363091) {
                    throw new UnknownMenuItemException(HashUtils.concat(it.getItemId(), " not implemented"));
                }
                destination = new ScreenById(2131362810);
            }
            mainActivity.getNavController().navigate(destination.getLayoutId(), destination.getArguments(), null);
        }
        // The selection is always reported as handled.
        return true;
    }
}
