/*
 * Shows a purchase offer as a full-window dialog. It picks a theme from the navigation arguments
 * and renders every `OfferViewModel.uiState` emission into the views. It runs a per-second
 * countdown to the offer's end date. It answers one-off view-model events by starting a purchase,
 * navigating through the injected delegate, dismissing, or showing a snackbar. The countdown timer
 * is shared between the state collector, which replaces it on each emission, and `onDestroyView`,
 * which cancels it. Comparison rows go through a `ListAdapter` that uses layout IDs as view types.
 */
package com.brinefen.tour.feature.billing.ui

import adapter.BindingViewHolder
import android.app.Dialog
import android.icu.text.NumberFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.brinefen.tour.R
import com.brinefen.tour.databinding.FragmentOfferBinding
import com.brinefen.tour.databinding.ItemOfferComparisonEntryBinding
import com.brinefen.tour.databinding.ItemOfferComparisonFooterBinding
import com.brinefen.tour.databinding.ItemOfferComparisonHeaderBinding
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import utils.bindText
import utils.launchAndCollectIn
import utils.launchAndCollectLatestIn
import utils.setInvisible
import utils.setupEdgeToEdge
import utils.setupWindow

@AndroidEntryPoint
class OfferFragment : DialogFragment(R.layout.fragment_offer) {

    /**
     * Lazy because fragment arguments can only be read once the fragment has them;
     * `requireArguments()` throws if none were set.
     */
    private val args by lazy { OfferFragmentArgsCompat.fromBundle(requireArguments()) }

    /**
     * The default creation extras carry the fragment's arguments, so the view model can read the
     * same navigation values.
     */
    private val viewModel: OfferViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    /**
     * Receives the `Navigate` and `NavigateUp` events from the view model.
     */
    @Inject
    lateinit var delegate: CoordinatesInputViewModel

    /**
     * Two-digit integer output for each ticker field, so 5 is shown as "05".
     */
    private val numberFormat = NumberFormat.getIntegerInstance().apply {
        maximumIntegerDigits = 2
        minimumIntegerDigits = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in `onCreate`, before the dialog is built. Any theme value other
        // than "light" or "dark", including none, uses the Auto variant.
        setStyle(
            STYLE_NO_TITLE,
            when (args.theme) {
                "light" -> R.style.ThemeBrinefen_Tours_DayNight_Offer_Light
                "dark" -> R.style.ThemeBrinefen_Tours_DayNight_Offer_Night
                else -> R.style.ThemeBrinefen_Tours_DayNight_Offer_Auto
            },
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setupWindow()
            setupEdgeToEdge()
        }
    }

