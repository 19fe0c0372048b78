/*
 * Forwards login, pro, permission and notification state to the tracker's report methods. sync
 * waits on awaitReady for the tracker's settings, then launches one collector per signal in the
 * tracker's scope. It returns as soon as all collectors are launched, and they keep running until
 * that scope ends.
 */
package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class PermissionSyncTask(
	private val tracker: PushPermissionTracker
) {

	suspend fun reportLoggedIn(isLoggedIn: Boolean) {
		tracker.tracker.setUserProperty(isLoggedIn, "is_logged_in")
	}

	suspend fun sync() {
		val scope = tracker.scope

		// Every launch below waits until awaitReady returns.
		awaitReady(tracker.settings)

		// Pro
		val flowPro = tracker.permissions.observeProStatus()
		flowPro.onEach(tracker::reportProStatus).launchIn(scope)

		// Logged in
		val flowLoggedIn = tracker.config.loggedIn
		flowLoggedIn.onEach(::reportLoggedIn).launchIn(scope)

		// Every app package except tours
		PushPermissionTracker.APP_PACKAGES
			.filterKeys { it != "touren" }
			.forEach { (type, packageName) ->
				val service = tracker.notifications
				// Runs one permission lookup per package, except "touren", as a single-value flow
				// passed through handleUpdates.
				val permission = suspend { service.isPermissionGranted(packageName) }.asFlow().handleUpdates()
				permission.onEach { enabled -> tracker.reportEnabled(type, enabled) }.launchIn(scope)
			}

		// Location
		val locationFlow = tracker.locationPermission.observeLevel()
		locationFlow.onEach(tracker::reportLocationPermission).launchIn(scope)

		// Notifications
		val ctx = tracker.application
		// The intent is only built and never started, and the lookup runs once.
		val notificationFlow = suspend {
			runCatching {
				val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
				val settings = intent.putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)

				// A thrown exception here becomes false through runCatching and getOrDefault.
				settings != null && ctx.getSystemService(NotificationManager::class.java).areNotificationsEnabled()
			}
		}.asFlow().mapLatest { it.getOrDefault(false) }.handleUpdates()

		notificationFlow.onEach(tracker::reportNotificationPermission).launchIn(scope)
	}
}
