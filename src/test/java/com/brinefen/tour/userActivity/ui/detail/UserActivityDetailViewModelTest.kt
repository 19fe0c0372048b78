package com.brinefen.tour.userActivity.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import backend.BackendServer
import com.brinefen.shared.touren.impl.activity.UserActivityUploadWorker
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActivityFigure
import unnamed.ActivityItemModel
import unnamed.ActivityUploads
import unnamed.AppGraph
import unnamed.AuthenticationRepositoryImpl
import unnamed.DeletedActivityStore
import unnamed.DetailActionHandler
import unnamed.MainTabs.idleUntil
import unnamed.ScreenViewModelComponent
import unnamed.ServiceFactory
import unnamed.SyncState
import unnamed.TrackedActivityStore
import unnamed.TrackpointEvent
import unnamed.UserActivityEntity
import unnamed.testWorkerParameters

// The activity detail's view model, as the Hilt map builds it for the screen's arguments, shows the stored
// activity's figures; its delete removes the activity, whose recording then waits among the deleted activities; a
// signed-in user's deleted activity is marked for the sync, and the upload it queues deletes it on the backend.
@RunWith(RobolectricTestRunner::class)
class UserActivityDetailViewModelTest {
    private val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph

    @Test
    fun theDeletedActivityMovesToTheDeletedActivities() {
        // A recording of 10 fixes a minute apart, 100 m north each, stored as the activity by its restore.
        val id = 1774008000000L
        val deleted = DeletedActivityStore(ServiceFactory(graph, 0).trackStore(), graph.userActivityDao)
        runBlocking {
            val fixes = (0..10).map { TrackpointEvent(47.0 + it * 0.0009, 11.0, 600.0, 5f, null, id + it * 60_000L, null, null, null, null, null, null, null, null) }
            ServiceFactory(graph, 0).trackStore().writeBackup(id, fixes).getOrThrow()
            deleted.restore(id).getOrThrow()
        }
        val model = model(id)
        var figures: List<*>? = null
        model.viewModelScope.launch { model.formattedStatistics.collect { figures = it as List<*> } }
        idleUntil { figures != null }
        assertEquals(ActivityFigure("distance", "1 km"), figures!!.first())

        (model.deleteHandler.value as DetailActionHandler).onEvent(Unit)
        idleUntil { runBlocking { deleted.deletedActivities() }.isNotEmpty() }
        assertEquals(listOf(id), runBlocking { deleted.deletedActivities() }.map { it.id })
    }

    private fun model(id: Long): UserActivityDetailViewModel {
        val component = ScreenViewModelComponent(graph)
        component.savedStateHandle = SavedStateHandle(mapOf("id" to ActivityItemModel(id), "source" to UsageTrackingEventActivity.Source.LIST))
        return component.hiltViewModelMap.getValue(UserActivityDetailViewModel::class.java).get() as UserActivityDetailViewModel
    }

    @Test
    fun aSignedInUsersDeletedActivityLeavesTheBackendThroughTheQueuedUpload() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val activities = graph.userActivityDao
        val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
        try {
            runBlocking {
                val userId = AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow().id
                // The backend's seed activity 9001, stored here as the user's and synced.
                TrackedActivityStore(activities).updateTrack(9001, 3).getOrThrow()
                activities.upsertUserActivity((activities.getUserActivityById(9001) as UserActivityEntity).copy(userId = userId, syncState = SyncState.SYNCED))
            }
            val model = model(9001)
            model.viewModelScope.launch { model.userActivity.collect {} }
            idleUntil { model.userActivity.value != null }
            (model.deleteHandler.value as DetailActionHandler).onEvent(Unit)
            // Marked DELETED (or gone already, where the host ran the queued upload).
            idleUntil { runBlocking { (activities.getUserActivityById(9001) as UserActivityEntity?)?.syncState } != SyncState.SYNCED }
            assertEquals(true, WorkManager.getInstance(app).getWorkInfosForUniqueWork(ActivityUploads.UNIQUE_NAME).get().isNotEmpty())

            // WorkManager's part (the host's): the queued upload, as the application's worker factory builds it.
            val worker = app.workManagerConfiguration.workerFactory.createWorker(app, UserActivityUploadWorker::class.java.name, testWorkerParameters(Data.EMPTY))!!
            assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
            assertEquals(false, 9001L in backend.storedActivities)
            assertEquals(null, runBlocking { activities.getUserActivityById(9001) })
        } finally {
            System.clearProperty("backend.url")
            backend.close()
        }
    }
}
