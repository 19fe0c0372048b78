/*
 * Loads an in-app widget by fetching the HTML template and the widget model concurrently. It
 * substitutes the model and personalization values into the template's placeholders, then
 * publishes the result on the repository's flow as a widget message.
 */
package unnamed

import com.reteno.core.data.remote.model.iam.message.InAppMessageContent
import com.reteno.core.data.remote.model.iam.widget.WidgetModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class InAppWidgetContentLoader(
    private val repository: InAppWidgetRepository,
    private val widgetId: String
) {

    suspend fun load(scope: CoroutineScope) {
        // Run in parallel
        val htmlDeferred = scope.async { repository.template() }
        val stringDeferred = scope.async { repository.widget(widgetId) }

        val html: String = htmlDeferred.await()
        val responseBody: WidgetModel = stringDeferred.await()

        var finalHtml = html

        // A placeholder is replaced only when its value is non-null; otherwise the literal
        // placeholder text stays in the HTML.
        responseBody.model?.let {
            finalHtml = finalHtml.replace("\${documentModel}", it.toString())
        }
        responseBody.personalization?.let {
            finalHtml = finalHtml.replace("\${personalisation}", it.toString())
        }

        // A missing layout type or missing layout params fall back to full layout at the top
        // position. Each load gets a fresh random id.
        val messageContent = WidgetMessage(
            id = UUID.randomUUID().toString(),
            html = finalHtml,
            type = responseBody.layoutType ?: InAppMessageContent.InAppLayoutType.FULL,
            layoutParams = responseBody.layoutParams
                ?: InAppMessageContent.InAppLayoutParams(InAppMessageContent.InAppLayoutParams.Position.TOP),
        )

        repository.flow.value = LoadedContent(messageContent)
    }
}