    /**
     * Holds at most one running countdown, tied to the view's lifetime.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops later ticks from writing into a binding whose view no longer exists.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOfferBinding.bind(view)
        binding.close.setOnClickListener { dismiss() }
        binding.action.setOnClickListener { viewModel.onClickAction() }

        // Pads the root by the bottom system-bar inset. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(bottom = systemBars.bottom)
            insets
        }

        val comparisonAdapter = ComparisonAdapter(ComparisonDiffCallback())
        binding.features.adapter = comparisonAdapter

        // Every emission rewrites all views, so visibility always matches the latest state and no
        // view keeps a value from an earlier one.
        viewModel.uiState.launchAndCollectLatestIn(this) { uiState ->
            binding.discountBadge.setInvisible(uiState.isLoading || uiState.isProcessingPurchase)
            binding.discountValue.text = uiState.offer?.discountValue
            binding.discountValue.isVisible =
                !uiState.isLoading && uiState.offer?.discountValue != null
            binding.discountUnit.isVisible =
                !uiState.isLoading && uiState.offer?.discountValue != null
            binding.expired.isVisible = uiState.isExpired

            binding.success.isVisible = uiState.isSuccess

            binding.title.setInvisible(uiState.isLoading || uiState.isProcessingPurchase)
            binding.title.bindText(uiState.offer?.title)

            binding.description.setInvisible(uiState.isLoading || uiState.isProcessingPurchase)
            binding.description.bindText(uiState.offer?.description)

            binding.offerPrice.isVisible =
                !uiState.isLoading && uiState.offer?.price != null
            binding.offerPrice.bindText(uiState.offer?.price)

            binding.offerDisclaimer.isVisible =
                !uiState.isLoading && uiState.offer?.longDescription != null
            binding.offerDisclaimer.bindText(uiState.offer?.longDescription)

            // When not loading, purchasing or succeeded, exactly one pair of cards shows: the
            // ticker pair if the offer has an end date, otherwise the one-time pair. In any other
            // state all four are hidden.
            binding.tickerCard.isVisible =
                !uiState.isLoading && !uiState.isProcessingPurchase && !uiState.isSuccess && uiState.offer?.tickerEndDate != null
            binding.tickerLabelCard.isVisible =
                !uiState.isLoading && !uiState.isProcessingPurchase && !uiState.isSuccess && uiState.offer?.tickerEndDate != null
            binding.oneTimeCard.isVisible =
                !uiState.isLoading && !uiState.isProcessingPurchase && !uiState.isSuccess && uiState.offer?.tickerEndDate == null
            binding.oneTimeLabelCard.isVisible =
                !uiState.isLoading && !uiState.isProcessingPurchase && !uiState.isSuccess && uiState.offer?.tickerEndDate == null

            binding.features.isVisible =
                !uiState.isLoading && !uiState.isProcessingPurchase && uiState.offer?.comparisonEntries != null
            binding.progressBar.isVisible = uiState.isLoading

            binding.action.isVisible = !uiState.isLoading
            binding.action.bindText(uiState.action)

            // `orEmpty()` turns a missing entries list into an empty one, which clears the rows.
            comparisonAdapter.submitList(uiState.offer?.comparisonEntries.orEmpty())

            // The previous timer is cancelled before a new one starts, so only one timer writes to
            // the ticker views.
            countDownTimer?.cancel()

            val tickerEndDate = uiState.offer?.tickerEndDate
            if (tickerEndDate != null) {
                val endAt = tickerEndDate.toEpochMilli()
                // Remaining time is end minus now. For example, an end 10,000 ms ahead gives
                // 10,000. An end already passed would be negative and is clamped to 0, which makes
                // the timer call `onFinish` at once and show zeros.
                val millisUntilFinished = Instant
                    .now()
                    .toEpochMilli()
                    .let { endAt - it }
                    .coerceAtLeast(0L)

                // Ticks every second; each tick receives the milliseconds still remaining.
                countDownTimer = object : CountDownTimer(
                    millisUntilFinished,
                    1_000L,
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        updateTickerViews(millisUntilFinished = millisUntilFinished, binding = binding)
                    }

                    override fun onFinish() {
                        updateTickerViews(millisUntilFinished = 0L, binding = binding)
                    }
                }
                    .start()
            } else {
                // With no end date the fields are still reset to zeros, so digits from an earlier
                // offer don't remain.
                updateTickerViews(millisUntilFinished = 0L, binding = binding)
            }
        }

        // Animate layout changes whenever the loading state flips
        viewModel.uiState
            .map { it.isLoading }
            .distinctUntilChanged()
            .launchAndCollectLatestIn(this) {
                // Records the root's current layout so the visibility changes that follow animate
                // over 150 ms instead of jumping.
                TransitionManager.beginDelayedTransition(
                    binding.root,
                    AutoTransition().setDuration(150L),
                )
            }

        // Unlike the state collector, events are not cancelled by newer ones, so each event is
        // handled in full.
        viewModel.events.launchAndCollectIn(this) { event ->
            when (event) {
                is OfferViewModel.Event.Purchase -> viewModel.purchase(
                    requireActivity(),
                    event.productId,
                    event.offerToken,
                )

                OfferViewModel.Event.Navigate -> delegate.navigate(CoordinatesInputViewModel.Source.Offer)
                OfferViewModel.Event.NavigateUp -> delegate.navigateUp()
                OfferViewModel.Event.Dismiss -> dismissOffer()

                // Both snackbars are anchored to the fragment's root view and shown for the long
                // duration.
                OfferViewModel.Event.NoInternetConnection -> Snackbar
                    .make(
                        view,
                        getString(R.string.error_recover_solution_internet_connection),
                        Snackbar.LENGTH_LONG,
                    )
                    .show()

                OfferViewModel.Event.UnknownError -> Snackbar
                    .make(view, getString(R.string.error_unknown), Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        // The banner comes straight from the URL in the arguments, not from the view-model state.
        Glide.with(view.context)
            .load(args.bannerImageUrl)
            .into(binding.bannerImage)
    }

    /**
     * Splits the remaining milliseconds into day, hour, minute and second parts and drops the
     * nanoseconds. For example, 90,061,000 ms gives 1 day, 1 h, 1 min and 1 s, shown as "01" in
     * each field.
     */
    private fun updateTickerViews(millisUntilFinished: Long, binding: FragmentOfferBinding) {
        val duration = millisUntilFinished.toDuration(DurationUnit.MILLISECONDS)
        duration.toComponents { days, hours, minutes, seconds, _ ->
            binding.tickerDaysValue.text = numberFormat.format(days)
            binding.tickerHoursValue.text = numberFormat.format(hours)
            binding.tickerMinutesValue.text = numberFormat.format(minutes)
            binding.tickerSecondsValue.text = numberFormat.format(seconds)
        }
    }

