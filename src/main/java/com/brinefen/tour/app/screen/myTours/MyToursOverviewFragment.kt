/*
 * Shows the user's tours in a list, with a toolbar for search, sorting and editing, and hands user
 * actions to MyToursOverviewFragmentViewModel. onViewCreated binds the layout, sets up the toolbar
 * menu and search view, and builds the adapter using image sizes taken from resources and the
 * screen width. While the view is at least STARTED, it collects the view model's tours, title,
 * empty-state and loading flows. The sort buttons write ToursSettings first, then redraw the
 * toolbar and copy the same values into the view model's filter. onDestroyView detaches the search
 * listeners and clears the binding, so the collectors reach views only through a null-checked
 * binding.
 */
package com.brinefen.tour.app.screen.myTours

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.brinefen.tour.app.worker.DatabaseSyncWorker
import com.brinefen.tour.databinding.FragmentMyToursOverviewBinding
import flows.launchRepeatOnLifecycle
import search.SearchListener
import timber.log.Timber
import tours.BaseFragment
import tours.MyToursOverviewFragmentArgs
import toursettings.ToolbarSettingsRunnable
import toursettings.ToursSettings
import ui.ViewUtils

class MyToursOverviewFragment : BaseFragment(R.layout.fragment_my_tours_overview) {

    private val args by navArgs<MyToursOverviewFragmentArgs>()

    private val settings: ToursSettings by lazy { ToursSettings(this) }
    private var searchView: SearchView? = null
    private val searchListener: SearchListener by lazy { SearchListener(this::searchQuery) }
    private var searchQuery: String? = null

    val viewModel: MyToursOverviewFragmentViewModel by viewModels()

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentMyToursOverviewBinding? = null

    /**
     * Called by MyToursAdapter, because the adapter's listener is set to this fragment during view
     * setup.
     */
    fun onItemClicked(item: MyToursOverviewFragmentViewModel.TourItem) {
        viewModel.handleItemClick(item)
    }

    override fun onDestroyView() {
        // Removes the listeners so the destroyed view's search widget no longer calls into
        // searchListener.
        searchView?.apply {
            setOnCloseListener(null)
            setOnQueryTextListener(null)
        }
        Timber.d("onDestroyView MyToursOverviewFragment")
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentMyToursOverviewBinding.bind(view)
        this.binding = binding

        binding.toolbar.apply {
            inflateMenu(R.menu.my_tours_overview)

            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { findNavController().navigateUp() }

            args.title?.let { title = it }
            setOnMenuItemClickListener { menuItem ->
                viewModel.onMenuItemClicked(menuItem.itemId)
            }
            // post queues ToolbarSettingsRunnable on the toolbar's message queue, so it runs after
            // this setup block has finished.
            post(ToolbarSettingsRunnable(this, settings))
        }

        (binding.toolbar.menu.findItem(R.id.action_search).actionView as? SearchView).apply {
            // this is null when the search item's action view is not a SearchView; searchView then
            // stays null and no listeners are attached.
            searchView = this
            this?.apply {
                setOnQueryTextListener(searchListener)
                setOnCloseListener(searchListener)
            }
        }

        // The image width is the screen width minus the margin on both sides; for example, a 1080
        // px screen with 16 px margins gives 1048 px, and toInt truncates any fraction.
        val adapter = MyToursAdapter(
            imageHeightPixel = resources.getDimension(R.dimen.tour_search_item_image_height).toInt(),
            imageWidthPixel = (ViewUtils.getScreenSize(this).width - resources.getDimension(R.dimen.tour_search_item_margin) * 2).toInt(),
            mapSmallImageSize = resources.getDimension(R.dimen.tour_search_small_map_image).toInt(),
        ).apply {
            binding.recyclerview.adapter = this
            listener = this@MyToursOverviewFragment
        }
        // The refresh spinner is turned off by the loading collector further down, not here.
        binding.swipeToRefreshUserActivity.setOnRefreshListener { viewModel.refresh() }

        val tours = l70.w0_2(viewModel.tours)
        launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
            tours.collect { items ->
                adapter.submitList(items)
            }
        }
        val titles = l70.w0_2(viewModel.title)
        launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
            titles.collect { title ->
                this@MyToursOverviewFragment.binding?.toolbar?.title = title
            }
        }
        launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
            // One boolean sets the visibility of all three empty-state views together.
            viewModel.noTours.collect { noTours ->
                val visibility = if (noTours) View.VISIBLE else View.GONE
                this@MyToursOverviewFragment.binding?.let {
                    it.imageViewNoTours.visibility = visibility
                    it.textViewNoToursTitle.visibility = visibility
                    it.textViewNoTours.visibility = visibility
                }
            }
        }

        binding.editOptionsDelete.setOnClickListener { viewModel.deleteSelectedTours() }
        binding.editOptionsMove.setOnClickListener { viewModel.moveSelectedTours() }
        binding.editOptionsRename.setOnClickListener { viewModel.renameSelectedTour() }
        // Each tap moves to the next sort order and always resets the field to DATE. Settings are
        // written before the toolbar redraw and the filter update, so both read the new values.
        binding.sortOrder.setOnClickListener {
            settings.sortOrder = settings.sortOrder.getNext()
            settings.sortField = SortField.DATE
            this@MyToursOverviewFragment.binding?.toolbar?.let { toolbar ->
                toolbar.post(ToolbarSettingsRunnable(toolbar, settings))
            }
            viewModel.updateFilter {
                it.copy(
                    sortOrder = settings.sortOrder,
                    sortField = settings.sortField,
                )
            }
        }
        // Flips only the descending flag; copy keeps the filter's order and field as they are.
        binding.sortOrderDescending.setOnClickListener {
            settings.sortDescending = !settings.sortDescending
            this@MyToursOverviewFragment.binding?.toolbar?.let { toolbar ->
                toolbar.post(ToolbarSettingsRunnable(toolbar, settings))
            }
            viewModel.updateFilter {
                it.copy(
                    sortDescending = settings.sortDescending
                )
            }
        }

        launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.loading.collect { isLoading ->
                this@MyToursOverviewFragment.binding?.swipeToRefreshUserActivity?.isRefreshing = isLoading
            }
        }

        // Skipped when the fragment has no context. Observing with viewLifecycleOwner stops
        // sync-state updates when the view is destroyed.
        context?.let {
            DatabaseSyncWorker.enqueue(it).observe(viewLifecycleOwner) { syncState ->
                viewModel.onSyncStateChanged(syncState)
            }
        }
    }
}
