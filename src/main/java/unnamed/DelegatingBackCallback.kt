/*
 * Routes back-navigation events to one of several owners, and a byte type code picks both the
 * owner's class and the action taken. Only type 0 gets the predictive-back started, progressed and
 * cancelled events; the other types react only to the final back press. The two-argument
 * constructor creates the callback disabled, so it does not fire until the owner enables it.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.maps.ui.heatmap.HeatmapFragment
import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.launch

/** Back callback that forwards back events to the owner selected by [type]. */
class DelegatingBackCallback : OnBackPressedCallback {
    /**
     * The owner is held untyped and cast again on every event according to type.
     */
    val delegate: Any
    val type: Byte

    /**
     * Passing false creates the callback disabled.
     */
    constructor(delegate: Any, type: Byte) : super(false) {
        this.type = type
        this.delegate = delegate
    }

    // The flag only selects this constructor; the callback always starts enabled.
    constructor(delegate: Any, enabled: Boolean, type: Byte) : super(true) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * The type picks the delegate's class, and a mismatched delegate throws ClassCastException.
     * Any type other than 0, 1, 2, 4 and 5 is treated as a TrackingFragment.
     */
    override fun handleOnBackPressed() {
        when (type) {
            0.toByte() -> (delegate as BaseSetting).handleBackPressed()
            // Type 1 reads the state's current value at the moment of the press and sends a
            // LeaderboardClick through its eventHandler.
            1.toByte() -> (delegate as ReceiverInjectTarget).viewModel.state.value.eventHandler.invoke(LeaderboardClick)
            2.toByte() -> (delegate as HeatmapFragment).viewModel.multiSelectBackPressed()
            4.toByte() -> (delegate as ButtonAction).onBackPressed()
            // Type 5 calls the stored function with this callback as its argument.
            5.toByte() -> (delegate as (DelegatingBackCallback) -> Unit).invoke(this)
            else -> {
                val fragment = delegate as TrackingFragment
                // The fragment's onBackPressed runs in a coroutine on its lifecycleScope, so this
                // method returns before that work finishes, and the work stops if that scope is
                // cancelled.
                fragment.lifecycleScope.launch { fragment.onBackPressed() }
            }
        }
    }

    /**
     * Types other than 0 ignore gesture progress.
     */
    override fun handleOnBackProgressed(event: BackEventCompat) =
        when (type) {
            0.toByte() -> (delegate as BaseSetting).handleBackProgressed(event)
            1.toByte() -> Unit
            2.toByte() -> Unit
            4.toByte() -> Unit
            5.toByte() -> Unit
            else -> Unit
        }

    override fun handleOnBackStarted(event: BackEventCompat) =
        when (type) {
            // Unlike the progress handler, the started handler is called without the event.
            0.toByte() -> (delegate as BaseSetting).handleBackStarted()
            1.toByte() -> Unit
            2.toByte() -> Unit
            4.toByte() -> Unit
            5.toByte() -> Unit
            else -> Unit
        }

    override fun handleOnBackCancelled() =
        when (type) {
            0.toByte() -> (delegate as BaseSetting).handleBackCancelled()
            1.toByte() -> Unit
            2.toByte() -> Unit
            4.toByte() -> Unit
            5.toByte() -> Unit
            else -> Unit
        }
}
