/*
 * Defines the routing modes for route planning. Each mode bundles a numeric id, an icon, short and
 * full name resources, a description resource and a routing vehicle string. Two derived properties
 * map each mode onto a SportType and a numeric tour type id. Several modes share one result, so
 * neither mapping can be reversed to a single mode.
 */
package com.brinefen.tour.screen.main.routing

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.brinefen.tour.R

import sport.SportType

@Keep
enum class RoutingType(
    val id: Int,
    @DrawableRes val drawable: Int,
    @StringRes val shortName: Int,
    @StringRes val displayName: Int,
    @StringRes val description: Int,
    val routingVehicle: String,
) {
    /**
     * Ids run 0 to 6 in declaration order, so each id equals the constant's ordinal.
     */
    HIKING(
        id = 0,
        drawable = R.drawable.ic_routing_hike,
        shortName = R.string.fragment_routing_pedestrian_name_short,
        displayName = R.string.fragment_routing_pedestrian_name,
        description = R.string.fragment_routing_pedestrian_description,
        routingVehicle = "hike",
    ),
    ALPINE_HIKING(
        id = 1,
        drawable = R.drawable.ic_routing_hike_alpine,
        shortName = R.string.fragment_routing_pedestrian_alpine_name_short,
        displayName = R.string.fragment_routing_pedestrian_alpine_name,
        description = R.string.fragment_routing_pedestrian_alpine_description,
        routingVehicle = "hike_alpine",
    ),
    BIKE(
        id = 2,
        drawable = R.drawable.ic_routing_bike,
        shortName = R.string.fragment_routing_bike_name_short,
        displayName = R.string.fragment_routing_bike_name,
        description = R.string.fragment_routing_bike_description,
        routingVehicle = "bike",
    ),
    MOUNTAIN_BIKE(
        id = 3,
        drawable = R.drawable.ic_routing_bike_mtb,
        shortName = R.string.fragment_routing_mountainbike_name_short,
        displayName = R.string.fragment_routing_mountainbike_name,
        description = R.string.fragment_routing_mountainbike_description,
        routingVehicle = "mtb",
    ),
    MOUNTAIN_BIKE_ENDURO(
        id = 4,
        drawable = R.drawable.ic_routing_bike_enduro,
        shortName = R.string.fragment_routing_mountainbike_enduro_name_short,
        displayName = R.string.fragment_routing_mountainbike_enduro_name,
        description = R.string.fragment_routing_mountainbike_enduro_description,
        routingVehicle = "mtb_enduro",
    ),
    ROAD_BIKE(
        id = 5,
        drawable = R.drawable.ic_routing_bike_road,
        shortName = R.string.fragment_routing_roadbike_name_short,
        displayName = R.string.fragment_routing_roadbike_name,
        description = R.string.fragment_routing_roadbike_description,
        routingVehicle = "road_bike",
    ),
    /**
     * FREEHAND is the only mode whose routing vehicle is not a hiking or biking profile.
     */
    FREEHAND(
        id = 6,
        drawable = R.drawable.avd_ic_freehand,
        shortName = R.string.fragment_routing_freehand_name_short,
        displayName = R.string.fragment_routing_freehand_name,
        description = R.string.fragment_routing_freehand_description,
        routingVehicle = "freehand",
    ),
    ;

    /**
     * The `when` has no else branch, so adding a constant fails to compile until it is mapped
     * here. Modes are grouped in pairs: for example, BIKE and ROAD_BIKE both yield ROAD_BIKING.
     */
    val sport: SportType
        get() =
            when (this) {
                HIKING, ALPINE_HIKING -> SportType.HIKING
                BIKE, ROAD_BIKE -> SportType.ROAD_BIKING
                MOUNTAIN_BIKE, MOUNTAIN_BIKE_ENDURO -> SportType.MOUNTAIN_BIKING
                // FREEHAND is mapped to SKI_TOUR rather than to a hiking or biking sport.
                FREEHAND -> SportType.SKI_TOUR
            }

    /**
     * Ids are shared across modes: HIKING and ALPINE_HIKING both give 14, both mountain bike modes
     * give 10, and FREEHAND gives 0. The `when` is exhaustive, so a new constant must be given an
     * id here.
     */
    val tourTypeId: Long
        get() =
            when (this) {
                HIKING -> 14
                ALPINE_HIKING -> 14
                BIKE -> 11
                MOUNTAIN_BIKE -> 10
                MOUNTAIN_BIKE_ENDURO -> 10
                ROAD_BIKE -> 12
                FREEHAND -> 0
            }
}
