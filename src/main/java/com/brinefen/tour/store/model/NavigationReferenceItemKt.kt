/*
 * Converts a reference item into the NavigationItem used to start navigation. For tours and user
 * activities, the given navigation is passed along as the variant. A tour is built with
 * followRecording false and the reference-track overlay type.
 */
@file:JvmName("NavigationReferenceItemKt")

package com.brinefen.tour.store.model

import map.TrackOverlay
import navigation.NavigationItem

// Maps a reference item to the navigation target it opens; no item gives no target.
fun navigationItem(
    item: NavigationReferenceItem?,
    navigation: NavigationItem?,
): NavigationItem? = when (item) {
    is NavigationReferenceItem.Tour -> NavigationItem.Tour(
        tourId = item.tourId,
        variant = navigation,
        followRecording = false,
        trackType = TrackOverlay.TrackType.REFERENCE_TRACK
    )

    is NavigationReferenceItem.UserActivity -> NavigationItem.UserActivity(
        NavigationItem.UserActivity.Id.ExistingId(item.userActivityId),
        navigation,
        false,
        7,
    )

    is NavigationReferenceItem.Routing -> NavigationItem.Routing(
        routingServiceSteps = null,
    )

    // A null item yields null whatever navigation is. Routing also ignores navigation and is built
    // with no routing service steps.
    null -> null
}
