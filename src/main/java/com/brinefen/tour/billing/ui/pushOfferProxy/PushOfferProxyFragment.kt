/*
 * Shows a dialog whose Compose content reacts to the view model's navigation state. Once the view
 * exists, the view model is asked to load data. An offer state is passed to the injected billing
 * delegate, a no-offer state draws nothing, and the initial null state draws an empty box.
 */
package com.brinefen.tour.billing.ui.pushOfferProxy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.BaseDialogFragment
import unnamed.BillingNavigationDelegate
import unnamed.EmptyBox
import unnamed.configureDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushOfferProxyFragment : BaseDialogFragment(3) {
    /**
     * Scoped to this fragment; passing the fragment's default creation extras lets the view model
     * see the fragment's arguments.
     */
    private val viewModel: PushOfferProxyViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    /**
     * Hilt sets this field when the fragment attaches, so it is ready before Content first
     * composes.
     */
    @Inject
    lateinit var pushOfferHelper: BillingNavigationDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Second argument is the dialog theme style resource.
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132083538)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base dialog to be a ComponentDialog; any other type throws
        // ClassCastException.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as ComponentDialog).configureDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed with the view
        // rather than with the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                Content()
            }
        }
    }

    @Composable
    private fun Content() {
        // Starts as null until the flow emits, and collection pauses while the lifecycle is below
        // STARTED.
        val pushOfferNavigation by viewModel.navigation.collectAsStateWithLifecycle(null)

        when (val nav = pushOfferNavigation) {
            is PushOfferProxyViewModel.Navigation.Offer -> pushOfferHelper.offer(
                nav.offerType,
                nav.onDismiss,
                context = nav.analyticsOfferContext,
            )

            is PushOfferProxyViewModel.Navigation.NoOffer -> Unit
            // Null is the initial value shown before loading produces a navigation state.
            null -> EmptyBox()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launch uses the view's lifecycle scope, so loading is cancelled if the view is
        // destroyed and restarts when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadData()
        }
    }
}
