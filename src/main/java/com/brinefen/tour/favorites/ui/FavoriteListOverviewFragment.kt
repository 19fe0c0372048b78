/*
 * Shows the favorite lists in a RecyclerView with pull-to-refresh, touch handling through an
 * ItemTouchHelper, and toolbar actions forwarded to the view model. onViewCreated looks up four
 * child views one by one, wraps them in a binding and wires the listeners. It then starts three
 * collectors tied to the STARTED state. One submits lists to the adapter, one drives the refresh
 * spinner, and one shows each message as a toast. If any required child view is absent, it fails
 * with the resource name of the id it was looking for.
 */
package com.brinefen.tour.favorites.ui

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.R
import com.google.android.material.appbar.AppBarLayout
import unnamed.Dimens
import unnamed.FavoriteListAdapter
import unnamed.FavoriteListListener
import unnamed.FavoriteListRef
import unnamed.FavoriteListTouchHelper
import unnamed.HiltFragment
import unnamed.FavoriteListOverviewFragmentComponent
import unnamed.ItemDivider
import androidx.lifecycle.Lifecycle
import unnamed.SensorSettingsBinding
import unnamed.ThrowUtils
import unnamed.UsageTrackingListener
import androidx.viewbinding.ViewBindings
import unnamed.launchOnLifecycle

@AndroidEntryPoint
internal class FavoriteListOverviewFragment : HiltFragment(6), FavoriteListListener {

    override fun injectMembers() {
        (generatedComponent() as FavoriteListOverviewFragmentComponent).injectFavoriteListOverviewFragment(this)
    }

    lateinit var viewModelFactory: FavoriteListRef.Factory

    lateinit var usageTracker: UsageTrackingListener

    /**
     * Scoped to this fragment, so the same view model instance serves every view the fragment
     * creates until the fragment itself goes away.
     */
    private val viewModel: FavoriteListRef by viewModels()

    /**
     * Set only between onViewCreated and onDestroyView, so the helper, which is attached to the
     * RecyclerView, does not outlive the view.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onDestroyView() {
        // Cleared before super so that no reference to the destroyed RecyclerView remains.
        itemTouchHelper = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolves the required child views; the last id checked is reported if one is missing.
        var id = 2131361921
        // Each lookup stores its id first, so a failure names the view that was not found; for
        // example, with the swiper absent, id holds R.id.swiper when the fail call runs.
        if ((ViewBindings.findChildViewById<View>(view, id) as AppBarLayout?) != null) {
            id = 2131362961
            val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.swiper
                val swipeRefresh = ViewBindings.findChildViewById<View>(view, id) as SwipeRefreshLayout?
                if (swipeRefresh != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, id) as Toolbar?
                    if (toolbar != null) {
                        // The root view is cast to CoordinatorLayout; any other root type throws
                        // ClassCastException instead of reaching the fail call.
                        val binding = SensorSettingsBinding(view as CoordinatorLayout, recyclerView, swipeRefresh, toolbar)

                        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
                        // The Boolean returned by the view model decides whether the menu click
                        // counts as handled.
                        binding.toolbar.setOnMenuItemClickListener { menuItem ->
                            viewModel.onMenuItemSelected(menuItem.itemId)
                        }

                        // The fragment itself is passed in, since it implements
                        // FavoriteListListener.
                        val pagerAdapter = FavoriteListAdapter(this)
                        binding.pager.adapter = pagerAdapter
                        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

                        // The predicate returns true for every item, so every row gets a divider,
                        // sized with 62dp converted to pixels.
                        binding.pager.addItemDecoration(
                            ItemDivider(requireContext(), Dimens.dpToPx(62f)) { true }
                        )
                        // The touch helper is given the same adapter the RecyclerView shows, so
                        // touch gestures act on the displayed list.
                        itemTouchHelper = ItemTouchHelper(FavoriteListTouchHelper(pagerAdapter))
                            .apply { attachToRecyclerView(binding.pager) }

                        val locationLevel = viewModel.locationLevel
                        launchOnLifecycle(this, Lifecycle.State.STARTED) {
                            locationLevel.collect { pagerAdapter.submitList(it) }
                        }

                        val notificationsEnabled = viewModel.notificationsEnabled
                        launchOnLifecycle(this, Lifecycle.State.STARTED) {
                            // The view model owns the refreshing state; each emission sets the
                            // spinner directly.
                            notificationsEnabled.collect { binding.swipeRefresh.isRefreshing = it }
                        }

                        val state = viewModel.state
                        launchOnLifecycle(this, Lifecycle.State.STARTED) {
                            state.collect { message ->
                                binding.swipeRefresh.isRefreshing = false
                                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                            }
                        }
                        // Only a complete set of views reaches this return and skips the failure
                        // below.
                        return
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its resource name for the failure message.
        ThrowUtils.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
