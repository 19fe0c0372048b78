/*
 * Declares in-app message operations: callbacks for a JavaScript event with its source and for a
 * received InAppMessagesList, saving a list, and suspend calls to load, fetch by id, dismiss,
 * post, fetch remotely and sync, each returning Any?.
 */
package unnamed

import com.reteno.core.data.remote.model.iam.message.InAppMessagesList
import com.reteno.core.features.iam.IamJsEvent

interface InAppMessageBridge {
    fun onJsEvent(source: String, event: IamJsEvent)
    suspend fun loadMessages(): Any?

    suspend fun fetchMessage(id: String): Any?

    fun saveMessages(entities: List<Any?>)
    suspend fun dismissMessages(): Any?
    suspend fun postMessages(messages: ArrayList<Any?>): Any?
    suspend fun fetchRemote(): Any?

    fun onMessagesReceived(messages: InAppMessagesList)
    suspend fun syncMessages(messages: List<Any?>): Any?
}
