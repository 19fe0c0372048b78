/*
 * Binds a text and id, and passes both with the supplied TextClassifier to the helper's classify.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassificationCoroutine(
    private val id: Long,
    private val helper: TextClassificationHelper,
    private val text: CharSequence,
) {
    suspend fun invokeSuspend(classifier: TextClassifier) {
        helper.classify(text, id, classifier)
    }
}
