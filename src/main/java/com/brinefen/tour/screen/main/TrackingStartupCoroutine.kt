/*
 * Runs startup checks in a fixed order: GPS enabled, power save off, battery optimization
 * exemption, then background restriction. Each check is a labelled do/while(false) block, so a
 * break moves on to the next check. When a check fails, a dialog is shown through showForResult,
 * and a true result opens the matching settings screen and returns before the view model is told
 * anything. Only after every block is passed does ensureLocationEnabled run, and its outcome goes
 * to onLocationCheckResult.
 */
package com.brinefen.tour.screen.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import at.brinefen.tracking_library.TrackingService
import com.brinefen.tour.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.showForResult
import location.ensureLocationEnabled
import timber.log.Timber

/**
 * Warns about device settings that hinder tracking (each dialog may open the matching settings screen),
 * then reports to the view model whether tracking can start.
 */
suspend fun startTracking(ctx: Context, activity: MainActivity) {
    // The application context is the receiver for the settings launches, so each Intent needs
    // FLAG_ACTIVITY_NEW_TASK; the dialogs are built on ctx instead.
    ctx.applicationContext.apply {

        gps@ do {
            if (TrackingService.TrackingUtils.isGpsEnabled(this)) {
                break@gps
            }

            val negation = MaterialAlertDialogBuilder(ctx).apply {
                setTitle(R.string.prompt_dialog_gps_disabled_warning_title)
                setMessage(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        R.string.prompt_dialog_gps_disabled_warning_message
                    } else {
                        R.string.prompt_dialog_gps_disabled_warning_message_older_devices
                    }
                )
            }.create().showForResult(R.string.button_open_settings, null)

            if (!negation) break@gps

            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also {
                    // resolveActivity guards against a missing settings screen, since starting an
                    // unresolved Intent would throw; in that case the action is only logged.
                    if (it.resolveActivity(packageManager) != null) {
                        startActivity(it)
                    } else {
                        Timber.h("Unable to resolve activity for %s", it.action)
                    }
                }

            // Returning here skips the remaining checks and never calls onLocationCheckResult.
            return
        } while (false)

        powerSave@ do {
            if (!TrackingService.TrackingUtils.isPowerSaveActive(this)) {
                break@powerSave
            }

            val negation = MaterialAlertDialogBuilder(ctx).apply {
                setTitle(R.string.prompt_dialog_energy_safer_warning_title)
                setMessage(R.string.prompt_dialog_energy_safer_warning_message)
            }.create().showForResult(R.string.button_open_settings, R.string.prompt_action_ignore)

            if (!negation) break@powerSave

            Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also {
                    if (it.resolveActivity(packageManager) != null) {
                        startActivity(it)
                    } else {
                        Timber.h("Unable to resolve activity for %s", it.action)
                    }
                }

            return
        } while (false)

        // Computed once because both the exemption block and the background block skip themselves
        // when this is true.
        val ignoringBatteryOptimizations = TrackingService.TrackingUtils.isIgnoringBatteryOptimizations2(this)

        appExempt@ do {
            if (ignoringBatteryOptimizations) {
                break@appExempt
            }

            // Devices reporting the manufacturer "google", compared case-insensitively, skip the
            // exemption prompt.
            if (Build.MANUFACTURER.lowercase() == "google") {
                break@appExempt
            }

            val negation = MaterialAlertDialogBuilder(ctx).apply {
                setTitle(R.string.prompt_dialog_ignore_battery_optimizations_title)
                setMessage(R.string.prompt_dialog_ignore_battery_optimizations_message)
            }.create().showForResult(R.string.button_open_settings, R.string.prompt_action_ignore)

            if (!negation) break@appExempt

            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                .setData(Uri.parse("package:${packageName}")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also {
                    if (it.resolveActivity(packageManager) != null) {
                        startActivity(it)
                    } else {
                        Timber.h("Unable to resolve activity for %s", it.action)
                    }
                }

            return
        } while (false)

        background@ do {
            if (ignoringBatteryOptimizations) {
                break@background
            }

            // The result is a nullable Boolean; null is treated like false, so the prompt appears
            // only for an explicit true.
            if (TrackingService.TrackingUtils.isBackgroundRestricted(this) != true) {
                break@background
            }

            val negation = MaterialAlertDialogBuilder(ctx).apply {
                setTitle(R.string.prompt_dialog_background_restriction_title)
                setMessage(R.string.prompt_dialog_background_restriction_message)
            }.create().showForResult(R.string.button_open_settings, R.string.prompt_action_ignore)

            if (!negation) break@background

            // Background restriction opens the same battery-optimization request screen; if
            // nothing resolves, nothing is started and nothing is logged.
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                .setData(Uri.parse("package:${packageName}"))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also {
                    if (it.resolveActivity(packageManager) != null) {
                        startActivity(it)
                    }
                }

            return
        } while (false)

        // This is reached only after every earlier block has been passed.
        val trackingStarted = ensureLocationEnabled(activity, activity.userSettingsRepository)

        // A false result is logged and reported as false, while a true result is reported as true.
        if (!trackingStarted) {
            Timber.p("Unable to start tracking, location provider not enabled")
            activity.viewModel.onLocationCheckResult(false)
            return
        } else {
            activity.viewModel.onLocationCheckResult(true)
        }
    }
}
