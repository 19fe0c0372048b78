/*
 * Compares warning levels by a rank derived from their ordinal, lowest rank first.
 */
package com.brinefen.tour.screen.main.routing

import routes.RouteInfo

// Sorts the third and fourth declared levels before the first and second.
private class WarningLevelComparator : Comparator<RouteInfo.WarningLevel> {
    override fun compare(o1: RouteInfo.WarningLevel, o2: RouteInfo.WarningLevel): Int {
        // Ordinals 0, 1, 2 and 3 map to ranks 2, 3, 0 and 1, so ordinal 2 (rank 0) sorts before
        // ordinal 0 (rank 2); any ordinal above 3 throws.
        val l = when (o1.ordinal) {
            0 -> 2
            1 -> 3
            2 -> 0
            3 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        val r = when (o2.ordinal) {
            0 -> 2
            1 -> 3
            2 -> 0
            3 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        return l.compareTo(r)
    }
}
