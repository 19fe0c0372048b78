/*
 * Offers one lifecycle-bound launch under five names. launchRepeatOnLifecycle does the work, and
 * the other four only forward to it with the same arguments, so any change to how blocks are
 * started belongs there.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches block in the owner's lifecycleScope, run again each time the owner reaches state (androidx repeatOnLifecycle). */
object LifecycleLaunch {
    /**
     * The Job is the outer launch, and cancelling it stops the repeats. repeatOnLifecycle returns
     * once the owner is destroyed, which ends the Job, and block is cancelled each time the owner
     * falls below state.
     */
    @JvmStatic fun launchRepeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, block) }

    @JvmStatic fun repeatOnState(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        launchRepeatOnLifecycle(owner, state, block)

    @JvmStatic fun repeatOn(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        launchRepeatOnLifecycle(owner, state, block)

    @JvmStatic fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        launchRepeatOnLifecycle(owner, state, block)

    @JvmStatic fun launchWhen(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        launchRepeatOnLifecycle(owner, state, block)
}
