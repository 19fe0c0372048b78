package com.brinefen.tour.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.MainTabs
import java.io.File
import java.util.concurrent.TimeUnit

// The README's start command (not one of the tests): it does the host's part and no more. It creates
// the manifest's startup provider (its initializers), starts the manifest's launcher activity with the
// manifest's Application, lets the main looper settle, writes the first screen the start routes to where it
// opens a window of its own (target/start/first-texts.txt, first-screen.png), goes through it as a user would,
// and writes what the screen then shows under target/start/: its texts and a PNG of the window. The app's
// backend setting (backend.url) points at the stand-in backend on this machine for the run.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    private val backend = BackendServer()

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        // Frames advance only with the clock, so a window that keeps cancelling its draw (a splash held on
        // screen) can't redraw without end; a second of frames lays the window out.
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val out = File("target/start").apply { mkdirs() }
        // The first screen the start routes to opens over the launcher in a window of its own (a dialog): it is
        // written, then gone through as a user would, pressing the last button it shows until it closes.
        val first = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        if (first != null) {
            write(first.window!!.decorView, out, "first-")
            while (first.isShowing) {
                val buttons = ArrayList<View>()
                collectButtons(first.window!!.decorView, buttons)
                buttons.last().performClick()
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            }
        }
        // The main screen may still wait for a layout or slide a bottom sheet to its place (the tab's sheet starts as
        // the first screen closes, once the app's pending work has set it): the app works until a sheet slides, then
        // frames run, one a step, until the window is laid out and no sheet slides.
        val root = activity.window.decorView
        val settling = {
            val sheets = ArrayList<BottomSheetBehavior<*>>()
            collectSheets(root, sheets)
            sheets.any { it.state == BottomSheetBehavior.STATE_SETTLING }
        }
        MainTabs.idleUntil(settling)
        while (root.isLayoutRequested || settling()) {
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
        }
        write(root, out, "")
    }

    private fun write(root: View, out: File, prefix: String) {
        if (root.width == 0) {
            // A dialog's window isn't laid out while the frames are paused: it is laid out at the screen's size.
            val metrics = root.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST),
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val texts = ArrayList<String>()
        collectTexts(root, root, texts)
        File(out, "${prefix}texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "${prefix}screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun collectButtons(view: View, buttons: MutableList<View>) {
        if (view.visibility != View.VISIBLE) return
        if (view is Button) buttons.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectButtons(view.getChildAt(i), buttons)
    }

    private fun collectSheets(view: View, sheets: MutableList<BottomSheetBehavior<*>>) {
        ((view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.let { sheets.add(it) }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectSheets(view.getChildAt(i), sheets)
    }

    private fun collectTexts(root: View, view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        // Only what the window shows: a view laid out outside it is not drawn.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (at[0] >= root.width || at[1] >= root.height || at[0] + view.width <= 0 || at[1] + view.height <= 0) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        view.contentDescription?.let { if (it.isNotBlank()) texts.add(it.toString()) }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(root, view.getChildAt(i), texts)
    }
}
