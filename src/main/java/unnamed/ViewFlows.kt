package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Written from EditRoutingFragment's call: one emission after each layout pass of the view. */
fun View.layoutChanges(): Flow<Unit> = callbackFlow {
    val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> trySend(Unit) }
    addOnLayoutChangeListener(listener)
    awaitClose { removeOnLayoutChangeListener(listener) }
}

/** Written from EditRoutingFragment's call: a back callback for as long as the owner is started. */
fun OnBackPressedDispatcher.subscribeTo(owner: LifecycleOwner, onBackPressed: () -> Unit): OnBackPressedCallback =
    addCallback(owner) { onBackPressed() }
