/*
 * Models the three kinds of track that navigation can be compared against: a saved tour, a user
 * activity or a routing result. Each variant carries its own elevation graph points and track
 * points. The shared title is derived by matching on the variant.
 */
package com.brinefen.tour.store.model

import com.brinefen.tour.view.ElevationGraphView
import geo.TrackPoint
import routing.RoutingResponse
import routing.Waypoint
import text.TextResource

sealed class NavigationReferenceItem {

    abstract val graphPoints: List<ElevationGraphView.GraphPoint>
    abstract val trackPoints: List<TrackPoint>

    /**
     * Computed on every access. Tour wraps its plain string, UserActivity returns its TextResource
     * as is, and Routing uses a fixed literal. Because the class is sealed, the when needs no else
     * branch.
     */
    val title: TextResource
        get() = when (this) {
            is Tour -> TextResource.Value(this.tourTitle)
            is UserActivity -> this.activityTitle
            is Routing -> TextResource.Value("Routing track")
        }

    data class Tour(
        val tourId: Long,
        val tourTitle: String,
        override val graphPoints: List<ElevationGraphView.GraphPoint>,
        override val trackPoints: List<TrackPoint>,
    ) : NavigationReferenceItem()

    data class UserActivity(
        val userActivityId: Long,
        val activityTitle: TextResource,
        override val graphPoints: List<ElevationGraphView.GraphPoint>,
        override val trackPoints: List<TrackPoint>,
    ) : NavigationReferenceItem()

    /**
     * Unlike the other variants, Routing has no id. It keeps the routing path and its waypoint
     * list.
     */
    data class Routing(
        val routingResponsePath: RoutingResponse.Path,
        val waypoint: List<Waypoint>,
        override val graphPoints: List<ElevationGraphView.GraphPoint>,
        override val trackPoints: List<TrackPoint>,
    ) : NavigationReferenceItem()
}