    /**
     * Uses layout resource IDs as view types. `getItemViewType` and `onCreateViewHolder` must
     * therefore map the same three layouts.
     */
    class ComparisonAdapter(
        diffCallback: DiffUtil.ItemCallback<OfferViewModel.UiState.ComparisonItem>,
    ) : ListAdapter<OfferViewModel.UiState.ComparisonItem, BindingViewHolder>(diffCallback) {

        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is OfferViewModel.UiState.ComparisonItem.Entry -> R.layout.item_offer_comparison_entry
            OfferViewModel.UiState.ComparisonItem.Footer -> R.layout.item_offer_comparison_footer
            OfferViewModel.UiState.ComparisonItem.Header -> R.layout.item_offer_comparison_header
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            // Picks the binding inflater for the view type. A view type outside the three layouts
            // throws.
            val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = when (viewType) {
                R.layout.item_offer_comparison_entry -> ItemOfferComparisonEntryBinding::inflate
                R.layout.item_offer_comparison_header -> ItemOfferComparisonHeaderBinding::inflate
                R.layout.item_offer_comparison_footer -> ItemOfferComparisonFooterBinding::inflate
                else -> throw Exception()
            }
            return BindingViewHolder.create(parent, inflate)
        }

        /**
         * Only entry rows get data here, namely their title. Header and footer rows are bound with
         * nothing from the item.
         */
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind {
                if (this is ItemOfferComparisonEntryBinding && item is OfferViewModel.UiState.ComparisonItem.Entry) {
                    title.text = item.title
                }
            }
        }
    }

    /**
     * Both checks compare whole items by equality. An entry whose title changes is therefore
     * handled as a removal plus an insertion, not an in-place update.
     */
    class ComparisonDiffCallback : DiffUtil.ItemCallback<OfferViewModel.UiState.ComparisonItem>() {
        override fun areItemsTheSame(
            oldItem: OfferViewModel.UiState.ComparisonItem,
            newItem: OfferViewModel.UiState.ComparisonItem,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OfferViewModel.UiState.ComparisonItem,
            newItem: OfferViewModel.UiState.ComparisonItem,
        ): Boolean = oldItem == newItem
    }
}
