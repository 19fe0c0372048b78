/*
 * Runs as a suspend function over a CoroutineScope that it never uses. Each run fills the bridge's
 * template and publishes a single FetchSuccess to bridge.fetchResult.
 */
package unnamed

import com.reteno.core.data.remote.model.iam.message.InAppMessageContent
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the in-app message template, fills in the message content and posts the result
 * to the [InAppMessageBridge].
 */
class InAppMessageFormatter(
    private val bridge: InAppMessageBridge,
    private val inAppMessageContent: InAppMessageContent?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val template = bridge.templateProvider.loadTemplate()
        // With null content, the document model placeholder is replaced by the text "null", and
        // the personalisation placeholder is always replaced by an empty JSON object.
        val html = template.replace(
            "\${documentModel}", inAppMessageContent?.model.toString()
        ).replace("\${personalisation}", "{}")
        // Each run gets a fresh random UUID. Missing content falls back to the FULL layout at the
        // TOP position.
        bridge.fetchResult.value = FetchSuccess(
            IamFetchResult(
                UUID.randomUUID().toString(),
                html,
                inAppMessageContent?.layoutType ?: InAppMessageContent.InAppLayoutType.FULL,
                inAppMessageContent?.layoutParams ?: InAppMessageContent.InAppLayoutParams(InAppMessageContent.InAppLayoutParams.Position.TOP),
            )
        )
    }
}
