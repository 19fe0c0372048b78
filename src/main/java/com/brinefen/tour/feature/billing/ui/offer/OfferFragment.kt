/*
 * Shows a purchase offer in a dialog and keeps it in step with the view model. A theme is picked
 * from the fragment arguments before the dialog is built. Each emitted state is then bound to the
 * discount, texts, price, countdown ticker and feature comparison list. A second collector watches
 * only the loading flag to animate layout changes, and one-off events go to the delegate, the
 * purchase launcher or a toast. The countdown timer is the one mutable field, shared between the
 * state collector and onDestroyView, which cancels it.
 */
package com.brinefen.tour.feature.billing.ui.offer

import adapter.ComparisonViewHolder
import android.app.Dialog
import android.icu.text.NumberFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import base.BaseFragment
import billing.OfferDelegate
import com.brinefen.tour.R
import com.brinefen.tour.databinding.ItemOfferComparisonEntryBinding
import com.brinefen.tour.databinding.ItemOfferComparisonFooterBinding
import com.brinefen.tour.databinding.ItemOfferComparisonHeaderBinding
import com.brinefen.tour.feature.billing.ui.offer.OfferViewModel.Event
import com.brinefen.tour.feature.billing.ui.offer.OfferViewModel.State
import com.bumptech.glide.Glide
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import ui.OfferBinding
import util.bindText
import util.launchAndCollectIn
import util.launchAndCollectLatestIn
import util.makeEdgeToEdge
import util.setHidden
import util.setNavigationBarTransparent

class OfferFragment : BaseFragment(R.layout.fragment_offer) {

    /**
     * Must be assigned before any Close or ShowOffer event arrives, because reading an unset
     * lateinit property throws.
     */
    lateinit var delegate: OfferDelegate

