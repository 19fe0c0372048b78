package com.brinefen.tour.app.screen.main

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import unnamed.LoggedAnalyticsEvents

// Job 5: a link's "c" becomes the campaign (event and user property) and its "e" the engagement campaign, as
// MainActivity takes the intent it opens with.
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
}
