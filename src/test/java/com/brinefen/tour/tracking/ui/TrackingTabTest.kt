package com.brinefen.tour.tracking.ui

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import unnamed.MapLibreMapController
import unnamed.StartupDependencies
import unnamed.userSettingsStore
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import unnamed.ActivityChartItem
import unnamed.ElevationGraphContent
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment
import com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder
import unnamed.Booleans
import com.brinefen.tour.common.ui.view.UnitFormattingTextView
import unnamed.UserActivityDetailAdapter
import android.widget.TextView
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import com.brinefen.shared.tracking.impl.trackingService.TrackingService
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.workDataOf
import at.brinefen.tracking_library.worker.LiveTrackingUploadWorker
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import unnamed.ActiveStatus
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.LocationPriority
import unnamed.LocationSource
import unnamed.RecordingSettings
import unnamed.MainTabs
import unnamed.SettingsStoreHolder
import unnamed.TrackingServiceGraph
import unnamed.testWorkerParameters
import unnamed.AuthenticationRepositoryImpl
import com.brinefen.tour.poi.impl.worker.POIUploadWorker
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.nio.file.Files
import unnamed.OwnSeed
import unnamed.MeasurementSystem
import unnamed.BleDevice
import unnamed.BluetoothPermissionFragment
import unnamed.DeviceRegistry
import unnamed.SensorType
import unnamed.StandInSensorStrap
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import org.robolectric.shadows.ShadowDialog
import unnamed.RetentionPolicy2
import unnamed.ServerElevationScheduler
import unnamed.LiveTrackingScheduler

// The tracking tab (the start page of a fresh install) in MainActivity: its texts (the header in the user's units), and a
// recording started from it with fed locations and stopped, which ends in the user's stored activity with its distance (a
// paused stretch left out; with no fix, the activity as started) and the backend's label for its place,
// the tab's commands carried by the tracking service (which the test runs, as the system would, from the started intents);
// without location access the start asks for it; an unpaid user's PRO entry opens the purchase; the location provider
// and accuracy chosen in the tracking settings (opened from the settings tab) are the ones a recording takes.
@RunWith(RobolectricTestRunner::class)
class TrackingTabTest {
    // The recording settings' store is one for the process: each test starts from, and leaves, the defaults.
    @Before
    @After
    fun clearTrackingSettings() {
        runBlocking { SettingsStoreHolder(RuntimeEnvironment.getApplication()).dataStore.edit { it.clear() } }
    }

    @Before
    fun resetCompose() = MainTabs.resetCompose()

    // The main screen's tab bar opens the tab (a fresh install's start shows the onboarding over it first).
    private fun openTab(): MainActivity {
        val activity = MainTabs.open(2131363286)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(2131363286, activity.navController.currentDestination?.id)
        return activity
    }

