package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Producer of a view's window insets: the current ones first, then each change. */
class WindowInsetsProducer(private val thisRef: View) {

    suspend operator fun invoke(result: Any?): Any? {
        val view = thisRef
        val scope = result as ProducerScope<Any?>
        // Send the current insets first, then follow changes until the channel closes
        val insets = ViewCompat.getRootWindowInsets(view)?.getInsets(647)
        if (insets != null) {
            scope.trySend(insets)
        }
        // The listener forwards later inset changes to the same channel that got the initial
        // value.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets -> scope.trySend(windowInsets.getInsets(647)); windowInsets }
        // The producer stays suspended until the channel closes, and then the view's listener is
        // removed.
        scope.awaitClose { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
        return Unit
    }
}
