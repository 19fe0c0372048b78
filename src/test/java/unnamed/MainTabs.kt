package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

// Starts MainActivity as the app does, lets its start settle (the system splash let go) and opens one of its tabs
// through the bottom navigation (its menu item id); idleUntil runs the main looper until a condition holds (work on
// other dispatchers hands back to it) or the app has no work left. The compose helpers read and tap a compose view's
// content.
object MainTabs {
    fun open(itemId: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }
        MainActivityBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            .bottomNavigation.selectedItemId = itemId
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The view and all views under it. */
    fun views(view: View): List<View> =
        listOf(view) + (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty()

    /**
     * The dashboard's activities row of [activity] (on its dashboard tab) opens the activities list; a tap on the first
     * activity row whose text starts with [title] opens its detail.
     */
    fun openActivityFromList(activity: MainActivity, title: String) {
        idleUntil { activity.findViewById<View>(R.id.profile_item) != null }
        activity.findViewById<View>(R.id.profile_item).performClick()
        val list = { activity.findViewById<RecyclerView>(2131362961) }
        val row = { (0 until (list()?.childCount ?: 0)).map { list().getChildAt(it) }.firstOrNull { (it as? TextView)?.text?.startsWith(title) == true } }
        idleUntil { row() != null }
        row()!!.performClick()
        idleUntil { activity.navController.currentDestination?.id == 2131362767 }
    }

    /** The texts of the activity detail's header in [activity] (title, distance), once it shows them. */
    fun detailHeaderTexts(activity: MainActivity): List<String> {
        val header = { activity.findViewById<ComposeView>(R.id.contentHeader) }
        idleUntil { header() != null && texts(header()).isNotEmpty() }
        return texts(header())
    }

    /** MainActivity opened by the stored activity [id]'s push (it routes to the activity's detail). */
    fun openPushedActivity(id: Long): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("activity_id", id.toString()))
        return controller.get()
    }

    /** MainActivity opened by the stored activity [id]'s push: its detail's header menu opens the activity's submenu. */
    fun openActivitySubmenu(id: Long): Pair<MainActivity, UserActivitySubmenuFragment> {
        val activity = openPushedActivity(id)
        idleUntil { activity.findViewById<View>(R.id.settingsButton)?.isShown == true }
        activity.findViewById<View>(R.id.settingsButton).performClick()
        val detail = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserActivityDetailFragment>().single()
        val submenu = { detail.childFragmentManager.fragments.filterIsInstance<UserActivitySubmenuFragment>().firstOrNull() }
        idleUntil { submenu()?.view != null }
        return activity to submenu()!!
    }

    /** Clicks the view [viewId] of [activity] once it shows, and gives the intent of the activity the click starts. */
    fun startedBy(activity: Activity, viewId: Int): Intent {
        idleUntil { activity.findViewById<View>(viewId)?.isShown == true }
        activity.findViewById<View>(viewId).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    fun idleUntil(condition: () -> Boolean) {
        // Waits while the app works; it gives up once the app has stayed idle for 100 checks in a row.
        var idleChecks = 0
        while (!condition() && idleChecks < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            idleChecks = if (busy()) 0 else idleChecks + 1
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app's work pools whose threads run while it works (coroutines, network calls, Room, WorkManager, executors). */
    private val WORKERS = listOf("DefaultDispatcher-worker", "OkHttp", "arch_disk_io", "WM.task", "pool-")

    /** Whether the app has work pending: a main looper task due, or a thread of its pools running. */
    private fun busy(): Boolean {
        if (!shadowOf(Looper.getMainLooper()).isIdle) return true
        var group = Thread.currentThread().threadGroup!!
        while (group.parent != null) group = group.parent
        val threads = arrayOfNulls<Thread>(group.activeCount() * 2)
        return threads.take(group.enumerate(threads)).any { thread ->
            thread!!.state == Thread.State.RUNNABLE && WORKERS.any { thread.name.startsWith(it) }
        }
    }

    /**
     * Compose's main dispatcher and frame clock keep the Choreographer of the first test that built them, which
     * Robolectric resets between tests (robolectric/robolectric#9043): a test that composes gives them its own first.
     */
    fun resetCompose() {
        val choreographer = Choreographer.getInstance()
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]
        for (element in listOf(dispatcher, AndroidUiDispatcher.Main[MonotonicFrameClock])) {
            ReflectionHelpers.setField(element, "choreographer", choreographer)
        }
        // A dispatch posted to the main looper that Robolectric dropped at the last test's end stays marked as pending.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    }

    private fun AbstractComposeView.root(): SemanticsNode? =
        (getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode

    /** The texts [view] shows (a screen's compose view, or a compose dialog's content). */
    fun texts(view: AbstractComposeView): List<String> {
        val texts = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        view.root()?.let(::walk)
        return texts
    }

    /** Taps the clickable element of [view] that holds [text] (or an image described by it). */
    fun tap(view: AbstractComposeView, text: String) {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true || node.children.any(::holds)
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find) ?: node.takeIf { it.config.contains(SemanticsActions.OnClick) && holds(it) }
        // A node that a just-tapped control shows may take a few frames to compose.
        idleUntil { view.root()?.let(::find) != null }
        find(view.root()!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the text field of [view] labelled [label] (or holding [label]). */
    fun enter(view: ComposeView, label: String, text: String) {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                node.config.getOrNull(SemanticsProperties.EditableText)?.text == label || node.children.any(::holds)
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find) ?: node.takeIf { it.config.contains(SemanticsActions.SetText) && holds(it) }
        idleUntil { view.root()?.let(::find) != null }
        find(view.root()!!)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows of a list of text rows, laid out at a phone's width. */
    fun listRows(list: androidx.recyclerview.widget.RecyclerView): List<android.widget.TextView> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }
    }

    /**
     * androidx's FileProvider keeps the roots it read first (a static cache: the files dir of the test that shared a
     * file first), while Robolectric gives each test its own files dir: a test that shares a file reads them anew.
     */
    fun forgetFileProviderRoots() {
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }
}
