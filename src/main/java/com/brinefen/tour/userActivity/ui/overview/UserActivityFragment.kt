/*
 * Shows a searchable, filterable list of user activities with pull-to-refresh and buttons for
 * ranking and for adding an activity. Every input funnels into updateResults, which asks the view
 * model to filter by the current query: search submit or close, the visibility bottom sheet's
 * result, swipe-to-refresh, the adapter's reload requests, and each view creation. The view
 * model's flows for items, loading, errors, emptiness and title flow back into the adapter and
 * views. The adapter, search listener and toolbar helper are lazy fields that outlive the view, so
 * onDestroyView detaches the adapter and drops the binding. The view model's count survives
 * process death through the saved state under "lastKey".
 */
package com.brinefen.tour.userActivity.ui.overview

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActivityOverviewViewModel
import unnamed.ActivityVisibility
import unnamed.CarouselDecoration
import unnamed.HiltFragment
import unnamed.UserActivityFragmentComponent
import unnamed.SpacingDecoration
import unnamed.ThrowUtils
import unnamed.ToolbarHelper
import unnamed.UserActivityAdapter
import unnamed.UserActivityBinding
import unnamed.UserActivityListener
import unnamed.UserActivityNavigator
import unnamed.UserActivityViewModelFactory
import unnamed.dpToPx
import unnamed.launchRepeatingOnViewLifecycle

@AndroidEntryPoint
class UserActivityFragment : HiltFragment(20) {

    /**
     * Hands this fragment to the generated component for member injection; the cast throws
     * ClassCastException if the component is of another type.
     */
    override fun injectMembers() {
        (generatedComponent() as UserActivityFragmentComponent).injectUserActivityFragment(this)
    }

    lateinit var viewModelFactory: UserActivityViewModelFactory
    /**
     * The viewModels delegate scopes the view model to the fragment, not its view, so it survives
     * view recreation and configuration changes.
     */
    private val viewModel by viewModels<ActivityOverviewViewModel>()

    lateinit var navigator: UserActivityNavigator

    /**
     * Non-null only between a successful bind in onViewCreated and onDestroyView.
     */
    private var binding: UserActivityBinding? = null

