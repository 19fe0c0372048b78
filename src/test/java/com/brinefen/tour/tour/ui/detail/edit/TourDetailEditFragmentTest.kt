/*
 * Reuses TourDetailSubmenuTest's setup, teardown and steps to open an own tour, then navigates
 * straight to the tour edit destination with its tourId. It checks that the edit's fields start
 * from the stored tour, enters a new title, description and ascent, and saves. It then waits until
 * the detail is back with the new title. The stored row must then carry the new values and the
 * CREATE_OR_UPDATE sync status.
 */
package com.brinefen.tour.tour.ui.detail.edit

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.brinefen.tour.R
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tour.ui.detail.TourDetailSubmenuTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs
import unnamed.TourExtras

// An own tour (a route saved in the planner, opened from my tours, the tour menu test's steps) edited in the
// tour edit, which nothing running opens: the test navigates to its destination from the detail, as a caller would.
@RunWith(RobolectricTestRunner::class)
class TourDetailEditFragmentTest {
    /**
     * The steps object owns the activity and backend; setup and teardown delegate to it so its
     * lifecycle matches this test's.
     */
    private val steps = TourDetailSubmenuTest()

    @Before
    fun pointAtBackend() = steps.pointAtBackend()

    @After
    fun stopBackend() = steps.stopBackend()

    /** The texts the fields of [view] hold. */
    private fun fields(view: ComposeView): List<String> {
        // Collects each node's EditableText depth-first, parent before children; nodes without one
        // add nothing.
        fun walk(node: SemanticsNode): List<String> =
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap(::walk)
        // Starts from the unmerged root so each field's own text node is reached separately.
        return walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun anOwnToursEditShowsInItsDetailAndWaitsForItsUpload() {
        val tourId = steps.openOwnTour()
        val stored = steps.storedTour(tourId)
        steps.activity.navController.navigate(R.id.tour_detail_edit, bundleOf("tourId" to tourId))
        val edit = { (steps.currentScreen() as? TourDetailEditFragment)?.view as ComposeView? }
        steps.settle { edit()?.let { "Edit tour" in MainTabs.texts(it) } == true }
        // Fields are in the order title, description, ascent; the stored tour starts with an empty
        // description.
        assertEquals(listOf(stored.titleRaw, "", stored.ascent.toString()), fields(edit()!!))
        MainTabs.enter(edit()!!, "Title", "Evening ridge")
        MainTabs.enter(edit()!!, "Description", "Along the crest to the hut")
        MainTabs.enter(edit()!!, "Ascent (m)", "1420")
        MainTabs.tap(edit()!!, "Save")

        steps.settle { (steps.currentScreen() as? TourDetailFragment)?.view != null && "Evening ridge" in steps.header() }
        val row = steps.storedTour(tourId)
        assertEquals("Evening ridge", row.titleRaw)
        assertEquals("Along the crest to the hut", row.descriptionLong)
        assertEquals(1420, row.ascent)
        // Saving marks the tour for sync; the row's status shows the upload still waits.
        assertEquals(TourExtras.CREATE_OR_UPDATE, row.tourSyncStat)
    }
}
