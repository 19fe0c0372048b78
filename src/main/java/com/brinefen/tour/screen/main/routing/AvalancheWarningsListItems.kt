/*
 * Builds one list item with an entry per avalanche warning, in input order, and every entry shares
 * the same showDetails flag.
 */
package com.brinefen.tour.screen.main.routing

import avalanche.AvalancheWarning
import listitems.AvalancheWarningsListItem

private fun avalancheWarningsListItems(
    points: List<AvalancheWarning>,
    showDetails: Boolean,
) = if (points.isEmpty()) {
    // An empty list yields null, so no item is created.
    null
} else {
    AvalancheWarningsListItem(
        points.map { point ->
            AvalancheWarningsListItem.Warning(
                point.id,
                showDetails,
                point.rating.toWarningLevel(),
                point.region.name,
            )
        },
    )
}
