package com.brinefen.tour.userActivity.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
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
import unnamed.AppGraph
import unnamed.DeletedActivityStore
import unnamed.DetailActionHandler
import unnamed.MainTabs.idleUntil
import unnamed.ScreenViewModelComponent
import unnamed.ServiceFactory
import unnamed.TrackpointEvent

// Issue 73: the activity detail's view model, as the Hilt map builds it for the screen's arguments, shows the stored
// activity's figures; its delete removes the activity, whose recording then waits among the deleted activities.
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
        val component = ScreenViewModelComponent(graph)
        component.savedStateHandle = SavedStateHandle(mapOf("id" to ActivityItemModel(id), "source" to UsageTrackingEventActivity.Source.LIST))
        val model = component.hiltViewModelMap.getValue(UserActivityDetailViewModel::class.java).get() as UserActivityDetailViewModel
        var figures: List<*>? = null
        model.viewModelScope.launch { model.formattedStatistics.collect { figures = it as List<*> } }
        idleUntil { figures != null }
        assertEquals(ActivityFigure("distance", "1 km"), figures!!.first())

        (model.deleteHandler.value as DetailActionHandler).onEvent(Unit)
        idleUntil { runBlocking { deleted.deletedActivities() }.isNotEmpty() }
        assertEquals(listOf(id), runBlocking { deleted.deletedActivities() }.map { it.id })
    }
}
