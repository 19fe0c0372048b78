// Written from its callers (StarLevelMapping reads star1 to star5 as the values of its Map<StarRating, Int>).
package unnamed

abstract class StatsValues(
    @JvmField val star1: Int,
    @JvmField val star2: Int,
    @JvmField val star3: Int,
    @JvmField val star4: Int,
    @JvmField val star5: Int,
)
