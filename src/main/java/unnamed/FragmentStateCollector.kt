// Written from TrackingFragment's four collections of view-model state into the fragment (the bodies are in no file;
// each mode's effect is assumed from the state it gets): 0 the warning (shown as a message through MessageHost), 1 the
// header's label (the text view the fragment checks for, 2131362967), 2 the sport (the sport button's description),
// 3 the recorded line (the fragment's map content).
package unnamed

import android.widget.TextView
import com.brinefen.tour.R
import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class FragmentStateCollector(
    private val state: Flow<*>,
    completion: Continuation<*>?,
    private val fragment: TrackingFragment,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { value ->
            when (mode.toInt()) {
                0 -> if (value != null) fragment.setUserId(fragment.getString(value as Int))
                1 -> fragment.requireView().findViewById<TextView>(2131362967).text = value as String
                2 -> fragment.requireView().findViewById<android.view.View>(R.id.action_button).contentDescription =
                    fragment.getString(R.string.tracking_sport, (value as SportType).name.lowercase().replace('_', ' '))
                else -> @Suppress("UNCHECKED_CAST")
                fragment.mapContent = value as List<IdentifiedItem>
            }
        }
    }
}
