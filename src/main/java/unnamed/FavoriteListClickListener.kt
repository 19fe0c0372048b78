/*
 * A click listener for one tour shown by the favorite list adapter, where the kind byte picks the
 * action. Kind 0 reports the tour id, together with TourSource, through the fragment's navigation
 * delegate. Any other kind launches ViewModelLaunch for that tour id on the view model's
 * viewModelScope. Both branches read the fragment from the adapter at click time, not when the
 * listener is built.
 */
package unnamed

import android.view.View

import com.brinefen.tour.favorites.ui.listdetail.FavoriteListDetailFragment
import androidx.lifecycle.viewModelScope

class FavoriteListClickListener(
    val adapter: FavoriteListDetailAdapter,
    val tour: TourRef,
    val kind: Byte,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0.toByte() -> {
                val fragment: FavoriteListDetailFragment = adapter.fragment
                val tourId = tour.id
                val navigator = fragment.tourDetailNavigationDelegate
                navigator.reportTourSource(IdHolder(tourId), TourSource)
            }

            else -> {
                val fragment: FavoriteListDetailFragment = adapter.fragment
                val tourId = tour.id
                val viewModel = fragment.getViewModel6()
                Coroutines.launch(viewModel.viewModelScope, null, null, ViewModelLaunch(viewModel, tourId, null, 1), 3)
            }
        }
    }
}
