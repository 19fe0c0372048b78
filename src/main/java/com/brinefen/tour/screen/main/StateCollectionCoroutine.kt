/*
 * Feeds every flow value to a TrackingStateCollector bound to the scope and activity, suspending
 * until collection ends.
 */
package com.brinefen.tour.screen.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun collectTrackingStates(
    scope: CoroutineScope,
    f: Flow<*>,
    activity: MainActivity,
) {
    val collector = TrackingStateCollector<Any?>(scope, activity)
    f.collect(collector)
}
