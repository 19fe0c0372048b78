/*
 * Shows the user's offline map areas as a list, with a count summary and separate loading, error
 * and empty states. onViewCreated finds every required child view, builds the binding from them,
 * and sets up the toolbar. It then starts two collections: the ViewModel's summary count drives
 * the summary text, and its content state drives the progress, error and info views and the
 * adapter's list. Loading is requested from outside the view, through onResume (refresh) and
 * reload (reload), which both run in the ViewModel's scope.
 */
package com.brinefen.tour.maps.ui.offline.overview

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.OfflineMapsOverviewAdapter
import unnamed.OfflineMapsOverviewBinding
import unnamed.OfflineMapsOverviewFragmentComponent
import unnamed.OfflineMapsOverviewViewModel
import unnamed.Reloadable
import unnamed.launchAndRepeatWithViewLifecycle
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class OfflineMapsOverviewFragment :
    BaseFragment(R.layout.offline_maps_overview),
    Reloadable {

    /**
     * Casts the generated component to this fragment's component type before injecting; a
     * component of any other type throws ClassCastException here.
     */
    override fun injectMembers() {
        (generatedComponent() as OfflineMapsOverviewFragmentComponent).injectOfflineMapsOverviewFragment(this)
    }
    /**
     * Any dialog held here is dismissed and cleared in onDestroyView, so it never outlives the
     * fragment's view.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null

    @JvmField
    var pendingValue: Int? = null

    val viewModel: OfflineMapsOverviewViewModel by viewModels()

    /**
     * Returns at once; the reload runs in viewModelScope, so it continues if the view is destroyed
     * and ends only when the ViewModel is cleared.
     */
    override fun reload() {
        val viewModel = this.viewModel
        viewModel.viewModelScope.launch { viewModel.reload() }
    }

    /**
     * super runs first, then the dialog is dismissed and the reference dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Runs on every resume, including a return from another screen, so the list is refreshed each
     * time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = this.viewModel
        viewModel.viewModelScope.launch { viewModel.refresh() }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Tracks the view being looked up so a missing one can be reported
        var id = 2131361930
        // Each lookup records its id before searching; a null result skips every nested block, and
        // the throw at the end names the first view not found. The AppBarLayout and two of the
        // TextViews are only checked for presence and are not kept in the binding.
        if ((ViewBindings.findChildViewById<View>(view, 2131361930) as AppBarLayout?) != null) {
            id = R.id.maps
            val maps = ViewBindings.findChildViewById<View>(view, R.id.maps) as RecyclerView?
            if (maps != null) {
                id = R.id.error_text
                val errorText = ViewBindings.findChildViewById<View>(view, R.id.error_text) as TextView?
                if (errorText != null) {
                    id = R.id.error_icon
                    val errorIcon = ViewBindings.findChildViewById<View>(view, R.id.error_icon) as ImageView?
                    if (errorIcon != null) {
                        id = R.id.info_text
                        val infoText = ViewBindings.findChildViewById<View>(view, R.id.info_text) as TextView?
                        if (infoText != null) {
                            id = 2131363331
                            val toolbar = ViewBindings.findChildViewById<View>(view, 2131363331) as MaterialToolbar?
                            if (toolbar != null) {
                                id = 2131363382
                                if ((ViewBindings.findChildViewById<View>(view, 2131363382) as TextView?) != null) {
                                    id = 2131363383
                                    if ((ViewBindings.findChildViewById<View>(view, 2131363383) as TextView?) != null) {
                                        id = R.id.progress
                                        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress)
                                        if (progress != null) {
                                            id = R.id.summary_text
                                            val summaryText = ViewBindings.findChildViewById<View>(view, R.id.summary_text) as TextView?
                                            if (summaryText != null) {
                                                // The root cast throws ClassCastException if the
                                                // layout's root is not a NestedScrollView.
                                                val binding = OfflineMapsOverviewBinding(
                                                    view as NestedScrollView,
                                                    maps,
                                                    errorText,
                                                    errorIcon,
                                                    infoText,
                                                    toolbar,
                                                    progress,
                                                    summaryText,
                                                )
                                                toolbar.inflateMenu(R.menu.menu_offline_maps_overview)
                                                // The overview's menu holds no item in any file: no click is handled.
                                                toolbar.setOnMenuItemClickListener { false }

                                                toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
                                                // Closing finishes the whole host activity, not just
                                                // this fragment.
                                                toolbar.setNavigationOnClickListener { requireActivity().finish() }

                                                val summary = viewModel.summary
                                                // The summary is collected only while the view
                                                // lifecycle is at least STARTED. The count serves
                                                // both to choose the plural form and as the format
                                                // argument, so a count of 1 and a count of 3 can
                                                // take different plural forms.
                                                launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
                                                    summary.collect { count ->
                                                        binding.summaryText.text = resources.getQuantityString(R.plurals.offline_maps_summary, count, count)
                                                    }
                                                }

                                                val adapter = OfflineMapsOverviewAdapter(view.context, this@OfflineMapsOverviewFragment)
                                                maps.adapter = adapter
                                                val contentState = viewModel.contentStateLive
                                                // This collection is bound to the view's
                                                // lifecycleScope, so it keeps running while the view
                                                // is stopped and ends only when the view is
                                                // destroyed.
                                                contentState.onEach { state ->
                                                    binding.progress.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                                                    val failed = state.error != null
                                                    binding.errorText.visibility = if (failed) View.VISIBLE else View.GONE
                                                    binding.errorIcon.visibility = if (failed) View.VISIBLE else View.GONE
                                                    // The info text shows only with no loading and no
                                                    // error and an empty list. For example,
                                                    // isLoading=false, error=null and areas=[] shows the
                                                    // info text and hides the rest. If isLoading and
                                                    // error are both set, the progress and error views
                                                    // show together.
                                                    binding.infoText.visibility =
                                                        if (!state.isLoading && !failed && state.areas.isEmpty()) View.VISIBLE else View.GONE
                                                    // The areas are submitted on every emission,
                                                    // whatever the loading or error flags are.
                                                    adapter.submit(state.areas)
                                                }.launchIn(viewLifecycleOwner.lifecycleScope)
                                                // Returning here skips the throw; it is reached only
                                                // after all nine lookups succeed.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the last id that was tried, which is the one that was not
        // found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
