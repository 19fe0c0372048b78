// Written from their callers (ListInjectTarget, CacheSettingsFragment): a collector that runs while the fragment's view
// is at least in [state] (LifecycleLaunch hands on to androidx), and the screen title set through the activity
// (ToolbarTitles).
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

fun launchRepeating(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    LifecycleLaunch.launchRepeatOnLifecycle(fragment.viewLifecycleOwner, state, block)

/** Collects the flow with [collector] while the fragment's view is at least [state]. */
fun <T> Flow<T>.collectOnLifecycle(fragment: Fragment, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
    launchRepeating(fragment, state) { collect { collector(it) } }

fun setToolbarTitle(fragment: Fragment, title: UiText) = ToolbarTitles.setTitle(fragment, title)

/** Shows [title] as the screen's title. */
fun Fragment.applyTitle(title: UiText) = setToolbarTitle(this, title)
