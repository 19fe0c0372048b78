/*
 * Shows a billing offer in a bottom-sheet dialog that draws the view model's state and reacts to
 * its one-off events. onCreate picks a theme from the arguments, onCreateDialog sets up the sheet,
 * and onViewCreated wires the clicks and starts three collectors that run only while the view is
 * at least STARTED. The first collector draws each state and rebuilds the countdown, the second
 * fades the layout when loading flips, and the third sends events to the view model or to the
 * delegate. The one countDownTimer is replaced on every state and cancelled when the view is
 * destroyed, and OfferAdapter with FeatureDiffCallback draws the feature list.
 */
package com.brinefen.tour.feature.billing

import android.app.Dialog
import android.icu.text.NumberFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.ItemOfferFeatureBinding
import databinding.ItemOfferFeatureDividerBinding
import databinding.ItemOfferFeatureSpacerBinding
import databinding.OfferBinding
import java.time.Instant
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import recycler.BindingViewHolder
import util.setScreenBrightness1f
import util.setSmallBottomSheet
import widget.applyText
import widget.setInvisible

@AndroidEntryPoint
class OfferFragment : DialogFragment(R.layout.fragment_trial_offer) {
    /**
     * The view model is built with this fragment's default creation extras.
     */
    private val viewModel: OfferViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })
    /**
     * Lazy, so the bundle is parsed on first use, which is in onCreate for the theme.
     * requireArguments throws if the fragment was created without arguments.
     */
    private val args: OfferFragmentArgsCompat by lazy { OfferFragmentArgsCompat.fromBundle(requireArguments()) }

    @Inject
    lateinit var delegate: BillingDelegate

    /**
     * Formats each countdown unit with exactly two integer digits, so 7 becomes "07".
     */
    private val numberFormat = NumberFormat.getIntegerInstance().apply {
        minimumIntegerDigits = 2
        maximumIntegerDigits = 2
    }
    /**
     * Timer for the current offer's end time. Each state emission replaces it, and onDestroyView
     * cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The cast assumes the base dialog is a ComponentDialog and throws ClassCastException for any
     * other type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        (this as ComponentDialog).setSmallBottomSheet()
        setScreenBrightness1f()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment's style must be set before its dialog is
        // created. Any theme value other than "light" or "dark" falls back to the base offer
        // theme.
        setStyle(
            STYLE_NO_TITLE,
            when (args.theme) {
                "light" -> R.style.Theme_TrialOffer_Light
                "dark" -> R.style.Theme_TrialOffer_Dark
                else -> R.style.Theme_TrialOffer
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks so they no longer write into views of the destroyed binding.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = OfferBinding.bind(view)

        // Shows the remaining offer time as two-digit days, hours, minutes and seconds
        fun setCountdownText(millisUntilFinished: Long) {
            // Splits the duration into whole units and drops the nanoseconds. For example,
            // 90_061_000 ms is 1 day, 1 hour, 1 minute and 1 second, which shows as 01 01 01 01.
            millisUntilFinished.milliseconds.toComponents { days, hours, minutes, seconds, _ ->
                binding.countDays.text = numberFormat.format(days)
                binding.countHours.text = numberFormat.format(hours)
                binding.countMinutes.text = numberFormat.format(minutes)
                binding.countSeconds.text = numberFormat.format(seconds)
            }
        }

        // The close button and the Close event both go to the same Offer destination.
        binding.close.setOnClickListener {
            delegate.navigate(BillingDelegate.OfferNavigation.Offer)
        }
        binding.action.setOnClickListener {
            viewModel.actionClicked()
        }

        // Pads the root by the system bar bottom inset. Returning CONSUMED keeps the insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.run {
                root.updatePadding(bottom = insets.bottom)
            }

            WindowInsetsCompat.CONSUMED
        }

        val adapter = OfferAdapter(FeatureDiffCallback())
        binding.features.adapter = adapter

        // collectLatest cancels drawing of an older state when a newer one arrives.
        // repeatOnLifecycle stops collecting below STARTED and collects again on restart, which
        // redraws the current state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest {
                    binding.run {
                        discountBadge.setInvisible(it.isLoading || it.isPurchased)
                        discountValue.text = it.offer?.discountLabel
                        discountValue.isGone = it.isLoading || it.offer?.discountLabel == null
                        discountUnit.isGone = it.isLoading || it.offer?.discountLabel == null

                        expired.isGone = !it.isExpired
                        success.isGone = !it.isSuccess

                        title.setInvisible(it.isLoading || it.isPurchased)
                        title.applyText(it.offer?.title)

                        description.setInvisible(it.isLoading || it.isPurchased)
                        description.applyText(it.offer?.description)

                        offerPrice.isGone = it.isLoading || it.offer?.price == null
                        offerPrice.applyText(it.offer?.price)

                        offerDisclaimer.isGone = it.isLoading || it.offer?.disclaimer == null
                        offerDisclaimer.applyText(it.offer?.disclaimer)

                        // The ticker cards show only when the offer has an end time, and the
                        // one-time cards only when it has none, so at most one of the two pairs is
                        // visible.
                        tickerCard.isGone =
                            it.isLoading || it.isPurchased || it.isSuccess || it.offer?.endTime == null
                        tickerLabelCard.isGone =
                            it.isLoading || it.isPurchased || it.isSuccess || it.offer?.endTime == null

                        oneTimeCard.isGone =
                            it.isLoading || it.isPurchased || it.isSuccess || it.offer?.endTime != null
                        oneTimeLabelCard.isGone =
                            it.isLoading || it.isPurchased || it.isSuccess || it.offer?.endTime != null

                        features.isGone = it.isLoading || it.isPurchased || it.offer?.features == null

                        progressBar.isGone = !it.isLoading
                        action.isGone = it.isLoading
                        action.applyText(it.actionText)

                        // A null feature list submits an empty list, which clears the adapter.
                        adapter.submitList(
                            it.offer?.features.orEmpty()
                        )

                        // The old timer is cancelled first, otherwise two timers could write the
                        // same countdown views. The new length is the time left until endTime,
                        // floored at 0, so an end 5 s in the past gives -5000 and becomes 0.
                        countDownTimer?.cancel()
                        val endTime = it.offer?.endTime
                        if (endTime != null) {
                            countDownTimer = object : CountDownTimer(
                                (endTime.toEpochMilli() - Instant.now().toEpochMilli()).takeIf { it >= 0 } ?: 0L,
                                1000
                            ) {
                                override fun onTick(millisUntilFinished: Long) {
                                    setCountdownText(millisUntilFinished)
                                }

                                override fun onFinish() {
                                    setCountdownText(0)
                                }
                            }.also { it.start() }
                        } else {
                            // An offer with no end time shows all zeros.
                            setCountdownText(0)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged lets only real changes of isLoading through, so each switch
                // between loading and loaded starts one 150 ms fade. The fade animates the
                // visibility changes made to binding.root after the transition begins.
                viewModel.state.map { it.isLoading }.distinctUntilChanged().collectLatest {
                    TransitionManager.beginDelayedTransition(binding.root, Fade().setDuration(150))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect, unlike collectLatest, lets each event's handling finish before the next
                // event is taken.
                viewModel.events.collect {
                    when (it) {
                        is OfferViewModel.Event.Purchase -> {
                            // Passes the hosting activity to the view model along with the event's
                            // product id and offer token.
                            viewModel.purchase(
                                requireActivity(),
                                it.productId,
                                it.offerToken
                            )
                        }

                        OfferViewModel.Event.Back -> {
                            delegate.navigateBack()
                        }

                        OfferViewModel.Event.Close -> {
                            delegate.navigate(BillingDelegate.OfferNavigation.Offer)
                        }

                        OfferViewModel.Event.Restore -> {
                            restorePurchases()
                        }

                        OfferViewModel.Event.Error -> {
                            // The snackbar is anchored to this dialog's own view.
                            Snackbar.make(view, getString(R.string.error_generic), Snackbar.LENGTH_LONG).show()
                        }

                        OfferViewModel.Event.Success -> {
                            Snackbar.make(view, getString(R.string.offer_success_low_position), Snackbar.LENGTH_LONG).show()
                        }

                        OfferViewModel.Event.None -> {
                            // no op
                        }
                    }
                }
            }
        }

        // The header banner is loaded from the URL given in the arguments.
        Glide.with(view.context).load(args.bannerImageUrl).into(binding.header)
    }

    /**
     * Uses layout resource ids as view types, so onCreateViewHolder can map each type straight
     * back to its inflater.
     */
    class OfferAdapter(diffCallback: DiffUtil.ItemCallback<OfferViewModel.State.Feature>) :
        ListAdapter<OfferViewModel.State.Feature, BindingViewHolder>(diffCallback) {

        /**
         * Item is matched with is, while Divider and Spacer are matched as single values.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is OfferViewModel.State.Feature.Item -> R.layout.item_offer_feature
            OfferViewModel.State.Feature.Divider -> R.layout.item_offer_feature_divider
            OfferViewModel.State.Feature.Spacer -> R.layout.item_offer_feature_spacer
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind { binding ->
                if (binding is ItemOfferFeatureBinding && item is OfferViewModel.State.Feature.Item) {
                    binding.title.text = item.title
                }
            }
        }

        /**
         * Only the three layout ids returned by getItemViewType are valid. Any other view type
         * throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            BindingViewHolder.create(
                parent,
                when (viewType) {
                    R.layout.item_offer_feature -> ItemOfferFeatureBinding::inflate
                    R.layout.item_offer_feature_divider -> ItemOfferFeatureDividerBinding::inflate
                    R.layout.item_offer_feature_spacer -> ItemOfferFeatureSpacerBinding::inflate
                    else -> throw Exception()
                }
            )
    }

    /**
     * Both checks use ==, so an item whose content changes counts as a different item. DiffUtil
     * then treats it as a removal plus an insertion, not as a change in place.
     */
    class FeatureDiffCallback : DiffUtil.ItemCallback<OfferViewModel.State.Feature>() {
        override fun areContentsTheSame(
            oldItem: OfferViewModel.State.Feature,
            newItem: OfferViewModel.State.Feature
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: OfferViewModel.State.Feature,
            newItem: OfferViewModel.State.Feature
        ): Boolean = oldItem == newItem
    }
}
