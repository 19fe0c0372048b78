// Moved out of ScopedTaskLambda (its case 14, which only the search screen used), written as a direct suspend body.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.search.ui.SearchFragment
import kotlinx.coroutines.CoroutineScope

/** Runs the search screen's task FragmentTaskLambda (case 8, in SearchFragmentParts.kt) each time the fragment's view is resumed. */
class SearchStartupTask(
    private val searchFragment: SearchFragment,
) {

    suspend operator fun invoke() {
        val owner = searchFragment.viewLifecycleOwner
        val state = Lifecycle.State.RESUMED
        val task = FragmentTaskLambda(searchFragment, null, 8)
        // The task completes only after repeatOnLifecycle returns. Until then it stays suspended
        // with the view lifecycle owner captured.
        @Suppress("UNCHECKED_CAST")
        owner.repeatOnLifecycle(state, task as suspend CoroutineScope.() -> Unit)
    }
}
