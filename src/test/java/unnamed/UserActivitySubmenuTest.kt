package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackActivity
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MainTabs.idleUntil

// Issue 73: the activity detail's settings header opens the activity's submenu; its "Edit track" starts the cut screen
// for that activity, its "Change title" stores the title entered.
@RunWith(RobolectricTestRunner::class)
class UserActivitySubmenuTest {
    private val dao = ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph)
        .tourenDatabaseProvider.get().let { (it as TourenDatabase).userActivityDao() }

    @Before
    fun freshState() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        MainTabs.resetCompose()
    }

    private fun views(view: View): List<View> =
        listOf(view) + (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty()

    /** The stored activity [id] opened from the activities list, its submenu opened from the detail's header. */
    private fun openSubmenu(id: Long, title: String): Pair<MainActivity, UserActivitySubmenuFragment> {
        runBlocking {
            dao.insertUserActivity(UserActivityEntity(
                id, null, null, null, null, null, null, null, title, null, null,
                TrackStats(2500f, 500, 700, 200, 200, null, null, null, null, 3600L, 3000L, 1776254400, null, null, null, null, null, null, null),
                null, 3600, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false,
            ))
        }
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.profile_item) != null }
        activity.findViewById<View>(R.id.profile_item).performClick()
        val row = { views(activity.findViewById(2131362961) ?: activity.window.decorView).firstOrNull { (it as? TextView)?.text?.startsWith(title) == true } }
        idleUntil { row() != null }
        row()!!.performClick()
        idleUntil { activity.findViewById<View>(R.id.settingsButton)?.isShown == true }
        activity.findViewById<View>(R.id.settingsButton).performClick()
        val detail = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserActivityDetailFragment>().single()
        val submenu = { detail.childFragmentManager.fragments.filterIsInstance<UserActivitySubmenuFragment>().firstOrNull() }
        idleUntil { submenu()?.view != null }
        return activity to submenu()!!
    }

    private fun tap(submenu: UserActivitySubmenuFragment, text: String) =
        views(submenu.requireView()).first { (it as? TextView)?.text == text }.performClick()

    @Test
    fun editTrackStartsTheCutScreenForTheActivity() {
        val (activity, submenu) = openSubmenu(31, "Col crossing")
        assertEquals("Col crossing", submenu.requireView().findViewById<TextView>(R.id.tvTitleSelect).text.toString())
        tap(submenu, "Edit track")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CutTrackActivity::class.java.name, started.component!!.className)
        assertEquals(31L, started.getLongExtra(CutTrackViewModel.KEY_ACTIVITY_ID, 0L))
    }

    @Test
    fun changeTitleStoresTheNewTitle() {
        val (_, submenu) = openSubmenu(32, "Morning run")
        tap(submenu, "Change title")
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("Evening run")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { (runBlocking { dao.getUserActivityById(32) } as UserActivityEntity?)?.title == "Evening run" }
        assertEquals("Evening run", (runBlocking { dao.getUserActivityById(32) } as UserActivityEntity).title)
    }
}
