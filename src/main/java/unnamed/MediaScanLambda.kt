/*
 * Runs one of several suspending bodies chosen by kind. Kinds 0 to 2 emit everything from
 * source.currentState() into the collector given as target, and kind 3 emits from
 * source.stateValue. Any other kind registers a receiver for storage media events on
 * source.context, then suspends in awaitClose with an ActionRunner2 built from the source and that
 * receiver.
 */
package unnamed

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

class MediaScanLambda(
    private val kind: Byte,
    private val source: StateViewModel
) {

    suspend operator fun invoke(target: Any?) {
        when (kind) {
            0.toByte(), 1.toByte(), 2.toByte() -> (target as FlowCollector<Any?>).emitAll(source.currentState())

            3.toByte() -> (target as FlowCollector<Any?>).emitAll(source.stateValue)

            else -> {
                // Any other kind expects target to be this scope holder; a different object fails
                // the cast.
                val phase = target as CoroutineScopeHolder3
                val mediaScannerIntentFilter = MediaScannerIntentFilter(phase, 2.toByte())
                // Storage mount/unmount events for file-scheme media.
                val filter = IntentFilter()
                filter.addAction("android.intent.action.MEDIA_CHECKING")
                filter.addAction("android.intent.action.MEDIA_MOUNTED")
                filter.addAction("android.intent.action.MEDIA_UNMOUNTED")
                filter.addAction("android.intent.action.MEDIA_EJECT")
                filter.addAction("android.intent.action.MEDIA_REMOVED")
                filter.addAction("android.intent.action.MEDIA_BAD_REMOVAL")
                // With a data scheme added, only intents carrying file-scheme data match this
                // filter.
                filter.addDataScheme("file")
                ContextCompat.registerReceiver(
                    source.context,
                    mediaScannerIntentFilter,
                    filter,
                    4
                )
                phase.awaitClose(
                    ActionRunner2(
                        source,
                        mediaScannerIntentFilter,
                        11.toByte()
                    )
                )
            }
        }
    }
}
