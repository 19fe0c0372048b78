/*
 * Shows a searchable, refreshable list of friends' user activities and opens a detail screen when
 * one is chosen. The view model's paging flow feeds a fragment-lifetime adapter, which is
 * re-attached to each new view's RecyclerView and detached in onDestroyView. The view model's
 * lastKey is written to and read back from the saved-state bundle, so it outlives process
 * recreation. All view wiring happens in onViewCreated, after the binding is stored.
 */
package com.brinefen.tour.app.screen.activity.friendOverview

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bo.ListItemDecoration
import bo.SearchQueryListener
import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.UserActivityIdentifierParcelable
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import e2.AdapterProvider
import e2.SearchListenerProvider
import hj.UserActivityNavigation
import java.util.Calendar
import kj.FriendsUserActivityOverviewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import m2.ViewLookup
import mv.launchRepeatingOnLifecycle
import nz.ToolbarHelper
import nz.ToolbarHelperTask
import qn.AdapterListener
import timber.log.Timber
import vj.navigateSafely
import zj.ActivityOverviewViewModelFactory
import zj.BaseFragment
import zj.CollectFlowEffect
import zj.OnMenuItemClickListener
import zj.OnNavigationClickListener
import zj.OnRefreshListener

class FriendsUserActivityOverviewFragment : BaseFragment(R.layout.fragment_friends_user_activity_overview) {

    private val viewModel: FriendsUserActivityOverviewViewModel by viewModels()

    /**
     * Non-null only between onViewCreated and onDestroyView; any use outside that window hits a
     * null.
     */
    private var binding: FriendsUserActivityOverviewBinding? = null

    /**
     * Lazy fields are built on first use and kept across view recreation, so the same adapter is
     * reused by each new RecyclerView.
     */
    private val adapter: FriendsUserActivityOverviewAdapter by lazy(AdapterProvider(2, this))

    private val searchListener: SearchQueryListener by lazy(SearchListenerProvider(1, this))

    private val toolbarHelper: ToolbarHelper by lazy(ActivityOverviewViewModelFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate FriendsUserActivityOverviewFragment $savedInstanceState")

        // Runs only when restoring from a saved bundle; a missing key falls back to Calendar.JULY.
        savedInstanceState?.let { viewModel.lastKey = it.getInt("lastKey", Calendar.JULY) }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView FriendsUserActivityOverviewFragment")
        // The adapter outlives the view, so it is detached first to keep it from holding on to the
        // destroyed RecyclerView.
        binding!!.recyclerview.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val lastKey = viewModel.lastKey
        outState.putInt("lastKey", lastKey)
        Timber.d("onSaveInstanceState FriendsUserActivityOverviewFragment $lastKey")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated FriendsUserActivityOverviewFragment $savedInstanceState")

        // The layout root must be a LinearLayout or the cast throws; each child lookup throws with
        // the resource name if that id is missing.
        val binding = FriendsUserActivityOverviewBinding(
            view as LinearLayout,
            requireChildView(view, R.id.imageViewNoActivities),
            requireChildView(view, R.id.recyclerview),
            requireChildView(view, R.id.swipeToRefreshUserActivity),
            requireChildView(view, R.id.textViewNoActivities),
            requireChildView(view, R.id.textViewNoActivitiesTitle),
            requireChildView(view, R.id.toolbar),
        ).also { binding = it }

        binding.toolbar.apply {
            inflateMenu(R.menu.activity_overview)

            // The safe cast leaves searchView null when the item has no SearchView, and the
            // null-safe calls below then skip listener setup.
            val searchView = menu.findItem(R.id.action_search).actionView as? SearchView
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(OnNavigationClickListener(this@FriendsUserActivityOverviewFragment))

            searchView?.setOnQueryTextListener(searchListener)
            searchView?.setOnCloseListener(searchListener)
            setOnMenuItemClickListener(OnMenuItemClickListener(this@FriendsUserActivityOverviewFragment))

            // Posting defers the helper until the toolbar's current message-queue work, such as
            // its first layout, has run.
            post(ToolbarHelperTask(this, toolbarHelper))

            menu.findItem(R.id.action_edit).isVisible = false
        }

        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Tells the RecyclerView its own size does not change with adapter contents, so item
            // updates skip a full relayout.
            setHasFixedSize(true)
            adapter = this@FriendsUserActivityOverviewFragment.adapter

            addItemDecoration(ListItemDecoration(this@FriendsUserActivityOverviewFragment.adapter, binding.rootView))
        }

        binding.swipeToRefreshUserActivity.run {
            setOnRefreshListener(OnRefreshListener(this@FriendsUserActivityOverviewFragment))

            // The effect is tied to the STARTED state, not just to onViewCreated.
            launchRepeatingOnLifecycle(
                this@FriendsUserActivityOverviewFragment,
                Lifecycle.State.STARTED,
                CollectFlowEffect(adapter.f, null, this@FriendsUserActivityOverviewFragment),
            )

            adapter.v(AdapterListener(1, this@FriendsUserActivityOverviewFragment))
        }

        // Scoped to the view lifecycle so collection ends with the view; collectLatest cancels a
        // pending submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userActivities.collectLatest { pagingData -> adapter.submitData(pagingData) }
        }
    }

    /**
     * Navigates by id only, marking the source as LIST; the trailing null and false are passed
     * through unchanged.
     */
    fun openFriendsUserActivityDetail(activityId: Long) {
        Timber.d("openFriendsUserActivityDetail $activityId")

        navigateSafely(
            findNavController(),
            UserActivityNavigation(
                UserActivityIdentifierParcelable.IdIdentifier(activityId),
                UsageTrackingEventActivity.Source.LIST,
                false,
            ),
            null,
        )
    }

    /** Looks up a required child of [view] and fails with the missing view's resource name. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChildView(view: View, id: Int): T =
        ViewLookup.findChild(id, view) as T?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
