/*
 * Shows a bottom-sheet dialog that turns OfferViewModel events into navigation. Offer and purchase
 * events go to the injected OfferDelegate with the event's product id, and a close event calls
 * n8.c_2.a(this).h(). The dialog style is set in onCreate, before the base class builds the
 * dialog. Events are collected from onViewCreated, tied to this fragment and the STARTED state.
 */
package com.brinefen.tour.feature.billing.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import base.BaseBottomSheetDialogFragment
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.WindowLayoutAdjustPan
import util.launchAndCollectIn

@AndroidEntryPoint
class PushOfferProxyFragment : BaseBottomSheetDialogFragment(R.layout.fragment_push_offer_proxy) {

    /**
     * The view model is scoped to this fragment and is created with the fragment's default
     * creation extras, which carry its arguments.
     */
    private val viewModel: OfferViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })

    @Inject
    lateinit var delegate: OfferDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before onCreateDialog, because the style and theme are read when the
        // dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ThemeBrinefen_Tours_DayNight_Offer_Auto)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This is applied to the dialog that the base class built, before the dialog is
            // returned.
            WindowLayoutAdjustPan.apply(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.launchAndCollectIn(this, Lifecycle.State.STARTED) { event ->
            when (event) {
                is OfferViewModel.Event.ShowOffer -> delegate.showOffer(event.productId, event.theme, true)
                is OfferViewModel.Event.ShowPurchase -> delegate.showPurchase(event.productId, true)
                is OfferViewModel.Event.Close -> n8.c_2.a(this@PushOfferProxyFragment).h()
            }
        }
    }
}
