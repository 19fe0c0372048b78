/*
 * Shows the user's friends in a list with swipe-to-refresh and a toolbar search, and reacts to
 * one-off navigation events. The view binding is created in onViewCreated and released in
 * onDestroyView, while the adapter and view model live as long as the fragment. Each emission of
 * the view model's uiState replaces the adapter's items and drives the refresh spinner. Separate
 * events either open the login flow or show a friend's detail dialog, and the adapter reports item
 * actions back to this fragment as its listener.
 */
package com.brinefen.tour.app.screen.friend

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinefen.shared.authentication.domain.analytics.AuthenticationEvents
import com.brinefen.shared.authentication.ui.login.AuthNavHostArgs
import com.brinefen.tour.R
import com.brinefen.tour.databinding.FragmentFriendsOverviewBinding
import dialogs.show
import directions.LoginNavigationAction
import extensions.launchAndRepeatWithViewLifecycle
import frienddetail.FriendDetailFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.navigateSafe
import search.SearchListener
import timber.log.Timber

class FriendsOverviewFragment : BaseFragment(R.layout.fragment_friends_overview) {
    /**
     * The extrasProducer passes this fragment's default creation extras, so the view model is
     * scoped to this fragment and built with its arguments.
     */
    private val viewModel: FriendsOverviewViewModel by viewModels<FriendsOverviewViewModel>(
        extrasProducer = { defaultViewModelCreationExtras }
    )
    /**
     * Non-null only between onViewCreated and onDestroyView; any access outside that window fails
     * on the null assertions below.
     */
    private var binding: FragmentFriendsOverviewBinding? = null
    private val searchListener by lazy {
        SearchListener(this)
    }
    /**
     * Created once per fragment instance and reattached to each new RecyclerView when the view is
     * recreated.
     */
    private val adapter = FriendsAdapter()
    /**
     * Lives on the fragment rather than the view, so it stays false across view recreation and the
     * first-launch branch runs once per fragment instance.
     */
    private var isFirstLaunch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate FragmentFriendsOverview $savedInstanceState")
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView FriendsUserActivityOverviewFragment")
        // The adapter outlives the view, so unlinking it from the old RecyclerView and listener
        // keeps the destroyed view hierarchy from staying reachable through it.
        adapter.listener = null
        binding!!.recyclerview.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated FriendsUserActivityOverviewFragment $savedInstanceState")
        binding = FragmentFriendsOverviewBinding.bind(view).apply {
            toolbar.inflateMenu(R.menu.friends_overview)
            toolbar.apply {
                val menu = toolbar.menu
                val searchAction = menu.findItem(R.id.action_search)
                // The safe cast yields null if the action view is not a SearchView, and the search
                // listeners are then skipped.
                val searchView = searchAction.actionView as? SearchView

                this.setNavigationIcon(R.drawable.ic_arrow_back)
                this.setNavigationOnClickListener(NavigationClickListener(this@FriendsOverviewFragment))

                searchView?.setOnQueryTextListener(searchListener)
                searchView?.setOnCloseListener(searchListener)
            }

            this.recyclerview.apply {
                layoutManager = LinearLayoutManager(context)

                // Improves recyclerView's performance
                setHasFixedSize(true)
                adapter = this@FriendsOverviewFragment.adapter
                this@FriendsOverviewFragment.adapter.listener = this@FriendsOverviewFragment
            }
        }.also {
            it.swipeToRefreshUserActivity.setOnRefreshListener(SwipeRefreshListener(this))
        }

        val uiState = this.viewModel.uiState
        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns there, so the list and spinner resync with the latest state on resume.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            uiState.collect { state ->
                adapter.values = state.items
                binding!!.swipeToRefreshUserActivity.isRefreshing = state.loading

                if (isFirstLaunch) {
                    isFirstLaunch = false
                    Timber.d("first Launch")
                }
            }
        }
        // Called after the collector is set up, and again on every view creation, including when
        // returning from the back stack.
        this.viewModel.loadFriends()

        // Collected in the view lifecycle scope without a STARTED restriction, so events are
        // handled until the view is destroyed, even while stopped.
        this.viewModel.events.onEach { event ->
            when (event) {
                FriendsEvent.Login -> findNavController().navigateSafe(
                    LoginNavigationAction(AuthNavHostArgs(AuthenticationEvents.Source.Friends.raw)),
                    null,
                )

                is FriendsEvent.OpenFriend -> {
                    // The friend's id travels in the arguments bundle under the key "friendId".
                    FriendDetailFragment().apply {
                        arguments = bundleOf("friendId" to event.friendId)
                    }.show(this)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Registered on the child fragment manager with this fragment as lifecycle owner, so the
        // listener follows the fragment rather than its view.
        childFragmentManager.setFragmentResultListener(
            "AddFriendBottomSheetFragmentResult",
            this,
            AddFriendResultListener(this),
        )
    }

}
