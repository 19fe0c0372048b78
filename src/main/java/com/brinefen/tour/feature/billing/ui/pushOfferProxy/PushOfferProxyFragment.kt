/*
 * Turns offer states from the view model into calls on an offer delegate. onViewCreated follows
 * the view model's offer flow, switches to each new offer's states, and collects only while the
 * view is at least started. Show and Notify pass the product to the delegate marked as coming from
 * a push. Close pops this destination off the navigation back stack.
 */
package com.brinefen.tour.feature.billing.ui.pushOfferProxy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ay.BaseDialogFragment
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import vx.OfferDelegate
import zz.setupDialog

/**
* Collects the offer flow to trigger the relevant offer
* */
@AndroidEntryPoint
class PushOfferProxyFragment : BaseDialogFragment() {
    /**
     * Built with the fragment's default creation extras.
     */
    private val viewModel: OfferViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    @Inject
    lateinit var delegate: OfferDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ThemeBrinefen_Tours_DayNight_Offer_Auto)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setupDialog()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is released when the fragment's view lifecycle is destroyed, not when
        // the window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The content is empty, so the dialog draws nothing of its own.
        setContent {
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // flatMapLatest cancels collection of the previous offer's states when a new offer
            // arrives, so only the latest offer's states reach the delegate.
            viewModel.offerFlow
                .flatMapLatest { it.states }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { offerState ->
                    when (offerState) {
                        is OfferState.Show -> {
                            delegate.showOffer(
                                source = offerState.source,
                                productId = offerState.productId,
                                fromPush = true,
                            )
                        }

                        is OfferState.Notify -> {
                            delegate.showProductOffer(
                                productId = offerState.productId,
                                fromPush = true,
                            )
                        }

                        OfferState.Close -> {
                            // Leaves this dialog once the offer reports it is finished.
                            findNavController().popBackStack()
                        }
                    }
                }
        }
    }
}
