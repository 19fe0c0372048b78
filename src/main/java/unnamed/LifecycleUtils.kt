/*
 * Fragment helpers that each read the fragment's viewLifecycleOwner and pass it, the state and the
 * block to LifecycleLaunch.launchRepeatOnLifecycle, returning that Job. Besides the extension and
 * top-level forms, three objects offer the same call to Java callers. One overload accepts an
 * untyped two-argument function and casts it to a suspend block, and
 * LifecycleUtils.repeatOnLifecycle runs the suspending androidx call directly against a caller's
 * continuation. Each helper reads viewLifecycleOwner at once, so it must be called only while the
 * fragment's view exists, or androidx throws.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Fragment forms of androidx repeatOnLifecycle: block runs in the view lifecycle's scope and
// restarts each time the view lifecycle reaches state (LifecycleLaunch hands on to androidx).

fun Fragment.launchAndRepeatWithViewLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    LifecycleLaunch.launchRepeatOnLifecycle(viewLifecycleOwner, state, block)

fun Fragment.repeatOnViewLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    LifecycleLaunch.launchRepeatOnLifecycle(viewLifecycleOwner, state, block)

fun Fragment.launchOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    LifecycleLaunch.launchRepeatOnLifecycle(viewLifecycleOwner, state, block)

/**
 * JvmName keeps this top-level function apart from the Fragment.launchOnLifecycle extension above,
 * which compiles to the same JVM name and parameter types.
 */
@JvmName("launchOnFragmentLifecycle")
fun launchOnLifecycle(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    LifecycleLaunch.launchRepeatOnLifecycle(fragment.viewLifecycleOwner, state, block)

fun launchWithLifecycle(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    LifecycleLaunch.launchRepeatOnLifecycle(fragment.viewLifecycleOwner, state, block)

object LifecycleUtils {
    @JvmStatic fun launchAndRepeatWithViewLifecycle(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleLaunch.launchRepeatOnLifecycle(fragment.viewLifecycleOwner, state, block)

    /** A compiled suspend lambda over the scope (MyToursFlowTask), run as one. */
    @JvmStatic @JvmName("launchCompiledWithViewLifecycle")
    fun launchAndRepeatWithViewLifecycle(fragment: Fragment, state: Lifecycle.State, block: Function2<Any?, Any?, Any?>): Job =
        @Suppress("UNCHECKED_CAST") launchAndRepeatWithViewLifecycle(fragment, state, block as suspend CoroutineScope.() -> Unit)

    /** androidx repeatOnLifecycle called with an explicit continuation; returns COROUTINE_SUSPENDED while it suspends. */
    @JvmStatic fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit, continuation: Continuation<Unit>): Any? =
        suspend { owner.repeatOnLifecycle(state, block) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * This is the same call as LifecycleUtils.launchAndRepeatWithViewLifecycle, under another object
 * name for Java callers.
 */
object ViewLifecycleLauncher {
    @JvmStatic fun launch(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleLaunch.launchRepeatOnLifecycle(fragment.viewLifecycleOwner, state, block)
}

/**
 * Both methods are that same launch; collect gathers nothing itself, and the block decides what it
 * collects.
 */
object LifecycleCollectors {
    @JvmStatic fun collect(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleLaunch.launchRepeatOnLifecycle(fragment.viewLifecycleOwner, state, block)

    @JvmStatic fun launchOn(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleLaunch.launchRepeatOnLifecycle(fragment.viewLifecycleOwner, state, block)
}
