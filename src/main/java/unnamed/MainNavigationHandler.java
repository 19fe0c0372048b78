/*
 * Serves one MainActivity as its splash-screen keep condition and as both listeners of its
 * navigation bar. Selecting an item pops back to that item's destination if it is already on the
 * back stack. Otherwise it builds a screen argument, may request permissions, and navigates.
 * Reselecting an item only pops back.
 */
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
        menuItem.getClass();
        androidx.navigation.NavController navController = this.activity.getNavController();
        int itemId = menuItem.getItemId();
        // Pops every entry above the item's destination, keeping that destination on top and
        // saving no state; nothing changes if the destination is not on the stack.
        navController.popBackStack(itemId, false, false);
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        MainActivity mainActivity = this.activity;
        // The splash screen stays while there is no session state, or while the UI is in the
        // default phase.
        return mainActivity.getMainViewModel().session.state.getValue() == null
                || mainActivity.getMainViewModel().uiState.getValue().phase.equals(DefaultPhase.INSTANCE);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        it.getClass();
        MainActivity mainActivity = this.activity;
        androidx.navigation.NavController navController = mainActivity.getNavController();
        androidx.activity.result.ActivityResultLauncher<String[]> activityLauncher = mainActivity.getActivityLauncher();
        int itemId = it.getItemId();
        // Items not yet on the back stack are opened as new destinations.
        if (!navController.popBackStack(itemId, false, false)) {
            int selectedId = it.getItemId();
            String[] permissions = AppPermissions.required;
            ScreenArguments destination;
            // Three of the items request the permissions in AppPermissions.required before
            // opening; the two MainScreenArg items do not.
            if (selectedId == 2131363052) {
                activityLauncher.launch(permissions);
                destination = new OpenSearchArgs(null);
            } else if (selectedId == 2131363286) {
                activityLauncher.launch(permissions);
                destination = new OpenTrackingArgs(false);
            } else if (selectedId == 2131362080) {
                activityLauncher.launch(permissions);
                destination = new OpenCreateRouting(null);
            } else if (selectedId == 2131362089) {
                destination = new MainScreenArg(2131362779);
            } else {
                if (selectedId != 2131363091) {
                    // Any other item id fails at once with a NotImplementedError whose message
                    // contains the id.
                    throw new kotlin.NotImplementedError(HashUtils.concat(it.getItemId(), " not implemented"));
                }
                destination = new MainScreenArg(2131362810);
            }
            // The destination supplies both the layout id and the arguments; no navigation options
            // are passed.
            mainActivity.getNavController().navigate(destination.getLayoutId(), destination.getArguments(), null);
        }
        // True is returned on both paths, so the bar shows the item as selected.
        return true;
    }
}
