/*
 * Shows a POI's details in a bottom sheet. onViewCreated looks up the required child views and
 * fills the Compose areas (map type button, header and bottom bar) from the shared
 * PoiDetailViewModel. It feeds the RecyclerView with the view model's detail items. It also
 * subscribes to the view model's navigation, error and user-id flows, passing each event on to the
 * navigator, the error toast and a text toast. Collapsing the sheet navigates up, and the map
 * button cycles through the display modes through cycleMode.
 */
package com.brinefen.tour.poi.ui.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsTracker
import unnamed.HiltFragment
import unnamed.PoiDetailCallback
import unnamed.BottomSheetHost
import unnamed.DialogHelper
import unnamed.DisplayMode
import unnamed.FragmentPoiDetailBinding
import unnamed.PoiDetailActions
import unnamed.PoiDetailAdapter
import unnamed.PoiDetailSection
import unnamed.PoiDetailViewModel
import unnamed.PoiNavigator
import unnamed.PreferencesRepository
import unnamed.SharingHelper
import unnamed.DisplaySettings
import unnamed.copyTextToClipboard
import unnamed.launchWithLifecycle
import unnamed.ToastUtils
import unnamed.screenSize
import unnamed.setupBottomOffsetHack
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoiDetailFragment : HiltFragment(11), PoiDetailActions, PoiDetailSection.Listener, BottomSheetHost {

    /**
     * Casts the generated component to PoiDetailCallback; a component of any other type fails here
     * with a ClassCastException.
     */
    override fun injectMembers() {
        (generatedComponent() as PoiDetailCallback).injectPoiDetailFragment(this)
    }

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var navigator: PoiNavigator

    @Inject
    lateinit var sharingHelper: SharingHelper

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * The main sheet keeps no skip-collapsed setting; collapsing the sheet leaves this screen (onViewCreated).
     */
    override val bottomSheetConfig: DisplaySettings.() -> Unit = {}

    val viewModel: PoiDetailViewModel by viewModels()

    fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun setUserId(userId: String) {
        ToastUtils.showText(this, userId)
    }

    override fun copyToClipboard(value: CharSequence?) {
        // When the fragment is detached, the method returns without copying and without a toast.
        val c = context ?: return
        copyTextToClipboard(c, value)
        Toast.makeText(c, 2132017232, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapTypeChangeButtonContainerCompose: ComposeView? = ViewBindings.findChildViewById(view, R.id.mapTypeChangeButtonContainerCompose)
        val bottomSheetDragHandleView: BottomSheetDragHandleView? = ViewBindings.findChildViewById(view, R.id.bottomSheetDragHandleView)
        val cmp: ComposeView? = ViewBindings.findChildViewById(view, R.id.cmp)
        val bottomBarCompose: ComposeView? = ViewBindings.findChildViewById(view, R.id.bottom_bar_compose)
        val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.recyclerView)
        val lifecycleContent: ComposeView? = ViewBindings.findChildViewById(view, R.id.rootView)

        // Each required view is checked, and the first one missing, in the order listed, is named
        // in the NullPointerException. The else branch can't be reached, because the condition
        // ensures that at least one view is null.
        if (mapTypeChangeButtonContainerCompose == null || bottomSheetDragHandleView == null || cmp == null || bottomBarCompose == null || recyclerView == null || lifecycleContent == null) {
            val missingId = when {
                mapTypeChangeButtonContainerCompose == null -> R.id.mapTypeChangeButtonContainerCompose
                bottomSheetDragHandleView == null -> R.id.bottomSheetDragHandleView
                cmp == null -> R.id.cmp
                bottomBarCompose == null -> R.id.bottom_bar_compose
                recyclerView == null -> R.id.recyclerView
                lifecycleContent == null -> R.id.rootView
                else -> throw IllegalArgumentException()
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        val binding = FragmentPoiDetailBinding(view as ConstraintLayout, mapTypeChangeButtonContainerCompose, bottomSheetDragHandleView, cmp, bottomBarCompose, recyclerView, lifecycleContent)

        mapTypeChangeButtonContainerCompose.setContent {
            MapTypeButton(onClick = { cycleMode() })
        }

        lifecycleContent.setContent {
            PoiDetailHeader(viewModel = viewModel)
        }

        bottomBarCompose.setContent {
            PoiBottomBarLayout(
                viewModel = viewModel,
                navigator = navigator,
            )
        }

        animateDragHandle(bottomSheetDragHandleView)
        setupBottomOffsetHack(this)
        // Collapsing the sheet leaves the screen rather than resting in a collapsed state.
        onBottomSheetCollapsed { navigateUp() }

        // The first argument is the screen width minus twice one dimension, truncated to Int; for
        // example, a width of 1080 and a dimension of 24.5 give 1031.
        val adapter = PoiDetailAdapter(
            (screenSize(this).width - resources.getDimension(2131166201) * 2f).toInt(),
            resources.getDimension(2131166200).toInt(),
            resources.getDimension(2131166202).toInt(),
            viewModel.adapterConfig,
            this,
        )
        // With PREVENT, the RecyclerView holds back restoring the layout manager's saved state for
        // as long as this policy stays in place.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        recyclerView.adapter = adapter
        recyclerView.layoutManager = StickyHeadersLinearLayoutManager<PoiDetailAdapter>(view.context)

        val detailItems = viewModel.detailItems
        // The adapter, navigator and user-id collectors are started through launchWithLifecycle
        // with Lifecycle.State.STARTED.
        launchWithLifecycle(this, Lifecycle.State.STARTED) {
            detailItems.collect { items ->
                adapter.submitList(items)
            }
        }

        val navigationEvents = viewModel.navigationEvents
        launchWithLifecycle(this, Lifecycle.State.STARTED) {
            navigationEvents.collect { event ->
                navigator.navigate(event)
            }
        }

        // Unlike the other flows, errors are collected in the view lifecycle scope, so they are
        // handled for the whole life of the view and cancelled when it is destroyed.
        viewModel.errors
            .onEach { error -> recordException(error) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val userIdEvents = viewModel.userIdEvents
        launchWithLifecycle(this, Lifecycle.State.STARTED) {
            userIdEvents.collect { userId ->
                setUserId(userId)
            }
        }
    }

    override fun cycleMode() {
        val displayModeStore = viewModel.displayModeStore
        val value = displayModeStore.settings.mode.value
        val entries = DisplayMode.entries
        // The next mode wraps around to the first, so with three modes, ordinal 2 goes to
        // entries[0].
        displayModeStore.setMode(entries[(value.ordinal + 1) % entries.size])
    }

    override fun recordException(e: Throwable) {
        // Errors are reported to the user as a toast.
        ToastUtils.showError(this, e, null)
    }
}
