// Written from MainSheetController's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The three callbackFlow bodies MainSheetController builds over its sheet; [mode] selects one:
 * 0 sends the sheet's screen point on each slide, 1 sends Unit on each layout change of the
 * container, 2 sends each new state. Each listener is removed when the flow's collector leaves.
 */
@Suppress("UNCHECKED_CAST")
class SheetLambda(
    private val controller: MainSheetController,
    continuation: Continuation<*>?,
    private val mode: Byte,
) : suspend (ProducerScope<*>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<*>) {
        val producer = scope as ProducerScope<Any>
        val behavior = controller.sheetBehavior as BottomSheetBehavior<View>
        when (mode.toInt()) {
            1 -> {
                val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> producer.trySend(Unit) }
                controller.container.addOnLayoutChangeListener(listener)
                producer.awaitClose { controller.container.removeOnLayoutChangeListener(listener) }
            }
            else -> {
                val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (mode.toInt() == 2) producer.trySend(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        if (mode.toInt() == 0) producer.trySend(AppUtils.getViewScreenPoint(bottomSheet))
                    }
                }
                behavior.addBottomSheetCallback(callback)
                producer.awaitClose { behavior.removeBottomSheetCallback(callback) }
            }
        }
    }
}
