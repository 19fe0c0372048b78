/*
 * Hosts a rating flow that swaps one of three fragments into a single container as the view
 * model's state changes. onCreate shows feedback first and tracks "rating_show" with the optional
 * trigger event. It then hands that trigger event to the view model and collects the state flow
 * while started. Any state other than Feedback enables the back callback, so back returns to
 * Feedback rather than closing.
 */
package com.brinefen.tour.app.screen.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bindings.ActivityRatingBinding
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import eventparams.EventParams
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lambdas.FeedbackInitializer
import ratingscreen.BaseActivity
import ratingscreen.ButtonMaybeClickListener
import ratingscreen.StoreRatingInitializer
import ratingscreen.ThanksInitializer
import ratingscreen.TriggerEventInitializer
import ratingscreen.WindowInsetsListener
import tracking.UsageTracker
import trackingevents.UsageTrackingEventCustom

@AndroidEntryPoint
class RatingActivity : BaseActivity() {

    companion object {
        /**
         * The extra is added only for a non-null triggerEvent, so null yields an intent without a
         * "triggerEvent" extra.
         */
        fun createIntent(context: Context, triggerEvent: String?): Intent = Intent(context, RatingActivity::class.java)
            .apply { triggerEvent?.let { putExtra("triggerEvent", it) } }
    }

    @Inject
    lateinit var usageTracker: UsageTracker

    private lateinit var binding: ActivityRatingBinding
    val viewModel by viewModels<RatingViewModel>()
    private val triggerEvent by lazy(TriggerEventInitializer(this))
    /**
     * Each fragment is created once on first use and then reused whenever its state recurs.
     */
    private val storeRatingFragment by lazy(StoreRatingInitializer())
    private val feedbackFragment by lazy(FeedbackInitializer(1))
    private val thanksFragment by lazy(ThanksInitializer())
    /**
     * Built at construction, but registered only at the end of onCreate. It starts disabled, so
     * back behaves normally on Feedback.
     */
    private val backPressedCallback = BackPressedCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        // Content draws behind the system bars, so insets reach the listener set on the root view
        // below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsListener(this))

        showFragment(feedbackFragment)
        binding.buttonMaybe.setOnClickListener(ButtonMaybeClickListener(this))

        val showTriggerEvent = triggerEvent
        val showParams = LinkedHashMap<String, Any>()
        // trigger_event is added only when a trigger event exists; otherwise the event is tracked
        // with no parameters.
        if (showTriggerEvent != null) {
            showParams["trigger_event"] = showTriggerEvent
        }
        val showHashMap = showParams.toMap()
        // Each map entry is turned into a tracking parameter
        usageTracker.track(
            UsageTrackingEventCustom(
                "rating_show",
                ArrayList(showHashMap.size).apply {
                    for (entry in showHashMap.entries) {
                        EventParams.addParam(entry, entry.key, this)
                    }
                }
            )
        )

        viewModel.triggerEvent = triggerEvent

        val pageStateFlow = viewModel.state
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. collectLatest drops handling
            // of a state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pageStateFlow.collectLatest { pageState ->
                    val fragment = when (pageState) {
                        is RatingViewModel.State.Positive -> thanksFragment
                        is RatingViewModel.State.Negative -> thanksFragment
                        // Only StoreRating tracks an extra event, and it does so on every emission
                        // of that state.
                        RatingViewModel.State.StoreRating -> {
                            val storeTriggerEvent = triggerEvent
                            val storeParams = LinkedHashMap<String, Any>()
                            if (storeTriggerEvent != null) {
                                storeParams["trigger_event"] = storeTriggerEvent
                            }
                            val storeHashMap = storeParams.toMap()
                            usageTracker.track(
                                UsageTrackingEventCustom(
                                    "rating_present_store_rating_link",
                                    ArrayList(storeHashMap.size).apply {
                                        for (entry in storeHashMap.entries) {
                                            EventParams.addParam(entry, entry.key, this)
                                        }
                                    }
                                )
                            )
                            storeRatingFragment
                        }
                        RatingViewModel.State.Feedback -> feedbackFragment
                    }
                    showFragment(fragment)
                    // This reads the flow's current value rather than pageState.
                    backPressedCallback.isEnabled = viewModel.state.value != RatingViewModel.State.Feedback
                }
            }
        }

        // The dispatcher calls this callback only while isEnabled is true.
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    fun showFragment(fragment: Fragment) {
        // With allowStateLoss, a commit after the state is saved does not throw, but such a change
        // may be missing after a restore.
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.slide_in_from_right, R.anim.slide_out_to_right,
                R.anim.slide_in_from_right, R.anim.slide_out_to_right
            )

            // replace removes whatever the container holds, so it shows one fragment at a time.
            replace(R.id.container, fragment)
        }
    }
}