    /**
     * One lazily created object serves as both the query and the close listener, so both callbacks
     * share the fragment's query field.
     */
    private val searchListener = lazy {
        object : SearchView.OnQueryTextListener, SearchView.OnCloseListener {
            /**
             * Clears the shown list before reloading so stale rows are not shown for the new
             * query; returning false leaves the SearchView's default submit handling in place.
             */
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter.value.submitList(emptyList())
                this@UserActivityFragment.query = query
                updateResults()
                return false
            }

            /**
             * Typing alone triggers no filtering; only submission does.
             */
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

            /**
             * Resetting query to null makes updateResults reload without a text filter; returning
             * false keeps the SearchView's default close behaviour of clearing and collapsing.
             */
            override fun onClose(): Boolean {
                this@UserActivityFragment.query = null
                updateResults()
                return false
            }
        }
    }

    private val toolbarHelper = lazy { ToolbarHelper(this) }

    /**
     * Lives as long as the fragment, across view recreations; its callbacks forward to the view
     * model and navigator, so navigator must be set before any row is selected.
     */
    private val adapter = lazy {
        UserActivityAdapter(object : UserActivityListener {
            override fun countIncrement() {
                viewModel.countIncrement()
            }

            override fun onUserActivitySelected(activityId: Long, isOwner: Boolean) {
                navigator.openUserActivity(overviewActivityId = activityId)
            }

            override fun onShowPeer(activityId: Long) {
                navigator.openActivityPeers(overviewActivityId = activityId)
            }
        })
    }

    /**
     * Current search text, or null for no text filter; written by the search listener and read by
     * updateResults.
     */
    private var query: String? = null

    /**
     * Each call launches a new coroutine in the fragment's lifecycleScope, not the view's, passing
     * the query as it is at that moment.
     */
    private fun updateResults() {
        Timber.d("updateResults")
        lifecycleScope.launch { viewModel.filterPublic(query) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("onCreate UserActivityFragment $savedInstanceState")

        // Restores only on recreation; the fallback value is used when the bundle lacks the key.
        savedInstanceState?.let {
            viewModel.count = it.getInt("lastKey", 6)
        }

        // Registered on childFragmentManager with this fragment as lifecycle owner, matching the
        // bottom sheet shown on childFragmentManager from the toolbar menu.
        childFragmentManager.setFragmentResultListener(
            "USER_ACTIVITY_VISIBILITY_SELECTOR_BOTTOM_SHEET_RESULT",
            this,
        ) { _, result ->
            val selectedVisibilityPosition = result.getInt(
                "USER_ACTIVITY_VISIBILITY_SELECTOR_SELECTED_OPTION",
                -1
            )
            // The position indexes ActivityVisibility entries in declaration order; the -1 default
            // or any out-of-range position gives null. For example, a result without the option
            // key yields -1 and therefore null.
            val selectedVisibility = ActivityVisibility.entries.getOrNull(index = selectedVisibilityPosition)

            // The filter is set before updateResults so the reload already sees the new
            // visibility, including a null one.
            viewModel.dataSource.filterActivityVisibility = selectedVisibility
            updateResults()
        }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView UserActivityFragment")

        // Setting the adapter to null unregisters the RecyclerView from the adapter, which
        // outlives the view, so the old view hierarchy is not kept reachable through it.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Written under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val count = viewModel.count
        outState.putInt("lastKey", count)
        Timber.d("onSaveInstanceState UserActivityFragment $count")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the layout's views; remembers the id of the first one that is missing
        var missingId = 2131362222
        // The labelled run lets each lookup return null early, leaving missingId at the id that
        // was not found.
        val newBinding = run bind@{
            val container = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362223
            val rankingButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362227
            val addActivityButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362464
            val emptyImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131362961
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind null
            missingId = R.id.swipe
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId) ?: return@bind null
            missingId = 2131363227
            val infoTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131363228
            val infoText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@bind null
            // The root is cast to ConstraintLayout, which throws if the layout's root is another
            // type.
            UserActivityBinding(
                view as ConstraintLayout,
                container,
                rankingButton,
                addActivityButton,
                emptyImage,
                recyclerView,
                swipeRefresh,
                infoTitle,
                infoText,
                toolbar,
            )
        }
        // The error names the resource of the id held when lookup stopped; the return leaves
        // binding null and skips all wiring.
        if (newBinding == null) {
            ThrowUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return
        }
        binding = newBinding

        newBinding.apply {
            toolbar.inflateMenu(R.menu.activity_toolbar_menu)
            // The safe cast means that if the search item has no SearchView action view, the
            // search listeners are simply not attached.
            val searchView =
                toolbar.menu.findItem(R.id.search).actionView as? SearchView

            toolbar.setNavigationIcon(eu.brinefen.maps.R.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                // Back navigation goes through the activity's dispatcher, so it behaves like the
                // system back action.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            searchView?.setOnQueryTextListener(searchListener.value)
            searchView?.setOnCloseListener(searchListener.value)
            // Only the visibility filter item is handled; returning false passes other items on to
            // default menu handling.
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.filter_visibility -> {
                        val sheet = UserActivityVisibilityFilterOptionsBottomSheet()
                        sheet.show(childFragmentManager, null)
                        true
                    }

                    else -> false
                }
            }

            val helper = toolbarHelper.value
            // Posting defers attach until the toolbar is attached and the current main-thread work
            // has finished.
            toolbar.post { helper.attach(toolbar) }

            val owner = viewLifecycleOwner
            // flowWithLifecycle collects the title only while the view is at least STARTED and
            // restarts collection when the view is started again.
            owner.lifecycleScope.launch {
                viewModel.toolbarTitle.flowWithLifecycle(
                    owner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect { title ->
                    toolbar.title = title
                }
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // Tells the RecyclerView that adapter changes do not alter its own size, which
                // saves relayouts.
                setHasFixedSize(true)
                adapter = this@UserActivityFragment.adapter.value
            }

            val user = this@UserActivityFragment.adapter.value
            recyclerView.addItemDecoration(CarouselDecoration(user, root))
            val context = requireContext()
            val dp = dpToPx(16f)
            recyclerView.addItemDecoration(SpacingDecoration(context, dp) { _, _, _, _ -> })

            // With no item animator, list updates appear without change animations.
            recyclerView.itemAnimator = null

            swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    updateResults()
                }
            })

            // Each emission from the adapter's reloadRequests triggers another updateResults while
            // the view is at least STARTED.
            val untilState = this@UserActivityFragment.adapter.value.reloadRequests
            this@UserActivityFragment.launchRepeatingOnViewLifecycle(Lifecycle.State.STARTED) {
                untilState.collect { updateResults() }
            }

            // Initial load on every view creation, including recreation after returning from
            // another screen.
            updateResults()

            rankingButton.setOnClickListener {
                navigator.openUserRanking()
            }

            addActivityButton.setOnClickListener {
                navigator.newUserActivity()
            }

            // The loaded activities go to the list.
            viewModel.items
                .onEach { this@UserActivityFragment.adapter.value.submitList(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // These collectors are tied to the view's lifecycleScope, so they end in
            // onDestroyView; unlike the title, they keep collecting while the view is stopped.
            viewModel.loading
                .onEach { swipeRefresh.isRefreshing = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // requireView is valid here because the collector is cancelled together with the
            // view's scope.
            viewModel.showErrorSnackbar
                .onEach { message ->
                    Snackbar.make(
                        requireView(),
                        message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // The empty-state image is shown only while the view model reports an empty list.
            viewModel.showUserActivitiesEmpty
                .onEach { isEmpty ->
                    emptyImage.isVisible = isEmpty
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
