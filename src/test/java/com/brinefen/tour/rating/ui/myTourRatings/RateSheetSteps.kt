package com.brinefen.tour.rating.ui.myTourRatings

import androidx.compose.ui.platform.ComposeView
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

/**
 * The rate sheet (TourRateSheetContent) in [content], opened by a tap on [opener]: [stars] and [title] given and sent;
 * returns once the sheet has closed and [title] is listed.
 */
fun rateInTheSheet(content: ComposeView, opener: String, stars: Int, title: String) {
    MainTabs.tap(content, opener)
    idleUntil { "Your rating" in MainTabs.texts(content) }
    MainTabs.tap(content, "☆$stars")
    MainTabs.enter(content, "Title", title)
    MainTabs.tap(content, "Send")
    idleUntil { title in MainTabs.texts(content) && "Your rating" !in MainTabs.texts(content) }
}
