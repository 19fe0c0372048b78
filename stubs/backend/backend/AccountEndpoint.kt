// Part of the backend stand-in (stubs/backend): the account endpoints of the app's AuthApi. It keeps the registered
// users in memory; a sign-in checks the password and hands out a new auth id (the session the app sends as "aid").
package backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.UUID

class AccountEndpoint {
    private class User(val id: String, val email: String, val password: String, val firstName: String, val lastName: String) {
        val userName get() = email.substringBefore('@')
        val displayName get() = "$firstName $lastName".trim()
    }

    private val users = mutableListOf<User>()

    // The auth ids handed out, with the user id each stands for.
    private val sessions = mutableMapOf<String, String>()

    /** POST auth/v2/register: a new user (409 when the e-mail is taken), signed in under a new auth id. */
    fun register(request: JsonObject): Pair<Int, JsonObject> {
        fun field(name: String) = request.getValue(name).jsonPrimitive.content
        val email = field("email")
        if (users.any { it.email.equals(email, ignoreCase = true) }) return 409 to failure("email_taken")
        val user = User((users.size + 1).toString(), email, field("password"), field("firstname"), field("lastname"))
        users += user
        return 200 to buildJsonObject {
            put("auth_id", newSession(user)); put("id", user.id); put("username", user.userName); put("email", user.email)
            put("firstname", user.firstName); put("lastname", user.lastName)
        }
    }

    /** POST auth: the user whose e-mail or user name and password the body names (401 for none). */
    fun signIn(request: JsonObject): Pair<Int, JsonObject> {
        val login = request["login_username"]?.jsonPrimitive?.content
        val password = request["login_password"]?.jsonPrimitive?.content
        val user = users.firstOrNull { (it.email.equals(login, ignoreCase = true) || it.userName == login) && it.password == password }
            ?: return 401 to failure("wrong_credentials")
        return 200 to buildJsonObject {
            put("success", true); put("auth_id", newSession(user)); put("id", user.id); put("username", user.userName)
            put("profileURL", JsonNull); put("profileTimestamp", 0); put("firstname", user.firstName)
            put("lastname", user.lastName); put("initials", "${user.firstName.take(1)}${user.lastName.take(1)}")
            put("email", user.email); put("displayName", user.displayName); put("timestamp", System.currentTimeMillis().toString())
            put("products", buildJsonArray {}); put("Features", JsonNull)
        }
    }

    /** POST resetpwd: success when an account has the e-mail or user name searched for (the mail itself is not sent). */
    fun resetPassword(request: JsonObject): JsonObject {
        val search = request.getValue("search").jsonPrimitive.content
        return buildJsonObject { put("success", users.any { it.email.equals(search, ignoreCase = true) || it.userName == search }) }
    }

    /** The id of the user the session [aid] stands for; null for none. */
    fun userOf(aid: String?): String? = sessions[aid]

    /** The id of the user registered with the e-mail [email]; null for none. */
    fun idOf(email: String): String? = users.firstOrNull { it.email.equals(email, ignoreCase = true) }?.id

    /** The registered users, by id, with the names shown. */
    fun people(): Map<String, String> = users.associate { it.id to it.displayName }

    private fun newSession(user: User) = UUID.randomUUID().toString().also { sessions[it] = user.id }

    private fun failure(error: String) = buildJsonObject { put("success", false); put("error", error) }
}
