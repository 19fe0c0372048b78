/*
 * Carries out the Session3 screen actions for a FragmentActivity host. Five of the six navigate
 * methods find the NavController from the host and build a Bundle that is empty or holds one key.
 * They then call navigate with a fixed id, logging any IllegalArgumentException through Timber at
 * debug level and otherwise dropping it. navigateToDefault instead skips the move when the current
 * destination already matches, and passes an action to IconResolver. The coroutine launch and the
 * permission request act only when the host is a MainActivity and do nothing otherwise.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brinefen.tour.app.screen.main.MainActivity;

import java.util.Arrays;

import kotlin.Pair;

import timber.log.Timber;

public final class MainNavigator implements Session3 {
    /**
     * Passed to findNavController in every navigate method, and type-checked against MainActivity
     * where the activity itself is needed.
     */
    public final FragmentActivity host;

    public MainNavigator(FragmentActivity host) {
        this.host = host;
    }

    @Override
    public final void launchActivityCoroutine() {
        MainActivity mainActivity;
        FragmentActivity activity = this.host;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity == null) {
            return;
        }
        // The coroutine runs in the scope tied to the activity's lifecycle. It therefore ends when
        // that lifecycle is destroyed, not when this navigator goes away.
        CoroutineLaunchers.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(mainActivity.getLifecycle()), null, null, new MainActivityCoroutine(mainActivity, null, (byte) 5), 3);
    }

    @Override
    public final void navigateToDashboard() {
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.host);
        EmptyArgs.INSTANCE.getClass();
        // An empty Pair array gives an empty Bundle, so the destination receives no arguments.
        // navigateToMap and navigateToStatistics do the same.
        Pair[] pairs = new Pair[0];
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        try {
            // An IllegalArgumentException from navigate is logged with the id and swallowed, so
            // the caller never learns that the move failed.
            navController.navigate(2131362803, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.append("Unable to navigate to ", 2131362803));
        }
    }

    @Override
    public final void navigateToDefault() {
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.host);
        androidx.navigation.NavBackStackEntry current = navController.getCurrentBackStackEntry();
        // If the current back-stack entry already shows this destination, nothing happens. With no
        // current entry, navigation goes ahead.
        if (current != null && current.getDestination().getId() == 2131363052) {
            return;
        }
        IconResolver.navigateTo(androidx.navigation.fragment.NavHostFragment.findNavController(this.host), new OpenSearchPlaceAction(null), null);
    }

    @Override
    public final void navigateToFeature(FeaturePack featurePack) {
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.host);
        // Serialization runs outside the try, so an exception from serialize reaches the caller.
        // Only navigate failures are caught.
        String featurePackString = FileFactory.serialize(featurePack);
        try {
            Bundle bundle = new Bundle();
            // The receiving screen reads the serialized pack from the "feature" key.
            bundle.putString("feature", featurePackString);
            navController.navigate(2131362785, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.append("Unable to navigate to ", 2131362785));
        }
    }

    @Override
    public final void navigateToMap() {
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.host);
        EmptyArgs.INSTANCE.getClass();
        Pair[] pairs = new Pair[0];
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        try {
            navController.navigate(2131362802, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.append("Unable to navigate to ", 2131362802));
        }
    }

    @Override
    public final void navigateToStatistics() {
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.host);
        EmptyArgs.INSTANCE.getClass();
        Pair[] pairs = new Pair[0];
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        try {
            navController.navigate(2131362815, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.append("Unable to navigate to ", 2131362815));
        }
    }

    @Override
    public final void navigateToYear(int i) {
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.host);
        try {
            Bundle bundle = new Bundle();
            // The year is stored as an int under "year".
            bundle.putInt("year", i);
            navController.navigate(2131362832, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.append("Unable to navigate to ", 2131362832));
        }
    }

    @Override
    public final void requestLocationPermission() {
        MainActivity mainActivity;
        FragmentActivity activity = this.host;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            // Launches the activity's result launcher with the location permission set. A host of
            // any other type does nothing and reports no error.
            mainActivity.activityLauncher.launch(LocationPermissionViewModel.LOCATION_PERMISSIONS);
        }
    }

    @Override
    public final void showHelp() {
        // Each call shows a dialog built from a new WeatherHost over the same host activity.
        UiUtils.showDialog(new WeatherHost(), this.host);
    }
}
