/*
 * Runs a location search dialog: the search field is bound to the view model's search text, result
 * batches from the view model are appended to a recycler list with an empty view, and one-off view
 * model events drive error navigation, messages, keyboard hiding and dismissal. Coordinates placed
 * in this dialog's own back stack entry under "coordinates" are forwarded to the previous entry
 * before the dialog closes, and routing points are forwarded under "routing-point".
 */
package com.brinefen.tour.screen.locationSearch

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import coroutines.launchAndCollectIn
import coroutines.launchAndCollectLatestIn
import databinding.LocationSearchBinding
import datasource.ItemAdapter
import datasource.ItemsInserted
import keyboard.hideKeyboard
import locationsearch.BaseDialogFragment
import locationsearch.ErrorDirections
import messages.showMessage
import navigation.navigateTo
import recycler.setup
import textinput.bindTextTo

class LocationSearchFragmentDialog : BaseDialogFragment(R.layout.location_search) {

    val viewModel: LocationSearchViewModel by viewModels()

    /**
     * Items start as an empty mutable list so each emitted batch can be appended in place; nothing
     * in this dialog ever clears it.
     */
    val adapter = ItemAdapter<Any>().apply {
        items = mutableListOf()
    }

    override fun onStart() {
        super.onStart()

        // A non-null value written under "coordinates" into this dialog's own entry is copied to
        // the previous entry, the screen that opened the dialog, and then the dialog closes; null
        // values are ignored.
        findNavController().getBackStackEntry(R.id.location_search)
            .savedStateHandle
            .getLiveData<Any>("coordinates")
            .observe(this) { result ->
                if (result != null) {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("coordinates", result)
                    dismiss()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LocationSearchBinding.bind(view)

        binding.btnCancel.setOnClickListener { viewModel.onCancelClick() }
        binding.searchField.bindTextTo(viewLifecycleOwner.lifecycleScope, viewModel.searchText)
        binding.searchLayout.setEndIconOnClickListener { viewModel.onClearTextClick() }
        binding.recyclerView.setup {
            withDataSource(adapter)
            withEmptyView(binding.listEmpty)
            withItem(::LocationViewHolder)
            withItem(::SecondaryViewHolder)
        }

        // Each batch is appended after the existing items, so the insert starts at the old size:
        // with 3 items present and 2 arriving, fromPosition is 3 and two rows are inserted there.
        viewModel.items.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { newItems ->
            adapter.prepareUpdate()
            val fromPosition = adapter.items.size
            adapter.items.addAll(newItems)
            val inserted = ItemsInserted(fromPosition, newItems)

            // Notify the attached recycler adapter and toggle the empty view (main thread only)
            val attached = adapter.attached
            // When the adapter is not attached to a recycler, the items are still added to the
            // list but no insert is dispatched and the empty view is not touched.
            if (attached != null) {
                check(Looper.myLooper() == Looper.getMainLooper()) {
                    "DataSource interaction must be done on the main (UI) thread."
                }
                inserted(attached.recyclerAdapter)
                // Emptiness is read after the insert, so the empty view stays visible only if the
                // source still holds no items after this batch.
                val empty = attached.source.isEmpty()
                check(Looper.myLooper() == Looper.getMainLooper()) {
                    "DataSource interaction must be done on the main (UI) thread."
                }
                attached.emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
            }
        }

        viewModel.events.launchAndCollectIn(this, Lifecycle.State.STARTED) { event ->
            when (event) {
                is LocationSearchViewModel.Event.ShowError -> {
                    // If navigation throws IllegalArgumentException it is swallowed, so the error
                    // screen is simply not shown and the dialog stays open.
                    try {
                        findNavController().navigateTo(ErrorDirections(getString(R.string.error)), null)
                    } catch (e: IllegalArgumentException) {
                    }
                }
                LocationSearchViewModel.Event.Dismiss -> dismiss()
                is LocationSearchViewModel.Event.RoutingPoint -> {
                    // The point goes to the previous back stack entry, the caller, as dismiss pops
                    // this dialog's own entry; with no previous entry it is not stored.
                    try {
                        findNavController().previousBackStackEntry
                            ?.savedStateHandle?.set("routing-point", event.coordinates)
                    } catch (e: IllegalArgumentException) {
                    }
                    dismiss()
                }
                is LocationSearchViewModel.Event.ShowMessage -> showMessage(event.message, null)
                // Focus is cleared from the search field before the keyboard is hidden through the
                // field's own context.
                LocationSearchViewModel.Event.HideKeyboard -> {
                    val searchField = binding.searchField
                    searchField.clearFocus()
                    searchField.context.hideKeyboard(searchField)
                }
            }
        }
    }

    /**
     * Both holders are bare views, registered with the recycler setup through constructor
     * references.
     */
    class LocationViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class SecondaryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
