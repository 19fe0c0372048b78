/*
 * Two point lists match when their sizes are equal and each index has the same latitude and
 * longitude. Other fields are ignored, and two empty lists match.
 */
package com.brinefen.tour.screen.main.routing

import com.brinefen.tour.screen.main.routing.model.RoutingPoint

private object SameRoutingPoints : (List<RoutingPoint>, List<RoutingPoint>) -> Boolean {
    override fun invoke(old: List<RoutingPoint>, new: List<RoutingPoint>): Boolean {
        return old.size == new.size && (old.zip(new)).all {
            it.first.latitude == it.second.latitude && it.first.longitude == it.second.longitude
        }
    }
}
