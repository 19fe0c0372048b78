// Part of the backend stand-in (stubs/backend): the tour ratings of the app's TourRatingsApi (touren/touren/{tourId}/ratings,
// touren/ratings/user). Ratings are kept in memory, one per user and tour (a later one replaces it), each with its stars,
// title, text and date; a tour's list and a user's own list are newest first, 20 a page (`page`, the first 1), in the keys
// of the app's TourRatingDto. A test adds a rating given on another device with `add`.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant

class TourRatingEndpoint(private val friendships: FriendshipEndpoint) {
    class Rating(val id: Long, val tourId: Long, val userId: String, val rating: Int, val title: String?, val text: String?, val date: Instant)

    private val kept = mutableListOf<Rating>()

    /** The ratings kept, each as stored. */
    val ratings: List<Rating> get() = kept.toList()

    /** [userId]'s rating of [tourId], replacing an earlier one of the same user and tour (which keeps its id). */
    fun add(userId: String, tourId: Long, rating: Int, title: String?, text: String?, date: Instant = Instant.now()) {
        val earlier = kept.indexOfFirst { it.userId == userId && it.tourId == tourId }
        val id = if (earlier >= 0) kept.removeAt(earlier).id else 70_000L + kept.size
        kept += Rating(id, tourId, userId, rating, title, text, date)
    }

    /** POST touren/touren/{tourId}/ratings: the TourRatingRequest's rating (1 to 5; else 400), title and description. */
    fun rate(me: String, tourId: Long, body: JsonObject): Boolean {
        val stars = body["rating"]?.jsonPrimitive?.int ?: return false
        if (stars !in 1..5) return false
        add(me, tourId, stars, body["title"]?.jsonPrimitive?.contentOrNull, body["description"]?.jsonPrimitive?.contentOrNull)
        return true
    }

    fun ofTour(tourId: Long, page: Int) = page(kept.filter { it.tourId == tourId }, page)

    fun ofUser(userId: String, page: Int) = page(kept.filter { it.userId == userId }, page)

    private fun page(listed: List<Rating>, page: Int) =
        JsonArray(listed.sortedByDescending { it.date }.drop((page - 1).coerceAtLeast(0) * 20).take(20).map(::dto))

    private fun dto(rating: Rating) = buildJsonObject {
        val name = friendships.displayName(rating.userId) ?: rating.userId
        put("id", rating.id); put("tourId", rating.tourId); put("rating", rating.rating)
        put("title", rating.title); put("text", rating.text); put("date", rating.date.toString()); put("liked", false)
        put("user", buildJsonObject {
            put("displayName", name); put("initials", name.split(' ').joinToString("") { it.take(1) }); put("avatarUrl", null as String?)
        })
    }
}
