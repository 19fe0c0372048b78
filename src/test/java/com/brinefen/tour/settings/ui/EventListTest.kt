/*
 * Starts a BackendServer when each test instance is built and points the "backend.url" system
 * property at it; an @After step clears the property and closes the server. The test seeds one
 * event as JSON, opens the settings tab and taps the second row of its account list. It waits for
 * the events list and checks the event's title and localized labels. It then seeds a second event
 * and fires the screen's refresh listener directly. The new row must appear and the refresh
 * spinner must be cleared.
 */
package com.brinefen.tour.settings.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.brinefen.tour.R
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The settings tab's account list's second row opens the events list, the backend's events with their session
// type and the user's participant state; a pull loads them again.
@RunWith(RobolectricTestRunner::class)
class EventListTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server, and the URL is set
     * before MainTabs.open starts the app.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        // The property is cleared before closing, so a later test never reads the URL of a closed
        // server.
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * Builds one event with only the four fields the row's assertions read: id, title, session
     * type and participant state.
     */
    private fun event(id: Long, title: String, sessionType: String, state: String) = buildJsonObject {
        put("id", JsonPrimitive(id))
        put("title", JsonPrimitive(title))
        put("sessionType", JsonPrimitive(sessionType))
        put("participantState", JsonPrimitive(state))
    }

    @Test
    fun theAccountsEventsRowOpensTheBackendsEventsAndAPullReloadsThem() {
        backend.addEvent(event(701, "Evening webinar", "online", "registered"))
        val activity = MainTabs.open(2131363091)
        val account = { activity.findViewById<RecyclerView>(R.id.navigation_appearance) }
        // At least two rows are needed because the second one, at index 1, is tapped.
        idleUntil { (account()?.childCount ?: 0) >= 2 }
        account().getChildAt(1).performClick()

        val list = { activity.findViewById<RecyclerView>(R.id.list) }
        // With one event the list has two children, and the event's row is the second of them.
        idleUntil { (list()?.childCount ?: 0) == 2 }
        assertEquals(activity.getString(R.string.title_events), activity.title.toString())
        val row = list().getChildAt(1)
        assertEquals("Evening webinar", row.findViewById<TextView>(R.id.event_title).text.toString())
        // The raw session type "online" is shown as a string resource, so the expected text
        // follows the device's locale.
        assertEquals(activity.getString(R.string.session_type_online), row.findViewById<TextView>(R.id.event_session_type).text.toString())
        assertEquals(activity.getString(R.string.participant_state_registered),
            row.findViewById<TextView>(R.id.event_participant_state).text.toString())

        // This event is added only after the first load, so it can appear only if the refresh
        // fetches the list again.
        backend.addEvent(event(702, "Summit tour", "start", "registration"))
        val swipe = list().parent as SwipeRefreshLayout
        // The listener is called directly below, which does not set the spinner, so it is set by
        // hand; the final assertion then shows the screen cleared it after loading.
        swipe.isRefreshing = true
        // SwipeRefreshLayout keeps the screen's listener in the private field "mListener", so
        // reflection reaches it without simulating a drag.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        // Three children means the reloaded list holds both events, with the new one appended at
        // index 2.
        idleUntil { list().childCount == 3 }
        assertEquals(activity.getString(R.string.participant_state_registration),
            list().getChildAt(2).findViewById<TextView>(R.id.event_participant_state).text.toString())
        assertFalse(swipe.isRefreshing)
    }
}