    @Test
    fun tabOpensWithItsTexts() {
        val activity = openTab()
        assertEquals("Start tracking", activity.findViewById<TextView>(R.id.label_text).text.toString())
        assertEquals("0 m · 00:00 min", header(activity))
        assertEquals("Sport: hiking", activity.findViewById<View>(R.id.action_button).contentDescription)
        assertEquals(1f, activity.findViewById<View>(R.id.action_frame).alpha)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.secondary_frame).visibility)
        // The header follows the unit setting: an imperial user reads miles.
        activity.userSettingsRepository.setMeasurementSystem(MeasurementSystem.Imperial)
        MainTabs.idleUntil { header(activity) == "0 mi · 00:00 min" }
        assertEquals("0 mi · 00:00 min", header(activity))
        // The setting's store outlives the test in this process: later tests read metric.
        activity.userSettingsRepository.setMeasurementSystem(MeasurementSystem.Metric)
        MainTabs.idleUntil { header(activity) == "0 m · 00:00 min" }
    }

    // The panel sits at the foot of the map: a long press above it, dispatched through the window, reaches the map, which
    // opens the geo object detail at the pressed point.
    @Test
    fun aLongPressAboveThePanelReachesTheMap() {
        val activity = openTab()
        MainTabs.idleUntil { activity.mapControllerFlow.value != null }
        val panelTop = IntArray(2).also { activity.findViewById<View>(R.id.compose_toolbar).getLocationInWindow(it) }[1]
        assertTrue(panelTop > 0)
        val y = panelTop / 2f
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 160f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 160f, y, 0))
        MainTabs.idleUntil { activity.navController.currentDestination?.id == 2131362789 }
        assertEquals(2131362789, activity.navController.currentDestination?.id)
    }

    private fun header(activity: MainActivity) = activity.findViewById<TextView>(2131362967).text.toString()

    private fun database() =
        ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppGraph)
            .tourenDatabaseProvider.get() as TourenDatabase

    private val looper get() = shadowOf(Looper.getMainLooper())

    private var service: ServiceController<TrackingService>? = null
    private var startId = 0

    // The host's part: each intent that started the tracking service reaches its onStartCommand (created on the first);
    // a service that stopped itself is destroyed.
    private fun runService() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            val controller = service ?: Robolectric.buildService(TrackingService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, ++startId)
            looper.idle()
        }
        service?.takeIf { shadowOf(it.get()).isStoppedBySelf }?.let { it.destroy(); service = null }
    }

    private fun click(view: View) {
        view.performClick()
        looper.idle()
        runService()
    }

    private fun grantLocation() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    private fun label(activity: MainActivity) = activity.findViewById<TextView>(R.id.label_text).text.toString()

    // The service runs each command after the one before it has finished: waits for the label that the command shows.
    private fun assertLabel(activity: MainActivity, text: String) {
        MainTabs.idleUntil { label(activity) == text }
        assertEquals(text, label(activity))
    }

    private val locations get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))

    // A GPS fix [step] × 0.001° of latitude north of 47° (about 111 m a step), [second] seconds into the recording (which
    // started at [start], in milliseconds).
    private fun fix(step: Double, second: Long, altitude: Double = 600.0, provider: String = LocationManager.GPS_PROVIDER, east: Double = 11.0, start: Long = 1_700_000_000_000L) {
        locations.simulateLocation(
            Location(provider).apply {
                latitude = 47.0 + step * 0.001
                longitude = east
                this.altitude = altitude
                time = start + second * 1000
                elapsedRealtimeNanos = (second + 10) * 1_000_000_000L
            },
        )
        looper.idle()
    }

    // Stops the recording and waits for the stored activity (the newest row): its distance and ascent.
    private fun stopAndReadStored(activity: MainActivity): Pair<Float, Int> {
        click(activity.findViewById<View>(R.id.secondary_frame))
        val db = database().openHelper.readableDatabase
        var stored: Pair<Float, Int>? = null
        // The recorder is idle again once the insert has returned to the main thread.
        MainTabs.idleUntil {
            db.query("SELECT track_distanceMeter, track_ascent FROM UserActivity ORDER BY id DESC LIMIT 1").use {
                if (it.moveToFirst()) stored = it.getFloat(0) to it.getInt(1)
            }
            runService()
            stored != null && label(activity) == "Start tracking"
        }
        assertEquals("Start tracking", label(activity))
        return stored!!
    }

    @Test
    fun recordingFromTheTabEndsInAStoredActivityWithItsDistance() {
        grantLocation()
        val activity = openTab()
        click(activity.findViewById<View>(R.id.action_frame))
        assertEquals("Pause", label(activity))
        // The service runs in the foreground with its tracking notification.
        val notification = shadowOf(service!!.get()).lastForegroundNotification
        assertEquals(activity.getString(2132019941), notification.extras.getString(Notification.EXTRA_TITLE))

        for (i in 0..2) fix(i.toDouble(), i * 10L, 600.0 + i * 10)
        val (distance, ascent) = stopAndReadStored(activity)
        assertEquals(222f, distance, 3f)
        assertEquals(20, ascent)
        assertEquals("0 m · 00:00 min", header(activity))
    }

    // A recording started from the tab starts the map's location layer (the location component on the map's style).
    @Test
    fun aRecordingStartsTheMapsLocationLayer() {
        grantLocation()
        val activity = openTab()
        MainTabs.idleUntil { activity.mapControllerFlow.value != null }
        val component = (activity.mapControllerFlow.value as MapLibreMapController).map.locationComponent
        assertFalse(component.isLocationComponentActivated)
        click(activity.findViewById<View>(R.id.action_frame))
        MainTabs.idleUntil { component.isLocationComponentActivated }
        assertTrue(component.isLocationComponentEnabled)
        fix(0.0, 0L)
        stopAndReadStored(activity)
    }

    // The recording stopped on the tab is in the dashboard's activities list; a tap opens its detail,
    // whose header shows its distance and whose elevation row (the recording's heights) opens the activity's profile,
    // drawn from the recording's points.
    @Test
    fun aStoppedRecordingIsListedAndItsDetailShowsItsDistanceAndElevation() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        grantLocation()
        val activity = openTab()
        click(activity.findViewById<View>(R.id.action_frame))
        for (i in 0..2) fix(i.toDouble(), i * 10L, 600.0 + i * 10)
        val (distance, _) = stopAndReadStored(activity)
        val dashboard = MainTabs.open(2131362089)
        MainTabs.openActivityFromList(dashboard, "")
        assertTrue(Booleans().formatDistance(distance.toDouble()).toText() in MainTabs.detailHeaderTexts(dashboard))
        val rows = dashboard.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rows.adapter as UserActivityDetailAdapter
        val elevation = { (0 until adapter.itemCount).firstOrNull { adapter.getItem(it) is ActivityChartItem } }
        MainTabs.idleUntil { elevation() != null }
        assertEquals(listOf(600f, 610f, 620f), (adapter.getItem(elevation()!!) as ActivityChartItem).altitudes)
        rows.scrollToPosition(elevation()!!)
        MainTabs.idleUntil { rows.findViewHolderForAdapterPosition(elevation()!!) != null }
        rows.findViewHolderForAdapterPosition(elevation()!!)!!.itemView.performClick()
        // The profile draws the recording's three heights from its track backup.
        val host = dashboard.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        val profile = { host.childFragmentManager.primaryNavigationFragment as? ElevationGraphFragment }
        val chart = { profile()?.let { (ViewModelProvider(it)[ElevationGraphStateHolder::class.java].state.value as? ElevationGraphContent)?.chart } }
        MainTabs.idleUntil { chart() != null }
        assertEquals(listOf(600.0, 610.0, 620.0), chart()!!.entries.map { it.altitude })
    }

    // A stopped recording is stored with the backend's label for its place: the name of the backend's place
    // nearest its first fix (the test's own places; another lies nearer its last).
    @Test
    fun aStoppedRecordingIsStoredWithTheBackendsLabelForItsPlace() {
        val seedDir = Files.createTempDirectory("label").toFile()
        val backend = OwnSeed.backend(seedDir) { seed ->
            val place = seed.getValue("places").jsonArray.first().jsonObject
            val own = listOf(Triple(2961, "Larch meadow", 46.999), Triple(2962, "Stone bridge", 47.0025)).map { (id, name, lat) ->
                JsonObject(place + mapOf("id" to JsonPrimitive(id), "name" to JsonPrimitive(name), "lat" to JsonPrimitive(lat), "lng" to JsonPrimitive(11.0)))
            }
            JsonObject(seed + ("places" to JsonArray(own)))
        }
        System.setProperty("backend.url", backend.baseUrl)
        try {
            grantLocation()
            val activity = startFromTheTrackingTab()
            for (i in 0..2) fix(i.toDouble(), i * 10L)
            stopAndReadStored(activity)
            val id = database().openHelper.readableDatabase.query("SELECT id, titleLocation FROM UserActivity ORDER BY id DESC LIMIT 1").use {
                it.moveToFirst()
                assertEquals("Larch meadow", it.getString(1))
                it.getLong(0)
            }
            // The untitled recording's detail is headed by its place.
            val detail = MainTabs.openPushedActivity(id)
            assertEquals("Larch meadow", MainTabs.detailHeaderTexts(detail).first())
        } finally {
            System.clearProperty("backend.url")
            backend.close()
            seedDir.deleteRecursively()
        }
    }

    // A signed-in user's recording is the user's activity: it is in their activities list and their dashboard's
    // figures.
    @Test
    fun aSignedInUsersRecordingIsInTheirListAndDashboardFigures() {
        val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
        try {
            runBlocking { AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication()).register("walker@example.org", "ridge", "Eva", "Moser").getOrThrow() }
            grantLocation()
            val activity = openTab()
            click(activity.findViewById<View>(R.id.action_frame))
            // A recording of today: the dashboard's figures are those of the last four weeks.
            val today = System.currentTimeMillis()
            for (i in 0..2) fix(i.toDouble(), i * 10L, start = today)
            val distance = Booleans().formatDistance(stopAndReadStored(activity).first.toDouble())
            val dashboard = MainTabs.open(2131362089)
            val figure = { dashboard.findViewById<View>(R.id.statistics_summary)?.findViewById<UnitFormattingTextView>(R.id.primary_value)?.formattedValue }
            MainTabs.idleUntil { figure() != null }
            assertEquals(distance, figure())
            MainTabs.openActivityFromList(dashboard, distance.toText())
            assertEquals(2131362767, dashboard.navController.currentDestination?.id)
        } finally {
            System.clearProperty("backend.url")
            backend.close()
        }
    }

    // A stop before any fix: no track is saved, the activity stays as the start stored it (0 m, from the recording's
    // start, its id in milliseconds).
    @Test
    fun aStopWithoutAFixKeepsTheActivityAsStarted() {
        grantLocation()
        val activity = openTab()
        click(activity.findViewById<View>(R.id.action_frame))
        assertLabel(activity, "Pause")
        assertEquals(0f, stopAndReadStored(activity).first)
        database().openHelper.readableDatabase.query("SELECT id / 1000, track_startTimestamp FROM UserActivity").use {
            it.moveToFirst()
            assertEquals(it.getLong(0), it.getLong(1))
        }
    }

    @Test
    fun aPausedStretchIsLeftOutAndTheContinuedRecordingStaysOne() {
        grantLocation()
        val activity = openTab()
        val primary = activity.findViewById<View>(R.id.action_frame)
        click(primary)
        fix(0.0, 0)
        fix(1.0, 10)
        click(primary)
        assertLabel(activity, "Continue")
        fix(50.0, 20)
        click(primary)
        assertLabel(activity, "Pause")
        fix(2.0, 30)
        assertEquals(222f, stopAndReadStored(activity).first, 3f)
    }

    @Test
    fun withoutLocationAccessTheStartAsksForItAndRecordsNothing() {
        val activity = openTab()
        activity.findViewById<View>(R.id.action_frame).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Fine location is asked together with coarse: a fine-only request is ignored from Android 12 on.
        assertEquals(
            setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toSet(),
        )
        assertEquals("Start tracking", activity.findViewById<TextView>(R.id.label_text).text.toString())
    }

    @Test
    fun anUnpaidUsersLiveTrackingOpensThePurchase() {
        val activity = openTab()
        activity.findViewById<View>(R.id.header_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        MainTabs.tap(activity.findViewById(R.id.compose_quick_actions), "Live tracking (PRO)")

        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(2131362771, entry.destination.id)
        @Suppress("DEPRECATION")
        assertEquals(PurchaseTrackingOptions("live_tracking", "quick_menu"), entry.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"))
    }

    // The settings tab's tracking row opens the tracking settings (SensorsFragment).
    private fun openTrackingSettings(): MainActivity {
        val activity = MainTabs.open(2131363091)
        val general = activity.findViewById<RecyclerView>(R.id.navigation_dashboard)
        MainTabs.idleUntil { general.childCount == 4 }
        assertEquals("Tracking", general.getChildAt(0).findViewById<TextView>(R.id.titleView).text.toString())
        general.getChildAt(0).performClick()
        return activity
    }

    // The tracking tab (of the next start) records.
    private fun startFromTheTrackingTab(): MainActivity {
        val activity = openTab()
        click(activity.findViewById<View>(R.id.action_frame))
        assertLabel(activity, "Pause")
        return activity
    }

    // The tracking settings' one switch row in [list] is tapped; gives the recording settings the tracking service reads.
    private fun toggleTrackingSettingsSwitch(list: Int): RecordingSettings {
        val activity = openTrackingSettings()
        MainTabs.idleUntil { activity.findViewById<RecyclerView>(list)?.childCount == 1 }
        activity.findViewById<RecyclerView>(list).getChildAt(0).performClick()
        return TrackingServiceGraph.of(
            (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppGraph,
        ).settings
    }

    @Test
    fun theLocationProviderChosenInTheTrackingSettingsIsTheOneTheRecordingTakes() {
        grantLocation()
        // The device's fused provider (the host's part).
        locations.setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
        // The settings tab's tracking row opens the tracking settings, whose fused-location switch is turned on.
        val settings = toggleTrackingSettingsSwitch(R.id.location_list)
        MainTabs.idleUntil { settings.locationProviderFlow.value == LocationSource.Fused }

        val tab = startFromTheTrackingTab()
        fix(0.0, 0, provider = LocationManager.FUSED_PROVIDER)
        fix(1.0, 10, provider = LocationManager.FUSED_PROVIDER)
        // The GPS's fixes are no longer taken.
        fix(50.0, 15)
        fix(2.0, 20, provider = LocationManager.FUSED_PROVIDER)
        assertEquals(222f, stopAndReadStored(tab).first, 3f)
    }

    // The tracking settings' high-accuracy switch (on by default) switched off: the recording asks the GPS for fixes of
    // balanced power and accuracy.
    @Test
    fun theAccuracyChosenInTheTrackingSettingsIsTheOneTheRecordingAsksFor() {
        grantLocation()
        val settings = toggleTrackingSettingsSwitch(R.id.extra_list)
        MainTabs.idleUntil { settings.locationQualityFlow.value == LocationPriority.BalancedPowerAccuracy }

        startFromTheTrackingTab()
        // The map's location layer, started with the recording, asks the GPS for its own fixes at high accuracy.
        assertTrue(
            android.location.LocationRequest.QUALITY_BALANCED_POWER_ACCURACY in
                locations.getLocationRequests(LocationManager.GPS_PROVIDER).map { it.quality },
        )
    }

    // The tracking settings' server elevation (the option row's picker: never, ask, always) decides the step after a
    // stopped recording's save: with Always the activity's server elevation work (ApplyServerElevationWorker) is queued,
    // with Never it is not; the queued work stores the backend's elevations on the activity.
    @Test
    fun theServerElevationChosenInTheTrackingSettingsDecidesWhetherTheRecordingQueuesItsWork() {
        grantLocation()
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppGraph
        val settings = TrackingServiceGraph.of(graph).settings
        // WorkManager keeps one queue for the whole test run: no earlier test's request stands.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        work.cancelUniqueWork(ServerElevationScheduler.UNIQUE_NAME).result.get()
        fun queued() = work.getWorkInfosForUniqueWork(ServerElevationScheduler.UNIQUE_NAME).get().count { it.state == WorkInfo.State.ENQUEUED }
        fun chooseAndRecord(policy: RetentionPolicy2) {
            val activity = openTrackingSettings()
            MainTabs.idleUntil { activity.findViewById<View>(R.id.option_row) != null }
            activity.findViewById<View>(R.id.option_row).findViewById<View>(R.id.container).performClick()
            looper.idle()
            val picker = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
            assertEquals(listOf("Never", "Ask each time", "Always"), (0 until picker.adapter.count).map { picker.adapter.getItem(it).toString() })
            picker.performItemClick(null, policy.ordinal, policy.ordinal.toLong())
            MainTabs.idleUntil { settings.useServerElevationFlow.value == policy }
            val tab = startFromTheTrackingTab()
            for (i in 0..2) fix(i.toDouble(), i * 10L, 600.0 + i * 10, east = 11.4)
            assertEquals(20, stopAndReadStored(tab).second)
        }

        // The tracking settings' headers and rows read in words.
        val shown = openTrackingSettings().let { activity ->
            MainTabs.idleUntil { activity.findViewById<View>(R.id.option_row) != null }
            MainTabs.views(activity.findViewById<View>(R.id.option_header).parent as View).filterIsInstance<TextView>()
                .filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
        }
        assertEquals(
            listOf(
                "Recording", "Visibility", "Always", "Statistics", "About the statistics", "Apps", "Connect apps", "Live tracking",
                "Share my position live", "Controls", "Pause button", "Hidden", "Sensors", "Heart rate", "Cadence", "Power",
                "Shimano Di2", "More sensors", "Help with sensors", "Location", "Use fused location", "High accuracy",
                "High accuracy", "Reset assisted GPS",
            ),
            shown,
        )
        chooseAndRecord(RetentionPolicy2.Never)
        assertEquals(0, queued())
        chooseAndRecord(RetentionPolicy2.Always)
        MainTabs.idleUntil { queued() == 1 }
        assertEquals(1, queued())

        // WorkManager's part (the host's): the queued work, as the application's worker factory builds it, runs once the
        // network is there (the backend stand-in's).
        val queuedId = work.getWorkInfosForUniqueWork(ServerElevationScheduler.UNIQUE_NAME).get().single { it.state == WorkInfo.State.ENQUEUED }.id
        val spec = runBlocking(Dispatchers.IO) { (work as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(queuedId.toString())!! }
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
        val result = try {
            app.workManagerConfiguration.workerFactory.createWorker(app, spec.workerClassName, testWorkerParameters(spec.input))!!.startWork().get()
        } finally {
            System.clearProperty("backend.url")
            backend.close()
        }
        assertEquals(ListenableWorker.Result.success(), result)
        // The backend's height there is 961 m all along (the device's 600 to 620 m gave 20 m of ascent); flag 8 is set.
        val id = spec.input.getLong("user_activity_internal_id", 0)
        database().openHelper.readableDatabase.query("SELECT track_altitudeMin, track_altitudeMax, track_ascent, flags & 8 FROM UserActivity WHERE id = ?", arrayOf<Any>(id)).use {
            assertTrue(it.moveToFirst())
            assertEquals(listOf(961, 961, 0, 8), (0..3).map(it::getInt))
        }
    }

    // A second recording saved while the first one's server elevation work still waits gets its own work, queued after it.
    @Test
    fun aSecondRecordingsServerElevationWorkIsQueuedBehindTheFirst() {
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        work.cancelUniqueWork(ServerElevationScheduler.UNIQUE_NAME).result.get()
        val scheduler = ServerElevationScheduler(RuntimeEnvironment.getApplication())
        runBlocking { scheduler.sync(1L); scheduler.sync(2L) }
        assertEquals(2, work.getWorkInfosForUniqueWork(ServerElevationScheduler.UNIQUE_NAME).get().count { !it.state.isFinished })
    }

    // A paying user (the billing stand-in set by the test) switches live tracking on in the tracking settings; the
    // recording's upload worker (LiveTrackingUploadWorker) sends the recorded points to the backend.
    @Test
    fun aPayingUsersLiveTrackingUploadsTheRecordedPoints() {
        val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
        try {
            grantLocation()
            val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppGraph
            (graph.billingDelegateProvider.get() as BillingStore).isPaid.value = true
            val activity = openTrackingSettings()
            MainTabs.idleUntil { activity.findViewById<View>(R.id.locked_setting_row) != null }
            activity.findViewById<View>(R.id.locked_setting_row).performClick()
            val settings = TrackingServiceGraph.of(graph).settings
            MainTabs.idleUntil { settings.liveTrackingEnabledFlow.value }

            // WorkManager keeps one queue for the whole test run: no earlier test's request stands.
            val app = RuntimeEnvironment.getApplication() as TourenApplication
            val work = WorkManager.getInstance(app)
            work.cancelUniqueWork(LiveTrackingScheduler.UNIQUE_WORK).result.get()
            startFromTheTrackingTab()
            for (i in 0..2) fix(i.toDouble(), i * 10L)
            // The recording queued the upload.
            fun queued() = work.getWorkInfosForUniqueWork(LiveTrackingScheduler.UNIQUE_WORK).get().count { it.state != WorkInfo.State.CANCELLED }
            MainTabs.idleUntil { queued() == 1 }
            assertEquals(1, queued())
            // WorkManager's part: the queued worker as the application's worker factory builds it, with the recording's
            // backup id and no earlier sync.
            val trackId = (TrackingServiceGraph.of(graph).recorder.state.value as ActiveStatus).trackBackupId
            val worker = app.workManagerConfiguration.workerFactory.createWorker(
                app, LiveTrackingUploadWorker::class.java.name,
                testWorkerParameters(workDataOf(LiveTrackingUploadWorker.BACKUP_ID_INPUT to trackId)),
            )!!
            assertEquals(ListenableWorker.Result.success(workDataOf(LiveTrackingUploadWorker.LAST_SYNC_INPUT to 1_700_000_020.0)), worker.startWork().get())
            assertEquals(setOf(trackId), backend.liveTracks.keys)
            assertEquals(listOf(47.0, 47.001, 47.002), backend.liveTracks.getValue(trackId).map { it.getValue("lat").toString().toDouble() }.distinct())
        } finally {
            System.clearProperty("backend.url")
            backend.close()
        }
    }

    // Unpaid, the tracking settings' live tracking is locked: switching it on opens the purchase and stores nothing.
    @Test
    fun anUnpaidUsersLockedLiveTrackingSettingOpensThePurchase() {
        val activity = openTrackingSettings()
        MainTabs.idleUntil { activity.findViewById<View>(R.id.locked_setting_row) != null }
        activity.findViewById<View>(R.id.locked_setting_row).performClick()
        MainTabs.idleUntil { activity.navController.currentDestination?.id == 2131362771 }
        @Suppress("DEPRECATION")
        assertEquals(PurchaseTrackingOptions("live_tracking", "settings"),
            activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"))
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppGraph
        assertEquals(false, TrackingServiceGraph.of(graph).settings.liveTrackingEnabledFlow.value)
    }

    // Recording along a followed tour: the tour detail's navigate step (navigateToTour, which its menu calls) follows the
    // backend's tour and opens this tab, which shows it; with the off-track alert on, fixes on the tour's track raise
    // nothing, and the fifth fix in a row farther from it than the tolerance (40 m) posts the off-track notification;
    // back on it, it goes.
    @Test
    fun leavingTheFollowedTourRaisesTheOffTrackAlert() {
        val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
        val app = RuntimeEnvironment.getApplication()
        try {
            runBlocking { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() }
            grantLocation()
            val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/ridge-loop")))
                .setup().get()
            val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
            fun detail() = host.childFragmentManager.primaryNavigationFragment as? TourDetailFragment
            MainTabs.idleUntil { detail()?.viewModel?.tourFlow?.value != null }
            activity.userSettingsRepository.setOffTrackAlert(true)
            MainTabs.idleUntil { activity.userSettingsRepository.observeItems().value }

            detail()!!.navigateToTour()
            MainTabs.idleUntil { activity.navController.currentDestination?.id == 2131363286 }
            // The tab shows the tour it follows.
            MainTabs.idleUntil { "Ridge loop above the valley" in MainTabs.texts(activity.findViewById(2131362964)) }
            assertEquals(listOf("Ridge loop above the valley"), MainTabs.texts(activity.findViewById(2131362964)))
            click(activity.findViewById<View>(R.id.action_frame))
            val check = TrackingServiceGraph.of((app as GeneratedComponentManager<*>).generatedComponent() as AppGraph).offTrackAlert
            MainTabs.idleUntil { check.items.isNotEmpty() }
            fun alert() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(3425)

            // The track's start and its second point, then about 2.7 km east of it.
            fix(269.2, 0, east = 11.4041)
            fix(265.5, 10, east = 11.408)
            for (second in 20L..50L step 10) fix(269.2, second, east = 11.44)
            MainTabs.idleUntil { check.retryCount == 4 }
            assertNull(alert())
            fix(269.2, 60, east = 11.44)
            MainTabs.idleUntil { alert() != null }
            assertEquals("Off track", alert()!!.extras.getString(Notification.EXTRA_TITLE))
            // The third fix in a row back on the track takes the alert away.
            for (second in 70L..90L step 10) fix(269.2, second, east = 11.4041)
            MainTabs.idleUntil { alert() == null }
            assertNull(alert())
        } finally {
            System.clearProperty("backend.url")
            backend.close()
            runBlocking { app.userSettingsStore.edit { it.clear() } }
        }
    }

    // With Bluetooth allowed, the tracking settings' heart-rate row opens the sensor screen, which lists the strap in reach
    // (the stand-in); a tap stores it as the heart-rate sensor and marks it, and the tracking settings name it.
    @Test
    fun theHeartRateRowListsTheStrapInReachAndATapStoresIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val activity = openTrackingSettings()
        MainTabs.idleUntil { activity.findViewById<View>(R.id.heart_rate_row) != null }
        activity.findViewById<View>(R.id.heart_rate_row).performClick()
        fun screen(fragments: List<Fragment>): ComposeView? =
            fragments.firstNotNullOfOrNull { (it as? BluetoothPermissionFragment)?.view as? ComposeView ?: screen(it.childFragmentManager.fragments) }
        MainTabs.idleUntil { screen(activity.supportFragmentManager.fragments)?.let { StandInSensorStrap.NAME in MainTabs.texts(it) } == true }
        val view = screen(activity.supportFragmentManager.fragments)!!
        MainTabs.tap(view, StandInSensorStrap.NAME)
        MainTabs.idleUntil { "\u2713 ${StandInSensorStrap.ADDRESS}" in MainTabs.texts(view) }
        assertEquals(true, "\u2713 ${StandInSensorStrap.ADDRESS}" in MainTabs.texts(view))
        // Stored, the strap is connected: its row shows the heart rate it measures.
        StandInSensorStrap.heartRate.value = 72
        MainTabs.idleUntil { "72 bpm" in MainTabs.texts(view) }
        assertEquals(true, "72 bpm" in MainTabs.texts(view))
        StandInSensorStrap.heartRate.value = null
        assertEquals(setOf(BleDevice(SensorType.HeartRate, StandInSensorStrap.NAME, StandInSensorStrap.ADDRESS)),
            DeviceRegistry(RuntimeEnvironment.getApplication()).getPendingKeys())
        // Back in the tracking settings, the heart-rate row names the stored strap.
        activity.onBackPressedDispatcher.onBackPressed()
        val subtitle = activity.findViewById<View>(R.id.heart_rate_row).findViewById<TextView>(R.id.subtitle)
        MainTabs.idleUntil { subtitle.text.toString() == StandInSensorStrap.NAME }
        assertEquals(StandInSensorStrap.NAME, subtitle.text.toString())
    }

    // Adds a POI named [title] from the quick menu during a recording, at its fix 0.001° north of 47°.
    private fun addPoi(title: String) {
        grantLocation()
        val activity = openTab()
        click(activity.findViewById<View>(R.id.action_frame))
        assertLabel(activity, "Pause")
        fix(1.0, 10L)
        val menu = activity.findViewById<ComposeView>(R.id.compose_quick_actions)
        MainTabs.tap(menu, "Add place")
        MainTabs.enter(menu, "Title", title)
        MainTabs.tap(menu, "Save")
    }

    // The quick menu's add-POI sheet: a POI named here, at the recording's latest position, is stored as a
    // local POI marked for upload, and the dashboard's POI row lists it.
    @Test
    fun aPoiAddedFromTheQuickMenuIsListedInThePoiOverview() {
        addPoi("Old well")
        val db = database().openHelper.readableDatabase
        val stored = mutableListOf<String?>()
        MainTabs.idleUntil {
            db.query("SELECT id < 0, lat, lng, title, visibility, updated, userId FROM POI").use {
                if (it.moveToFirst()) (0 until 7).mapTo(stored) { i -> it.getString(i) }
            }
            stored.isNotEmpty()
        }
        assertEquals(listOf("1", "47.001", "11", "Old well", "Private", "1", null), stored)

        val dashboard = MainTabs.open(2131362089)
        MainTabs.idleUntil { dashboard.findViewById<View>(R.id.options_item) != null }
        dashboard.findViewById<View>(R.id.options_item).performClick()
        MainTabs.idleUntil { dashboard.navController.currentDestination?.id == R.id.poi_overview }
        val list = dashboard.findViewById<ComposeView>(R.id.cmp)
        MainTabs.idleUntil { looper.idleFor(java.time.Duration.ofMillis(50)); MainTabs.texts(list).isNotEmpty() }
        assertEquals(listOf("Old well"), MainTabs.texts(list))
    }

    // Signs a user in (on the backend at [backend]) and adds a POI from the quick menu; answers the user's id.
    private fun signInAndAddPoi(backend: BackendServer): String {
        System.setProperty("backend.url", backend.baseUrl)
        val userId = runBlocking {
            AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication()).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow()
        }.id
        addPoi("Old well")
        return userId
    }

    // POIUploadWorker as the application's worker factory builds it (WorkManager, the host's part, runs it later).
    private fun runPoiUpload(): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        return app.workManagerConfiguration.workerFactory
            .createWorker(app, POIUploadWorker::class.java.name, testWorkerParameters(workDataOf()))!!.startWork().get()
    }

    private fun storedPoi() =
        database().openHelper.readableDatabase.query("SELECT id, updated, userId FROM POI").use { c -> c.moveToFirst(); (0..2).map(c::getString) }

    // A signed-in user's POI added from the quick menu schedules its upload, which the worker does: the backend keeps it
    // for the user, and it is stored under the backend's id as synced.
    @Test
    fun aSignedInUsersPoiIsUploadedByTheWorker() {
        val backend = BackendServer()
        try {
            // WorkManager keeps one instance for the whole test run: the save adds one work to the unique work's chain.
            val scheduled = { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("POIUploadWorker").get().size }
            val before = scheduled()
            val userId = signInAndAddPoi(backend)
            MainTabs.idleUntil { scheduled() > before }
            assertEquals(before + 1, scheduled())
            assertEquals(ListenableWorker.Result.success(), runPoiUpload())
            val kept = backend.poisOf(userId)
            assertEquals(listOf("Old well"), kept.values.map { it.getValue("title").jsonPrimitive.content })
            assertEquals(listOf(kept.keys.single().toString(), "0", userId), storedPoi())
        } finally {
            System.clearProperty("backend.url")
            backend.close()
        }
    }

    // An upload that fails (nothing listens at the backend's address) leaves the POI local and marked for the next run.
    @Test
    fun aPoiWhoseUploadFailsStaysMarkedForTheNextRun() {
        val backend = BackendServer()
        try {
            val userId = signInAndAddPoi(backend)
            MainTabs.idleUntil { database().openHelper.readableDatabase.query("SELECT 1 FROM POI").use { it.moveToFirst() } }
            val localId = storedPoi()[0]
            backend.close()
            assertEquals(ListenableWorker.Result.success(), runPoiUpload())
            assertEquals(listOf(localId, "1", userId), storedPoi())
            assertTrue(localId.toLong() < 0)
        } finally {
            System.clearProperty("backend.url")
        }
    }

    // A stored heart-rate strap (the stand-in, its heart rate set by the test) is connected while the tab records: each fix
    // takes the heart rate it measures then, and the stored activity keeps their average and maximum.
    @Test
    fun theStoredStrapsHeartRateGoesWithTheRecording() {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppGraph
        try {
            grantLocation()
            runBlocking { graph.deviceRegistryProvider.get().syncChanges(BleDevice(SensorType.HeartRate, StandInSensorStrap.NAME, StandInSensorStrap.ADDRESS)) }
            StandInSensorStrap.heartRate.value = 110
            val activity = startFromTheTrackingTab()
            val heartRate = graph.sensorConnectionsProvider.get().heartRate
            MainTabs.idleUntil { heartRate.value == 110 }
            fix(0.0, 0)
            StandInSensorStrap.heartRate.value = 130
            MainTabs.idleUntil { heartRate.value == 130 }
            fix(1.0, 10)
            assertEquals(listOf(110, 130), TrackingServiceGraph.of(graph).recorder.points.value.map { it.heartRate })
            stopAndReadStored(activity)
            database().openHelper.readableDatabase.query("SELECT track_heartRate, track_heartRateMax FROM UserActivity ORDER BY id DESC LIMIT 1").use {
                it.moveToFirst()
                assertEquals(120 to 130, it.getInt(0) to it.getInt(1))
            }
        } finally {
            StandInSensorStrap.heartRate.value = null
        }
    }

    // A photo taken from the quick menu while recording (the camera, the host's part: its picture written to the asked
    // place and its result handed back) is stored with the recording's activity at the latest fix, as a local copy, and
    // still belongs to the activity once the stop has stored it.
    @Test
    fun aPhotoTakenWhileRecordingBelongsToTheStoredActivity() {
        grantLocation()
        val activity = startFromTheTrackingTab()
        fix(1.0, 10L)
        val db = database().openHelper.readableDatabase
        // The label shows the recording before its start step has stored the activity row that the photo's row refers to.
        MainTabs.idleUntil { db.query("SELECT COUNT(*) FROM UserActivity").use { it.moveToFirst(); it.getInt(0) } == 1 }
        MainTabs.tap(activity.findViewById<ComposeView>(R.id.compose_quick_actions), "Take a photo")
        val camera = shadowOf(activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val output = camera.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, Intent())
        fun photo() = db.query("SELECT activityId, latitude, urlString FROM activity_detail_photo").use {
            if (it.moveToFirst()) Triple(it.getLong(0), it.getDouble(1), it.getString(2)) else null
        }
        MainTabs.idleUntil { photo() != null }
        val (activityId, latitude, url) = photo()!!
        assertEquals(47.001, latitude, 1e-9)
        assertEquals(listOf<Byte>(1, 2, 3), java.io.File(Uri.parse(url).path!!).readBytes().toList())
        stopAndReadStored(activity)
        db.query("SELECT id FROM UserActivity ORDER BY id DESC LIMIT 1").use { it.moveToFirst(); assertEquals(it.getLong(0), activityId) }
        assertEquals(activityId, photo()!!.first)
    }
}
