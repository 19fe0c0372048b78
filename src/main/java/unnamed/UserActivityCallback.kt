/*
 * A single callback type whose byte kind selects the handler. Kind 0 takes a nullable query
 * string, and any other kind takes a WebcamFilter response. Both paths finish by asking the
 * fragment to refresh its results.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment
import kotlinx.coroutines.launch
import timber.log.Timber

class UserActivityCallback(private val fragment: UserActivityFragment, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val newQuery = value as String?
                if (fragment.query != newQuery) {
                    fragment.query = newQuery
                    Timber.d("user activity query changed $newQuery")
                    fragment.updateResults()
                }
            }

            else -> {
                val response = value as WebcamFilter
                Timber.d("filter response = $response")
                val viewModel = fragment.viewModel
                // launch returns at once, so the toolbar update and updateResults below may run
                // before setFilter has finished.
                viewModel.viewModelScope.launch { viewModel.repository.setFilter(response) }
                fragment.toolbarHelper.update(!response.isDefault)
                fragment.updateResults()
            }
        }
    }
}
