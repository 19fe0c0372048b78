package com.brinefen.tour.app.screen.main

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.LoggedAnalyticsEvents

// A link's "c" becomes the campaign (event and user property) and its "e" the engagement campaign, as
// MainActivity takes the intent it opens with; a geo: link opens it too.
@RunWith(RobolectricTestRunner::class)
class CampaignLinkTest {
    @Test
    fun linkCampaignsBecomeUserProperties() {
        val tree = LoggedAnalyticsEvents()
        Timber.plant(tree)
        try {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/news?c=spring&e=newsletter"))
            Robolectric.buildActivity(MainActivity::class.java, link).setup()
        } finally {
            Timber.uproot(tree)
        }

        assertTrue(tree.names.contains("campaign"))
        assertEquals(listOf("campaign=spring", "engagement_campaign=newsletter"), tree.properties)
    }

    // A link's gb_id links the user who shared it (MainActivity's user linker): the referral is tracked.
    @Test
    fun sharedLinkTracksItsReferrer() {
        val tree = LoggedAnalyticsEvents()
        Timber.plant(tree)
        try {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/news?gb_id=u-17&utm_campaign=share"))
            Robolectric.buildActivity(MainActivity::class.java, link).setup()
            val end = System.currentTimeMillis() + 5000
            while ("referral" !in tree.names && System.currentTimeMillis() < end) Thread.sleep(10)
        } finally {
            Timber.uproot(tree)
        }

        assertTrue(tree.names.contains("referral"))
    }

    // A geo: link (an opaque URI, no query parameters to read) reaches the launcher and it opens with it.
    @Test
    fun geoLinkOpensTheLauncher() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("geo:47.1,11.2?z=10"))
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(MainActivity::class.java.name, target?.activityInfo?.name)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
    }
}