    /**
     * The view model comes from an assisted factory that receives the parsed fragment arguments
     * through the creation callback, so the arguments bundle must already be set when the view
     * model is first requested.
     */
    private val viewModel by viewModels<OfferViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OfferViewModel.Factory> { factory ->
                factory.create(args)
            }
        },
    )
    /**
     * Lazy, so the bundle is parsed once on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val args by lazy { OfferFragmentArgsCompat.fromBundle(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exact strings "light" and "dark" select a fixed theme; any other value,
        // including a different casing, falls back to the automatic theme. This must run in
        // onCreate, before the dialog is created.
        setStyle(
            STYLE_NO_TITLE,
            when (args.theme) {
                "light" -> R.style.ThemeBrinefen_Tours_DayNight_Offer_Light
                "dark" -> R.style.ThemeBrinefen_Tours_DayNight_Offer_Night
                else -> R.style.ThemeBrinefen_Tours_DayNight_Offer_Auto
            },
        )
    }

    /**
     * The dialog window draws behind the system bars; the insets listener in onViewCreated then
     * pads the content back out of them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        makeEdgeToEdge()
        setNavigationBarTransparent()
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticker so it no longer writes into views of the destroyed layout.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // Always two digits per ticker field, e.g. "05"
    private val numberFormat = NumberFormat.getIntegerInstance()
        .apply {
            minimumIntegerDigits = 2
            maximumIntegerDigits = 2
        }

    private fun updateCountdown(duration: Duration, binding: OfferBinding) {
        // The duration is split into whole days, hours 0–23, minutes 0–59 and seconds 0–59, and
        // the sub-second part is dropped; e.g. 90061000 ms gives days 1, hours 1, minutes 1,
        // seconds 1, shown as 01 01 01 01.
        duration.toComponents { days, hours, minutes, seconds, _ ->
            binding.tickerDaysValue.text = numberFormat.format(days)
            binding.tickerHoursValue.text = numberFormat.format(hours)
            binding.tickerMinutesValue.text = numberFormat.format(minutes)
            binding.tickerSecondsValue.text = numberFormat.format(seconds)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = OfferBinding.bind(view)

        binding.close.setOnClickListener { viewModel.onCloseClicked() }
        binding.action.setOnClickListener { viewModel.onPrimaryActionClicked() }

        // Pads the root by the system bar insets at top and bottom and returns the insets
        // unchanged, so other listeners still see them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInset ->
            val inset = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.root.updatePadding(top = inset.top, bottom = inset.bottom)

            windowInset
        }

        // One adapter per view; each state emission only submits a new list to it.
        val comparisonAdapter = ComparisonAdapter(ComparisonDiffCallback())
        binding.features.adapter = comparisonAdapter

        // Each emission rebinds every view from scratch, and collecting latest cancels an
        // unfinished binding block when a newer state arrives.
        viewModel.state.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { state ->
            binding.discountBadge.setHidden(state.isLoading || state.isPurchased)
            binding.discountValue.text = state.offer?.discountValue
            binding.discountValue.isVisible = !state.isLoading && state.offer?.discountValue != null
            binding.discountUnit.isVisible = !state.isLoading && state.offer?.discountValue != null

            binding.expired.isVisible = state.isExpired
            binding.success.isVisible = state.isSuccess

            binding.title.setHidden(state.isLoading || state.isPurchased)
            binding.title.bindText(state.offer?.title)

            binding.description.setHidden(state.isLoading || state.isPurchased)
            binding.description.bindText(state.offer?.description)

            binding.offerPrice.isVisible = !state.isLoading && state.offer?.price != null
            binding.offerPrice.bindText(state.offer?.price)
            binding.offerDisclaimer.isVisible = !state.isLoading && state.offer?.disclaimer != null
            binding.offerDisclaimer.bindText(state.offer?.disclaimer)
            // The ticker cards and the one-time cards are mutually exclusive by whether expiresAt
            // is set, and both are hidden while loading, after purchase or on success.
            binding.tickerCard.isVisible = !state.isLoading && !state.isPurchased && !state.isSuccess && state.offer?.expiresAt != null
            binding.tickerLabelCard.isVisible = !state.isLoading && !state.isPurchased && !state.isSuccess && state.offer?.expiresAt != null
            binding.oneTimeCard.isVisible = !state.isLoading && !state.isPurchased && !state.isSuccess && state.offer?.expiresAt == null
            binding.oneTimeLabelCard.isVisible = !state.isLoading && !state.isPurchased && !state.isSuccess && state.offer?.expiresAt == null

            binding.features.isVisible = !state.isLoading && !state.isPurchased && state.offer?.features != null
            binding.progressBar.isVisible = state.isLoading
            binding.action.isVisible = !state.isLoading
            binding.action.bindText(state.actionText)

            // A null feature list submits an empty list, so rows from an earlier offer are
            // cleared.
            comparisonAdapter.submitList(state.offer?.features ?: listOf())

            // The previous timer is cancelled on every emission so that only one timer writes to
            // the ticker at a time.
            countDownTimer?.cancel()

            // Offers with an expiry date tick down once per second, all others show zero
            state.offer?.expiresAt?.also { expiresAt ->
                val millisUntilExpired = expiresAt.toEpochMilliseconds() - Clock.System.now().toEpochMilliseconds()

                // Ticks every 1000 ms with the remaining milliseconds; e.g. 89500 ms shows as 00
                // 00 01 29 because the fractional second is dropped.
                countDownTimer = object : CountDownTimer(millisUntilExpired.coerceAtLeast(0), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        updateCountdown(duration = millisUntilFinished.milliseconds, binding = binding)
                    }

                    override fun onFinish() {
                        updateCountdown(duration = 0.milliseconds, binding = binding)
                    }
                }.start()
            } ?: updateCountdown(duration = 0.milliseconds, binding = binding)
        }

        // Fires only when the loading flag changes, including the first value, and starts a 150 ms
        // auto transition so that the visibility changes made by the state collector are animated.
        viewModel.state.map { it.isLoading }.distinctUntilChanged().launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            TransitionManager.beginDelayedTransition(
                binding.root,
                AutoTransition().apply {
                    duration = 150
                },
            )
        }

        // Events are collected in full rather than latest-only, so each one is handled in arrival
        // order while the fragment is started.
        viewModel.events.launchAndCollectIn(this, Lifecycle.State.STARTED) { event ->
            when (event) {
                Event.Close -> delegate.close()
                is Event.StartPurchase -> {
                    // The launch result decides the outcome: success marks the purchase as started
                    // on the view model, and failure is logged and sent back as ShowError through
                    // the view model's channel, which this same collector then shows as a toast.
                    viewModel.purchaseLauncher.launch(requireActivity(), event.purchaseOption, viewModel.purchaseExtras.toExtras())
                        .onSuccess {
                            viewModel.purchaseStarted = true
                        }.onFailure { error ->
                            Timber.e(error, "Unable to start purchase flow")
                            viewModel.eventChannel.trySend(Event.ShowError)
                        }
                }
                Event.ShowError -> Toast.makeText(requireContext(), R.string.error_unknown, Toast.LENGTH_SHORT).show()
                Event.ShowOffer -> delegate.show(OfferDelegate.Page.Offer)
            }
        }

        // The banner URL comes straight from the fragment arguments and is loaded into the banner
        // view.
        Glide.with(view.context)
            .load(args.bannerImageUrl)
            .into(binding.bannerImage)
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can map each type back to
     * its binding; an unknown type throws.
     */
    private class ComparisonAdapter(diffCallback: DiffUtil.ItemCallback<State.ComparisonItem>) :
        ListAdapter<State.ComparisonItem, ComparisonViewHolder>(diffCallback) {
        /**
         * Binding is handed to bindComparisonItem with the holder's view binding, whichever of the
         * three layouts it holds.
         */
        override fun onBindViewHolder(holder: ComparisonViewHolder, position: Int) = bindComparisonItem(getItem(position), holder.binding)

        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is State.ComparisonItem.Entry -> R.layout.item_offer_comparison_entry
            State.ComparisonItem.Footer -> R.layout.item_offer_comparison_footer
            State.ComparisonItem.Header -> R.layout.item_offer_comparison_header
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComparisonViewHolder {
            val viewBinding = when (viewType) {
                R.layout.item_offer_comparison_entry -> ItemOfferComparisonEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                R.layout.item_offer_comparison_header -> ItemOfferComparisonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                R.layout.item_offer_comparison_footer -> ItemOfferComparisonFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                else -> throw Exception()
            }

            return ComparisonViewHolder(viewBinding)
        }
    }

    /**
     * Both checks use plain equality, so an item whose data changes is treated as a different item
     * and is removed and inserted rather than updated in place.
     */
    private class ComparisonDiffCallback : DiffUtil.ItemCallback<State.ComparisonItem>() {
        override fun areItemsTheSame(oldItem: State.ComparisonItem, newItem: State.ComparisonItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: State.ComparisonItem, newItem: State.ComparisonItem): Boolean = oldItem == newItem
    }
}
