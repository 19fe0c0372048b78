// Part of the backend stand-in (stubs/backend): the comments on activities (the app's TourenUserActivityApi
// touren/comments/activity/{activity-id}). A comment posted by the signed-in user is kept in memory under a new id and
// answered in the app's CreateResponse shape (ID, data, error, success, HID); an activity's comments are listed, oldest first;
// the author's comment is edited (touren/v2/comments/{id}) or removed.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.atomic.AtomicLong

class ActivityCommentEndpoint {
    /** A comment kept: its [id], the [activityId] it is on, its author [userId] and [text]. */
    data class Comment(val id: Long, val activityId: Long, val userId: String, val text: String)

    val comments = mutableListOf<Comment>()
    private val nextId = AtomicLong(1)

    /** Keeps [me]'s comment [text] on the activity [activityId] and answers with its id. */
    fun add(me: String, activityId: Long, text: String): JsonObject {
        val comment = Comment(nextId.getAndIncrement(), activityId, me, text)
        comments += comment
        return buildJsonObject { put("ID", comment.id); put("data", JsonNull); put("error", JsonNull); put("success", true); put("HID", JsonNull) }
    }

    /** Changes [me]'s comment [id] to [text]; false where it is no comment of theirs. */
    fun edit(me: String, id: Long, text: String): Boolean {
        val index = comments.indexOfFirst { it.id == id && it.userId == me }
        if (index >= 0) comments[index] = comments[index].copy(text = text)
        return index >= 0
    }

    /** Removes [me]'s comment [id] from the activity [activityId]; false where it is no comment of theirs. */
    fun remove(me: String, activityId: Long, id: Long): Boolean =
        comments.removeIf { it.id == id && it.activityId == activityId && it.userId == me }

    /** The activity [activityId]'s comments under `data`. */
    fun of(activityId: Long): JsonObject = buildJsonObject {
        put("data", JsonArray(comments.filter { it.activityId == activityId }.map { c ->
            buildJsonObject { put("id", c.id); put("userId", c.userId); put("text", c.text) }
        }))
    }
}
