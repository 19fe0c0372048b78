/*
 * Fragment that shows the event list in a RecyclerView inside a SwipeRefreshLayout. A swipe asks
 * the view model to refresh. The view model's events flow feeds the adapter, and its event flow
 * drives navigation to a single event. Both flows are collected through launchRepeating with the
 * STARTED state.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings.findChildViewById
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@InjectTarget
class ListInjectTarget : HiltFragment2(9.toByte()) {

    override fun injectMembers() {
        generatedComponent() as ListEntryPoint
    }

    private val viewModel: EventListViewModel by viewModels()

    /**
     * Maps every EventLabel to a string resource; the when is exhaustive, so a new label will not
     * compile until it gets a title.
     */
    fun titleFor(key: EventLabel): String = when (key) {
        EventLabel.Online -> getString(R.string.session_type_online)
        EventLabel.Register -> getString(R.string.participant_state_registered)
        EventLabel.Start -> getString(R.string.session_type_start)
        EventLabel.Registration -> getString(R.string.participant_state_registration)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar title is set again after returning from another
        // screen.
        setToolbarTitle(this, TextResource(R.string.title_events))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: RecyclerView

        val found = findChildViewById<RecyclerView>(view, R.id.list)
        if (found != null) {
            list = found
        } else {
            // A missing list view aborts setup here instead of failing later on a null list.
            ThrowUtils.fail("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.list)))
            return
        }

        // The root view itself must be the SwipeRefreshLayout; any other root makes this cast
        // throw.
        val swipeRefresh = view as SwipeRefreshLayout
        val binding = BindingHolder(swipeRefresh, list, swipeRefresh, 6.toByte())

        val adapter = EventListAdapter()
        list.adapter = adapter

        swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        val events = viewModel.events
        launchRepeating(this, Lifecycle.State.STARTED) {
            events.collect {
                adapter.submitList(it)
                // Each received list ends the refresh spinner, so a pull-to-refresh stays visible
                // until new data arrives.
                binding.swipeRefresh.isRefreshing = false
            }
        }

        val eventFlow = viewModel.eventFlow
        launchRepeating(this, Lifecycle.State.STARTED) {
            eventFlow.collect { event ->
                if (event is EventListViewModel.Event.OpenEvent) {
                    findNavController().navigate(
                        R.id.eventFragment,
                        EventFragmentArgs(eventId = event.eventId).toBundle()
                    )
                }
            }
        }
    }
}
