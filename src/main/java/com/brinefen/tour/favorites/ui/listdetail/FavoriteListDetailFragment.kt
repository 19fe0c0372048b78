/*
 * Hosts a screen that lists the entries of one favorite list, with an editable name,
 * pull-to-refresh and a toolbar. Once the view exists, it finds each required child view and wraps
 * them in a binding. It then forwards user actions (navigation, menu clicks, saving the name,
 * refresh) to FavoriteListViewModel. It collects the view model's refreshing, items and empty
 * flows back into the views. The adapter receives this fragment as its ListDetailCallback, so
 * adapter events come back here.
 */
package com.brinefen.tour.favorites.ui.listdetail

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import unnamed.AppSettings
import unnamed.DisplayUtils
import unnamed.EditTextBindings
import unnamed.FavoriteEntry
import unnamed.FavoriteListAdapter
import unnamed.FavoriteListDetailBinding
import unnamed.FavoriteListViewModel
import unnamed.HiltFragment
import unnamed.FavoriteListDetailFragmentComponent
import unnamed.ItemTouchHelperCallback
import unnamed.LifecycleLaunch
import unnamed.ListDetailCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.SpacingItemDecoration
import unnamed.ThrowUtils
import unnamed.TrackingEventSink
import unnamed.Units

@AndroidEntryPoint
class FavoriteListDetailFragment : HiltFragment(5), ListDetailCallback {

    override fun injectMembers() {
        (generatedComponent() as FavoriteListDetailFragmentComponent).injectFavoriteListDetailFragment(this)
    }

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var trackingEventSink: TrackingEventSink

    /**
     * Stays null until onViewCreated builds it around the adapter.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    val viewModel: FavoriteListViewModel by viewModels()

    /**
     * Builds a Material dialog with theme argument 0; the positive button hands the given entry to
     * onDeleteFavoriteEntry, and the negative button only dismisses.
     */
    fun showConfirmDialog(entry: FavoriteEntry) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), 0)
        builder.setTitle(2132017620)
        builder.setPositiveButton(2132017455) { _, _ -> viewModel.onDeleteFavoriteEntry(entry) }
            .setNegativeButton(2132017443) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Each child view is looked up in turn inside nested null checks, and all wiring happens only
     * after every lookup succeeds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Id of the view that is looked up next; reported if it is missing.
        var missingId = 2131361921
        // Before each lookup, missingId is set to the id being looked up, so the failure call
        // below names the first absent view; for example, if the swiper is absent, missingId is
        // R.id.swiper when control falls through.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, 2131361921) != null) {
            missingId = R.id.empty_text
            val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.empty_text)
            if (emptyText != null) {
                missingId = 2131362961
                val itemAdapters = ViewBindings.findChildViewById<RecyclerView>(view, 2131362961)
                if (itemAdapters != null) {
                    missingId = R.id.name_edit_text
                    val nameEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.name_edit_text)
                    if (nameEditText != null) {
                        missingId = R.id.name_edit_text_layout
                        val nameEditTextLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.name_edit_text_layout)
                        if (nameEditTextLayout != null) {
                            missingId = R.id.swiper
                            val swiper = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swiper)
                            if (swiper != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    val binding = FavoriteListDetailBinding(
                                        view as CoordinatorLayout, emptyText, itemAdapters, nameEditText,
                                        nameEditTextLayout, swiper, toolbar
                                    )
                                    val isRefreshing = viewModel.isRefreshing
                                    val state = Lifecycle.State.STARTED
                                    // Collectors are started through LifecycleLaunch with the
                                    // STARTED state; this one mirrors the view model's refreshing
                                    // flag onto the swipe layout.
                                    LifecycleLaunch.launchRepeatOnLifecycle(this, state) {
                                        isRefreshing.collect { binding.swiper.isRefreshing = it }
                                    }
                                    // Binds the name field to viewModel.name within the view
                                    // lifecycle's coroutine scope.
                                    EditTextBindings.bindText(
                                        nameEditText,
                                        viewLifecycleOwner.lifecycle.coroutineScope,
                                        viewModel.name
                                    )
                                    toolbar.setNavigationOnClickListener {
                                        findNavController().navigateUp()
                                    }
                                    // Returning true marks every menu click as handled after the
                                    // view model receives the item id.
                                    toolbar.setOnMenuItemClickListener {
                                        viewModel.onMenuItemClick(it.itemId)
                                        true
                                    }

                                    nameEditTextLayout.setEndIconOnClickListener {
                                        viewModel.save()
                                    }

                                    swiper.setOnRefreshListener {
                                        viewModel.refresh()
                                    }

                                    // getString yields null when no "title" argument was passed,
                                    // which leaves the toolbar title empty.
                                    toolbar.title = requireArguments().getString("title")

                                    // Item width is the screen width minus twice
                                    // item_margin_vertical, truncated to Int; for example, 1080 px
                                    // minus 2 × 16 px gives 1048.
                                    val adapter = FavoriteListAdapter(
                                        (DisplayUtils.getScreenSize(this).width
                                                - resources.getDimension(R.dimen.item_margin_vertical) * 2.0f).toInt(),
                                        resources.getDimension(R.dimen.item_spacing_double).toInt(),
                                        resources.getDimension(R.dimen.item_favorite_height).toInt(),
                                        this
                                    )

                                    itemAdapters.adapter = adapter
                                    // Adds spacing of 16 dp converted to pixels, with a predicate
                                    // that returns true for every call.
                                    itemAdapters.addItemDecoration(
                                        SpacingItemDecoration(requireContext(), Units.dpToPx(16.0f)) { true }
                                    )

                                    // Touch gestures on the list are routed through
                                    // ItemTouchHelperCallback, which is built around the same
                                    // adapter that shows the items.
                                    itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback(adapter))
                                    itemTouchHelper?.attachToRecyclerView(itemAdapters)

                                    val items = viewModel.items
                                    LifecycleLaunch.launchRepeatOnLifecycle(this, state) {
                                        items.collect { adapter.submitList(it) }
                                    }
                                    val isEmpty = viewModel.isEmpty
                                    LifecycleLaunch.launchRepeatOnLifecycle(this, state) {
                                        isEmpty.collect { empty ->
                                            binding.emptyText.isVisible = empty && adapter.itemCount == 0
                                        }
                                    }
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        ThrowUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
