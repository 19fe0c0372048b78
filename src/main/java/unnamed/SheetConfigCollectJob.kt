// Written from MainSheetController's call (moved out of SuspendTask2 modes 20 and 19); behaviour as those modes held it.
package unnamed

import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** While [owner] is at least STARTED, hands the latest (config, insets) pair to OwnerEventBlock, cancelling a pair still in work. */
class SheetConfigCollectJob(
    private val owner: LifecycleOwner,
    private val flow: Flow<Pair<BottomSheetConfig, Insets>>,
    private val controller: MainSheetController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(OwnerEventBlock(controller))
        }
    }
}
