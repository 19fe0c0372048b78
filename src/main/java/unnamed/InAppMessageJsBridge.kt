/*
 * Contract for a bridge that shows Reteno in-app messages from a message, a URL or content. It
 * also blocks, hides, dismisses and resets them, forwards JS events to a view and answers
 * requests.
 */
package unnamed

import com.reteno.core.data.remote.model.iam.message.InAppMessage
import com.reteno.core.data.remote.model.iam.message.InAppMessageContent
import com.reteno.core.features.iam.IamJsEvent

internal interface InAppMessageJsBridge {
    val state: IamBridgeState
    val config: IamBridgeConfig

    fun show(message: InAppMessage)
    fun showUrl(url: String)
    fun showContent(content: InAppMessageContent)
    fun setBlocked(blocked: Boolean)
    fun dismiss()
    fun hide()
    fun reset()
    fun dispatchJsEvent(viewId: String?, event: IamJsEvent)
    fun handleRequest(request: IamRequest): Any
}
