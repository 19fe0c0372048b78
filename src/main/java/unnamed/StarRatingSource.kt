/*
 * Exposes a map from each StarRating to an integer value.
 */
package unnamed

interface StarRatingSource {
    val starMap: Map<StarRating, Int>
}
