/*
 * Orders pairs by their Float second value, largest first.
 */
package com.brinefen.tour.screen.main.routing

private class PairFloatComparator : Comparator<Pair<*, Float>> {
    override fun compare(o1: Pair<*, Float>, o2: Pair<*, Float>) = -o1.second.compareTo(o2.second)
}
