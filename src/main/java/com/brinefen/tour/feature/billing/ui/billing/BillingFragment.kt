/*
 * Shows the billing screen as a Compose view and turns the one-time purchase events of the view
 * model's purchase handler into actions. The same event flow is handed to BillingScreen for
 * rendering and is collected again in onViewCreated. There each event becomes a navigation, a
 * delegate call, a dialog or a snackbar.
 */
package com.brinefen.tour.feature.billing.ui.billing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.brinefen.tour.R
import billing.BaseBillingFragment
import billing.OfferArgs
import composeui.composeView
import dialogs.AppDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.DismissListener
import offer.OfferDelegate
import purchase.PurchaseEvent
import rating.RatingEvent
import repositories.RatingRepository
import repositories.RemoteConfigRepository

class BillingFragment : BaseBillingFragment() {

    /**
     * Navigation arguments read lazily as OfferArgs; their tracking options go with every purchase
     * that starts here.
     */
    val args by lazyArgs<OfferArgs>()

    @Inject
    lateinit var delegate: OfferDelegate

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var ratingRepository: RatingRepository

    /**
     * extrasProducer hands the view model factory the fragment's default creation extras.
     */
    private val viewModel: BillingViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeView {
        BillingScreen(
            oneTimeEventFlow = viewModel.purchaseHandler.events,
            navigationIcon = { NavigationCloseButton() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchIn on the view lifecycle scope starts collection here and cancels it when the view
        // is destroyed, so dismiss, startActivity and the snackbars only run while the view
        // exists.
        viewModel.purchaseHandler.events.onEach { event ->
            when (event) {
                PurchaseEvent.Close -> dismiss()
                PurchaseEvent.OpenTerms -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://at.hiking-app.example/agb/"))
                    startActivity(intent)
                }
                PurchaseEvent.OpenPrivacy -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hiking-app.example/datenschutz/"))
                    startActivity(intent)
                }
                PurchaseEvent.RestorePurchases -> delegate.restorePurchases()
                is PurchaseEvent.OpenOffer -> delegate.openOffer(event.product)
                is PurchaseEvent.StartPurchase -> delegate.startPurchase(event.productId, args.trackingOptions, false)

                // An expired offer shows a dialog with a title and one OK button only, and the
                // fragment stays open.
                PurchaseEvent.Expired -> {
                    val context = requireContext()

                    val builder = AppDialogBuilder(context, 0)
                    builder.setTitle(R.string.title_offer_expired)
                    builder.setPositiveButton(R.string.button_ok, DismissListener()).show()
                }
                PurchaseEvent.PurchaseSucceeded -> {
                    // A successful purchase is always reported to the rating repository first; the
                    // rating prompt is requested only when remote config allows it.
                    ratingRepository.trackEvent(RatingEvent.IapPurchaseSucceeded)
                    if (remoteConfigRepository.shouldShowRating()) delegate.requestRating(OfferDelegate.Origin.Billing)
                }

                PurchaseEvent.RestoreFailed -> {
                    // Restore failures and unknown errors show as long snackbars anchored to the
                    // fragment's root view rather than as dialogs.
                    Snackbar.make(
                        view,
                        getString(R.string.title_purchase_restore_failed),
                        Snackbar.LENGTH_LONG,
                    ).show()
                }

                PurchaseEvent.UnknownError -> {
                    Snackbar.make(
                        view,
                        getString(R.string.error_unknown),
                        Snackbar.LENGTH_LONG,
                    ).show()
                }

                is PurchaseEvent.Custom -> event.action(requireActivity())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
