/*
 * Lists the fitness levels a route can be planned for, each pairing a numeric id with the string
 * resource for its label.
 */
package com.brinefen.tour.screen.main.routing

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.brinefen.tour.R

@Keep
enum class RoutingFitnessLevel(val id: Int, @StringRes val displayName: Int) {
    UNTRAINED(id = 0, displayName = R.string.fragment_routing_fitness_untrained),
    AVERAGE(id = 1, displayName = R.string.fragment_routing_fitness_average),
    ATHLETICALLY(id = 2, displayName = R.string.fragment_routing_fitness_athletically),
}
