/*
 * Turns events from the main screen's view model into actions on the given activity: dialogs, a
 * sheet, a picker, a snackbar, permission checks, result launches and commands to TrackingService.
 * emit matches each value against the event types, and a value matching none of them is ignored
 * because the when has no else branch. The tracking commands share one pattern: a running service
 * gets the command through sendCommand, otherwise the service is started in the foreground with
 * the command in the "KEY_COMMAND" extra. Events are handled one at a time on the collecting
 * coroutine, in emission order.
 */
package com.brinefen.tour.screen.main

import alert.AppAlertDialogBuilder
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import at.brinefen.tracking_library.ChangeTourTypeData
import at.brinefen.tracking_library.StartCommandData
import at.brinefen.tracking_library.TrackingService
import com.brinefen.tour.R
import com.brinefen.tour.screen.activityTypePicker.ActivityTypePickerContract
import diagnostics.ProcessExitInfo
import extensions.showIn
import io.sentry.z1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import permissions.PermissionsResult
import sheet.ObserverSheetFragment
import snackbar.AppSnackbar
import timber.log.Timber
import util.ScreenLauncher

/**
 * T is only matched at runtime: object events are compared by equality and data-carrying events by
 * is-checks, so any T type works.
 */
internal class TrackingStateCollector<T>(
    private val scope: CoroutineScope,
    private val activity: MainActivity,
) : FlowCollector<T> {
    /**
     * The dialog branches return as soon as show is called, so the user's choice is handled later
     * by the listeners and not by this method.
     */
    override suspend fun emit(value: T) {
        when (value) {
            // Two-button dialog: the positive button gets SaveActivityListener built with the
            // activity, and the negative button gets the shared ResumeTrackingListener object,
            // which takes no activity.
            MainActivityViewModel.Event.ShowStopTrackingDialog -> {
                val dialogBuilder = AppAlertDialogBuilder(activity)
                dialogBuilder.setTitle(R.string.button_stop_tracking)
                val buttonSaveText = MainActivity.buttonText(activity, R.string.action_save_activity)
                val buttonSaveActivity = SaveActivityListener(activity)
                dialogBuilder.setPositiveButton(buttonSaveText, buttonSaveActivity)
                val buttonResumeText = MainActivity.buttonText(activity, R.string.action_resume_tracking)
                val buttonResumeActivity = ResumeTrackingListener
                dialogBuilder.setNegativeButton(buttonResumeText, buttonResumeActivity)
                dialogBuilder.show()
            }
            // Three-button dialog with the same title as the stop dialog plus a message: discard
            // on the positive button, save-anyway on the neutral button and resume on the negative
            // button.
            MainActivityViewModel.Event.ShowShortActivityDialog -> {
                val dialogBuilder = AppAlertDialogBuilder(activity)
                dialogBuilder.setTitle(R.string.button_stop_tracking)
                dialogBuilder.setMessage(R.string.tracking_hint_short_activity)
                val buttonDiscardText = MainActivity.buttonText(activity, R.string.action_discard_activity)
                val buttonDiscardActivity = DiscardActivityListener(activity)
                dialogBuilder.setPositiveButton(buttonDiscardText, buttonDiscardActivity)
                val buttonSaveAnywayText =
                    MainActivity.buttonText(activity, R.string.action_save_activity_anyway)
                val buttonSaveAnywayActivity = SaveAnywayListener(activity)
                dialogBuilder.setNeutralButton(buttonSaveAnywayText, buttonSaveAnywayActivity)
                val buttonResumeText = MainActivity.buttonText(activity, R.string.action_resume_tracking)
                val buttonResumeActivity = ResumeTrackingShortListener
                dialogBuilder.setNegativeButton(buttonResumeText, buttonResumeActivity)
                dialogBuilder.show()
            }
            MainActivityViewModel.Event.ShowTrackingInterruptedDialog -> {
                // latest may yield null; then reason is null as well and the else branch below
                // handles it.
                val exitInfo = ProcessExitInfo.latest(activity)
                when (exitInfo?.reason) {
                    // Process was stopped on the user's request
                    10, 11 -> {
                        val dialogBuilder = AppAlertDialogBuilder(activity)
                        dialogBuilder.setTitle(R.string.tracking_title_interrupted)
                        dialogBuilder.setMessage(R.string.tracking_hint_killed_by_user)
                        val buttonResumeText =
                            MainActivity.buttonText(activity, R.string.action_resume_tracking)
                        val buttonResumeActivity =
                            FirstDialogClickListener(
                                activity,
                            )
                        dialogBuilder.setPositiveButton(buttonResumeText, buttonResumeActivity)
                        val buttonSaveText = MainActivity.buttonText(activity, R.string.action_save_activity)
                        val buttonSaveActivity =
                            SecondDialogClickListener(activity)
                        dialogBuilder.setNegativeButton(buttonSaveText, buttonSaveActivity)
                        // Not cancelable, so the user must choose one of the two buttons to close
                        // it.
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.show()
                    }
                    else -> {
                        // Reached for every other reason and also when no exit info exists. It
                        // uses the same buttons and cancel rule as the branch above but a
                        // different message and the Third and Fourth listeners.
                        val dialogBuilder = AppAlertDialogBuilder(activity)
                        dialogBuilder.setTitle(R.string.tracking_title_interrupted)
                        dialogBuilder.setMessage(R.string.prompt_energy_settings_problem_info)
                        val buttonResumeText =
                            MainActivity.buttonText(activity, R.string.action_resume_tracking)
                        val buttonResumeActivity =
                            ThirdDialogClickListener(
                                activity,
                            )
                        dialogBuilder.setPositiveButton(buttonResumeText, buttonResumeActivity)
                        val buttonSaveText = MainActivity.buttonText(activity, R.string.action_save_activity)
                        val buttonSaveActivity =
                            FourthDialogClickListener(activity)
                        dialogBuilder.setNegativeButton(buttonSaveText, buttonSaveActivity)
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.show()
                        // With no exit info the template renders "null", for example "Historical
                        // process exit reason: null".
                        val message = "Historical process exit reason: ${exitInfo?.reason}"
                        z1_2.c().u(message)
                    }
                }
            }
            MainActivityViewModel.Event.ShowActivityTypePicker -> {
                // Opens the picker in Tracking mode; the chosen type goes to an
                // ActivityTypeResponseHandler that holds the activity.
                ActivityTypePickerContract.newInstance(
                    ActivityTypePickerContract.Mode.Tracking,
                    ActivityTypeResponseHandler(
                        activity,
                    ),
                ).showIn(activity)
            }
            MainActivityViewModel.Event.ShowObserverSheet -> {
                // The observer is set before showIn, so the sheet has it before it is shown.
                ObserverSheetFragment()
                    .also { it.observer = activity }
                    .showIn(activity)
            }
            MainActivityViewModel.Event.ShowLocationPermissionDenied -> {
                // The binding!! dereference throws a NullPointerException if the activity's
                // binding is null when this event arrives.
                AppSnackbar
                    .make(
                        activity.binding!!.mainCoordinatorLayout,
                        1,
                        R.string.title_permission_needed,
                        R.string.promt_location_permission_denied,
                        0,
                    ).apply {
                        val listener = PermissionSettingsListener(activity)
                        // getString never returns null, so the isNullOrBlank check below is only a
                        // blank check.
                        val actionText = context.resources.getString(R.string.button_open_settings)
                        val actionView = contentView.findViewById<TextView>(R.id.action)
                        // The action view is shown only for non-blank text, and the listener is
                        // attached only when it is visible; otherwise the click listener is
                        // cleared with null.
                        actionView.visibility =
                            if (!actionText.isNullOrBlank()) View.VISIBLE else View.GONE
                        actionView.text = actionText
                        actionView.setOnClickListener(
                            if (actionView.visibility == View.VISIBLE) listener else null,
                        )
                    }
                    .show()
            }
            MainActivityViewModel.Event.ContinueTracking -> {
                Timber.h("TrackingService continue command")
                // Each command branch below follows this form: if the service is running, the
                // command goes to it, else the service is started with the command as an extra.
                when (TrackingService.isRunning(activity)) {
                    // The null third argument means no extra command data goes with CONTINUE.
                    true -> TrackingService.sendCommand(
                        activity,
                        TrackingService.TrackingCommand.CONTINUE,
                        null,
                    )
                    else -> {
                        Timber.h("TrackingService START with continue command")
                        val intent = Intent(activity, TrackingService::class.java)
                        intent.putExtra("KEY_COMMAND", TrackingService.TrackingCommand.CONTINUE)
                        // startForegroundService is used because the service is not yet running;
                        // on Android 8 and later, a service started this way must call
                        // startForeground shortly after it starts.
                        ContextCompat.startForegroundService(activity, intent)
                    }
                }
            }
            MainActivityViewModel.Event.PauseTracking -> {
                Timber.h("TrackingService pause command")
                // The same dispatch as ContinueTracking, with PAUSE as the command.
                when (TrackingService.isRunning(activity)) {
                    true -> TrackingService.sendCommand(
                        activity,
                        TrackingService.TrackingCommand.PAUSE,
                        null,
                    )
                    else -> {
                        Timber.h("TrackingService START with pause command")
                        val intent = Intent(activity, TrackingService::class.java)
                        intent.putExtra("KEY_COMMAND", TrackingService.TrackingCommand.PAUSE)
                        ContextCompat.startForegroundService(activity, intent)
                    }
                }
            }
            MainActivityViewModel.Event.StopTracking -> {
                Timber.h("TrackingService stop command")
                // The four TrackingService status queries here are evaluated before the command is
                // dispatched, each formatted into a "%s" string.
                Timber.a("isGnssEnabled: %s", TrackingService.isGpsEnabled(activity))
                Timber.a("isEnergySaferActive: %s", TrackingService.isPowerSaveActive(activity))
                Timber.a(
                    "isIgnoringBatteryOptimizations: %s",
                    TrackingService.isIgnoringBatteryOptimizations2(activity),
                )
                Timber.a("isBackgroundRestricted: %s", TrackingService.isBackgroundRestricted(activity))
                // The same dispatch as ContinueTracking, with STOP as the command.
                when (TrackingService.isRunning(activity)) {
                    true -> TrackingService.sendCommand(
                        activity,
                        TrackingService.TrackingCommand.STOP,
                        null,
                    )
                    else -> {
                        Timber.h("TrackingService START with stop command")
                        val intent = Intent(activity, TrackingService::class.java)
                        intent.putExtra("KEY_COMMAND", TrackingService.TrackingCommand.STOP)
                        ContextCompat.startForegroundService(activity, intent)
                    }
                }
            }
            MainActivityViewModel.Event.StopAndDeleteTracking -> {
                Timber.h("TrackingService delete and stop command")
                // The same dispatch as ContinueTracking, with STOP_AND_DELETE as the command.
                when (TrackingService.isRunning(activity)) {
                    true -> TrackingService.sendCommand(
                        activity,
                        TrackingService.TrackingCommand.STOP_AND_DELETE,
                        null,
                    )
                    else -> {
                        Timber.h("TrackingService START with delete and stop command")
                        val intent = Intent(activity, TrackingService::class.java)
                        intent.putExtra("KEY_COMMAND", TrackingService.TrackingCommand.STOP_AND_DELETE)
                        ContextCompat.startForegroundService(activity, intent)
                    }
                }
            }
            is MainActivityViewModel.Event.StartTracking -> {
                // The sport and activityType from the event reach the service in one of two ways,
                // depending on whether it is already running.
                val sport = value.sport
                Timber.h("TrackingService start command")
                Timber.a("isGnssEnabled: %s", TrackingService.isGpsEnabled(activity))
                Timber.a("isEnergySaferActive: %s", TrackingService.isPowerSaveActive(activity))
                Timber.a(
                    "isIgnoringBatteryOptimizations: %s",
                    TrackingService.isIgnoringBatteryOptimizations2(activity),
                )
                Timber.a("isBackgroundRestricted: %s", TrackingService.isBackgroundRestricted(activity))
                val isRunning = TrackingService.isRunning(activity)
                val activityType = value.activityType
                when (isRunning) {
                    true -> {
                        Timber.h("TrackingService is already running")
                        // A running service gets CONTINUE, not START, with the sport and activity
                        // type packed into StartCommandData.
                        TrackingService.sendCommand(
                            activity,
                            TrackingService.TrackingCommand.CONTINUE,
                            StartCommandData(sport, activityType),
                        )
                    }
                    else -> {
                        val intent = Intent(activity, TrackingService::class.java)
                        // A stopped service is started with START, and the sport and activity type
                        // go into the "KEY_SPORT" and "KEY_ACTIVITY_TYPE" extras.
                        intent.putExtra("KEY_COMMAND", TrackingService.TrackingCommand.START)
                        intent.putExtra("KEY_SPORT", sport)
                        intent.putExtra("KEY_ACTIVITY_TYPE", activityType)
                        ContextCompat.startForegroundService(activity, intent)
                    }
                }
            }
            is MainActivityViewModel.Event.ChangeTourType -> {
                val tourType = value.tourType
                // Unlike the other commands, a tour type change is sent only to a running service;
                // if the service is not running, the event is dropped and no service is started.
                when (TrackingService.isRunning(activity)) {
                    true -> {
                        Timber.h("TrackingService changeTourType")
                        TrackingService.sendCommand(
                            activity,
                            TrackingService.TrackingCommand.CHANGE_TOUR_TYPE,
                            ChangeTourTypeData(tourType),
                        )
                    }
                    else -> {
                        // no op
                    }
                }
            }
            is MainActivityViewModel.Event.OpenScreen -> {
                // The inner when has only an else branch, so every OpenScreen value, whatever its
                // contents, leads to the same call with a null second argument.
                when (value) {
                    else -> {
                        ScreenLauncher.open(activity, null)
                    }
                }
            }
            is MainActivityViewModel.Event.CheckPermissions -> {
                // Maps each requested permission to whether it is granted right now. Duplicates
                // collapse to one key, and an empty request yields an empty map. For example, FINE
                // granted and COARSE denied gives {FINE=true, COARSE=false}.
                val permissionGrants =
                    value.permissions.associateWith {
                        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                    }
                // The grants go back to the view model, which can then emit further events into
                // this same flow.
                activity.viewModel
                    .onPermissionsResult(PermissionsResult.from(permissionGrants, activity))
            }
            is MainActivityViewModel.Event.LaunchRequest -> {
                // The event's input is passed to the activity's result launcher; the result
                // arrives through that launcher's registered callback, not through this method.
                activity
                    .resultLauncher
                    .launch(value.input)
            }
            is MainActivityViewModel.Event.PrepareTracking -> {
                // The startup coroutine runs in the activity's lifecycleScope, not the collection
                // scope. It is not cancelled when the lifecycle drops below the collecting state,
                // only when the activity is destroyed, and emit does not wait for it.
                activity.lifecycleScope.launch(
                    block = TrackingStartupCoroutine(
                        activity,
                        activity,
                    ),
                )
            }
        }
    }
}
