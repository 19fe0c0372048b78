/*
 * Shows the chosen routing profile in the fragment's binding: the icon comes from the profile's
 * iconId and the label is a string resource picked per profile.
 */
package com.brinefen.tour.feature.routing

import planning.RoutingProfile
import profileicons.iconId

/**
 * Render the visible routing profile icon and label.
 */
internal fun RoutingFragment.renderProfile(profile: RoutingProfile) {
    nonNullBinding.run {
        profileIcon.setImageResource(profile.iconId)
        // The when is used as a value and has no else branch, so a new RoutingProfile without a
        // label here stops the build.
        profileName.setText(
            when (profile) {
                RoutingProfile.Hiking -> R.string.route_profile_hiking
                RoutingProfile.AlpineHiking -> R.string.route_profile_alpine_hiking
                RoutingProfile.Bike -> R.string.route_profile_bike
                RoutingProfile.MountainBike -> R.string.route_profile_mountain_bike
                RoutingProfile.MountainBikeEnduro -> R.string.route_profile_mountain_bike_enduro
                RoutingProfile.RoadBike -> R.string.route_profile_road_bike
                RoutingProfile.Freehand -> R.string.route_profile_freehand
            }
        )
    }
}
