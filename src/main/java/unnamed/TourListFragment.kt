/*
 * Shows the tour list in a RecyclerView and updates it from the view model's flow, collected
 * through LifecycleLaunch with Lifecycle.State.STARTED. On each emission it reselects the
 * remembered item. Two buttons get click actions indexed 0 and 1, and the root view is padded by
 * the bottom window inset.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourListFragment : BaseFragment(R.layout.view_my_tours) {

    override fun injectMembers() {
        (generatedComponent() as TourListFragmentComponent).injectTourListFragment(this)
    }

    var dataHolder: MyToursOverviewCallback? = null
    var selectedId: Long? = null

    private val viewModel by viewModels<TourListViewModel>()
    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated.
     */
    private val adapter = lazy { TourListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ViewMyToursBinding.bind(view)

        with(binding) {
            toursList.layoutManager = LinearLayoutManager(toursList.context)
            toursList.adapter = adapter.value

            b2.setOnClickListener(ViewClickAction(this@TourListFragment, 0))
            b1.setOnClickListener(ViewClickAction(this@TourListFragment, 1))

            val items = viewModel.flow
            LifecycleLaunch.launchWhen(this@TourListFragment, Lifecycle.State.STARTED) {
                items.collect { list ->
                    selectedId?.let { id ->
                        val index = list.indexOfFirst { it.id == id }
                        if (index >= 0)
                            adapter.value.selectedItem = index
                    }
                    adapter.value.submitList(list)
                }
            }

            // pad the bottom of the root view by the inset
            val location = FragmentInsets.windowInsets(this@TourListFragment).bottom
            view.updatePadding(bottom = location)
        }
    }
}
