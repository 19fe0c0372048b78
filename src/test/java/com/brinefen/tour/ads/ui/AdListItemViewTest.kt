package com.brinefen.tour.ads.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import java.io.File
import java.nio.file.Files
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.OwnSeed

// Issue 75: a list's house ad (AdListItemView, as a list's adapter makes it in MainActivity) shows the backend's ad, the
// general status's content image, to an unpaid user (the billing stand-in's answer); a tap opens the ad's page. A paid
// user sees none.
@RunWith(RobolectricTestRunner::class)
class AdListItemViewTest {
    private val seedDir: File = Files.createTempDirectory("ads").toFile()
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        MainTabs.resetCompose()
        backend = OwnSeed.backend(seedDir) { seed ->
            val branding = seed.getValue("branding").jsonObject
            JsonObject(seed + ("branding" to JsonObject(branding + mapOf(
                "ContentImage" to JsonPrimitive("touren/photos/7501.png"), "TargetUrlContent" to JsonPrimitive("offers/summer")))))
        }
        System.setProperty("backend.url", backend.baseUrl)
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
        seedDir.deleteRecursively()
    }

    private fun showAd(): Pair<MainActivity, AdListItemView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = AdListItemView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view)
        return activity to view
    }

    private fun ad(view: AdListItemView): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
            ?: node.children.firstNotNullOfOrNull(::find)
        return (view.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::find)
    }

    @Test
    fun unpaidUserSeesTheBackendsAdAndItsPage() {
        val (activity, view) = showAd()
        idleUntil { ad(view) != null }
        val ad = ad(view)!!
        assertEquals(listOf("Advertisement"), ad.config[SemanticsProperties.ContentDescription])
        ad.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(backend.baseUrl + "offers/summer", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun paidUserSeesNoAd() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        ((app.generatedComponent() as AppGraph).billingDelegateProvider.get() as BillingStore).isPaid.value = true
        val (_, view) = showAd()
        // Long enough for the backend's answer, had it been asked.
        val end = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > end }
        assertNull(ad(view))
    }
}
