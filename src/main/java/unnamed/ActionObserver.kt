/*
 * Dispatches one activity result to one of several screens or holders, choosing the branch by the
 * kind byte fixed at construction and casting both the untyped target and the result to what that
 * branch expects. Most branches handle permission results, either a single Boolean grant or a map
 * from permission name to grant, and turn them into view-model events, analytics tracking, toasts
 * or snackbars. The observer keeps no state of its own and only reads and writes fields of its
 * target. Kind, target class and result class must match when the observer is created, because a
 * mismatch throws ClassCastException only when the result arrives.
 */
package unnamed

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.authentication.ui.util.FacebookAuthActivity
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.onboarding.ui.OnboardingFragment
import com.brinefen.tour.settings.ui.util.UtilCurrentLocationFragment
import com.brinefen.tour.settings.ui.util.inclinometer.InclinometerFragmentFragment
import com.brinefen.tour.tracking.ui.TrackingFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * target is the object the selected branch acts on and kind picks that branch; both are fixed, so
 * each instance always runs the same branch.
 */
class ActionObserver<T>(
    val target: Any?,
    val kind: Byte,
) : ActivityResultCallback<T> {
    /**
     * Any kind value not listed below, including negative bytes, falls to the final branch, which
     * expects a Boolean and a UtilCurrentLocationFragment.
     */
    override fun onActivityResult(p1: T) {
        when (kind.toInt()) {
            0 -> {
                // The SessionEvent's content is not read; any result just clears
                // arCoreAvailabilityChecked on the manager.
                p1.run { this as SessionEvent }.let { event ->
                    (target as ArCoreSessionManager).run {
                        arCoreAvailabilityChecked = false
                    }
                }
            }
            1 -> {
                // The result is passed on uncast; the holder's value must be a one-argument
                // function or the cast throws.
                p1.let { value ->
                    ((target as ValueHolder).value as (Any?) -> Any?).invoke(value)
                }
            }
            2 -> {
                // A null redirectUri hands null to finishWithToken; otherwise the token parsed
                // from that URI is passed.
                p1.run { this as AuthResult }.let { authResult ->
                    (target as FacebookAuthActivity).finishWithToken(
                        authResult.redirectUri?.let { FacebookAuthActivity.parseAccessToken(it) }
                    )
                }
            }
            3 -> {
                p1.run { this as Boolean }.let { isGranted ->
                    (target as InclinometerFragmentFragment).run {
                        if (isGranted) {
                            with(viewModel.value as InclinometerViewModel) {
                                // On a grant the inclinometer view model receives the
                                // permission-granted event through its onEvent function.
                                onEvent.invoke(InclinometerPermissionGranted)
                            }
                        } else {
                            // On denial a short toast shows two resource strings joined by a
                            // single space.
                            Toast.makeText(
                                requireContext(),
                                getString(2132018187) + " " + getString(2132019743),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            5 -> {
                p1.run { this as Map<String, Boolean> }.let { permissions ->
                    (target as OnboardingFragment).run {
                        with(viewModel) {
                            // Analytics is told about the result once, before any per-permission
                            // tracking.
                            analytics.onPermissionResult()
                            // Each entry is tracked as allow or deny; permission names other than
                            // notifications and fine location are ignored.
                            permissions.forEach { (permissionName, isGranted) ->
                                when {
                                    permissionName == Manifest.permission.POST_NOTIFICATIONS -> {
                                        if (isGranted) {
                                            navigator.track(UsageEvent("onboarding_notification_allow"))
                                        } else {
                                            navigator.track(UsageEvent("onboarding_notification_deny"))
                                        }
                                    }
                                    permissionName == Manifest.permission.ACCESS_FINE_LOCATION -> {
                                        if (isGranted) {
                                            navigator.track(UsageEvent("onboarding_location_allow"))
                                        } else {
                                            navigator.track(UsageEvent("onboarding_location_deny"))
                                        }
                                    }
                                }
                            }
                        }
                        // Refresh runs after all entries are tracked, whether or not anything was
                        // granted.
                        viewModel.refresh()
                    }
                }
            }
            6 -> {
                p1.run { this as Boolean }.let { isGranted ->
                    (target as PeakNamesFragment).run {
                        if (isGranted) {
                            ((viewModel.value as PeakNamesViewModel).uiState().value as PeakNamesUiState)
                                .eventSink.invoke(PeakNamesPermissionGranted)
                        } else {
                            val message = getString(2132019743)
                            // If the fragment has no view, the safe-call chain stops and no
                            // snackbar is built or shown.
                            view?.let { SnackbarFactory.make(it, message, 0) }?.let {
                                it.view.setBackgroundTintList(ColorStateList.valueOf(PeakNamesFragment.PEAK_COLOR))
                                (it.view.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(Color.WHITE)
                                // Returning the bar lets the chain continue to show().
                                it
                            }?.show()
                        }
                    }
                }
            }
            7 -> {
                p1.run { this as Map<*, *> }.let { permissionResults ->
                    (target as BluetoothPermissionFragment).run {
                        // requestPermissions runs on every result; the map's contents are not
                        // read.
                        requestPermissions()
                    }
                }
            }
            8 -> {
                p1.run { this as Boolean }.let { isGranted ->
                    (target as PhotoUriHolder).run {
                        if (isGranted) {
                            // Only a grant acts; uri.value must be a non-null Uri or the cast
                            // throws. Denial does nothing.
                            callback.invoke(uri.value as Uri)
                        }
                    }
                }
            }
            9 -> {
                p1.run { this as Boolean }.let { isGranted ->
                    (target as TrackingFragment).run {
                        if (isGranted) {
                            // A null holder or a null launcher skips the launch silently.
                            photoUriHolder?.let { holder ->
                                holder.launcher?.launch(holder.uri.value as Uri)
                            }
                        } else if (Permissions.shouldShowRationale(requireActivity(), Manifest.permission.CAMERA)) {
                            // On denial a message is shown through ToastUtils.
                            val string = getString(2132019743)
                            ToastUtils.showMessage(this, string)
                        } else {
                            val string = getString(2132019743)
                            ToastUtils.showMessage(this, string)
                        }
                    }
                }
            }
            10 -> {
                p1.run { this as Boolean }.let { isGranted ->
                    (target as SensorsFragment).run {
                        if (isGranted) {
                            // The reset runs only on a grant and only while the fragment has a
                            // context.
                            context?.let { context ->
                                with(viewModel) {
                                    // All three commands share one runCatching, so a failure skips
                                    // the rest. The outcome reaches the view model as true or
                                    // false. From R on, the PSDS command name replaces XTRA.
                                    val result = runCatching {
                                        // A null LocationManager makes the !! throw inside
                                        // runCatching, so it is reported as a failed reset rather
                                        // than crashing.
                                        context.getSystemService(LocationManager::class.java)!!.run {
                                            // Aiding data is deleted first, with null extras,
                                            // before the two injections request fresh data.
                                            sendExtraCommand(
                                                LocationManager.GPS_PROVIDER,
                                                "delete_aiding_data",
                                                null
                                            )
                                            // On API 30 (R) and later the command is
                                            // force_psds_injection; on API 29 and earlier it is
                                            // force_xtra_injection.
                                            sendExtraCommand(
                                                LocationManager.GPS_PROVIDER,
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "force_psds_injection" else "force_xtra_injection",
                                                Bundle(0)
                                            )
                                            sendExtraCommand(
                                                LocationManager.GPS_PROVIDER,
                                                "force_time_injection",
                                                Bundle(0)
                                            )
                                        }
                                    }
                                    // A null exception means all three commands completed without
                                    // throwing.
                                    val e = result.exceptionOrNull()
                                    if (e == null) {
                                        // Both outcomes reach the view model through a coroutine
                                        // launched on viewModelScope.
                                        viewModelScope.launch {
                                            onAssistedGpsReset(true)
                                        }
                                    } else {
                                        // Only the failure path logs, with the caught exception
                                        // attached.
                                        Timber.w(e, "Unable to reset assisted GPS")
                                        viewModelScope.launch {
                                            onAssistedGpsReset(false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            11 -> {
                p1.run { this as Map<String, Boolean> }.let { permissions ->
                    (target as HiltDetailFragment).run {
                        // The raw map is converted by PermissionResultMapper, which also receives
                        // the fragment, before the shared view model handles it.
                        sharedViewModel.handlePermissionResult(PermissionResultMapper.mapForFragment(permissions, this))
                    }
                }
            }
            else -> {
                // The final branch requires binding to be non-null; the !! throws otherwise.
                p1.run { this as Boolean }.let { isGranted ->
                    (target as UtilCurrentLocationFragment).run {
                        (binding!!.closeButton as MaterialButton).visibility = if (isGranted) {
                            // A grant hides the close button.
                            View.GONE
                        } else {
                            // A denial keeps the close button visible.
                            View.VISIBLE
                        }
                        if (isGranted) {
                            // The view model is notified only on a grant; denials show a message
                            // instead.
                            viewModel.onLocationPermissionGranted()
                        } else if (Permissions.shouldShowRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // On denial the same message is shown through ToastUtils.
                            val string = getString(2132019743)
                            ToastUtils.showMessage(this, string)
                        } else {
                            val string = getString(2132019743)
                            ToastUtils.showMessage(this, string)
                        }
                    }
                }
            }
        }
    }
}
