/*
 * Orders pairs by their Float second value in descending order, so 3f comes before 1f.
 */
package com.brinefen.tour.screen.main.routing

private class PairFloatSecondComparator : Comparator<Pair<*, Float>> {
    override fun compare(o1: Pair<*, Float>, o2: Pair<*, Float>) = -o1.second.compareTo(o2.second)
}
