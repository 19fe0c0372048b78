/*
 * Hosts the rating flow in one container and swaps fragments as the RatingViewModel state changes.
 * onCreate sets up an edge-to-edge layout and shows the feedback fragment first. It also logs a
 * show event tagged with the optional trigger event and hands that trigger to the view model. A
 * coroutine collects the state while the activity is at least STARTED, shows the fragment for each
 * state, logs an extra event on the Store state and turns the back callback on or off. Pressing
 * back while the callback is enabled sets the state to Closed, which brings the feedback fragment
 * back.
 */
package com.brinefen.tour.screen.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.RatingActivityBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ratingscreen.BaseActivity
import ratingscreen.ButtonMaybeClickListener
import ratingscreen.ContactFragmentProvider
import ratingscreen.FeedbackFragmentProvider
import ratingscreen.InsetsListener
import ratingscreen.StoreRatingFragmentProvider
import ratingscreen.TriggerEventProvider
import trackingevents.UsageTrackingEventRating
import trackingproperties.EntryUtils
import usagetracker.UsageTracker

@AndroidEntryPoint
class RatingActivity : BaseActivity() {

    private val viewModel: RatingViewModel by viewModels()

    @Inject
    lateinit var usageTracker: UsageTracker

    private var binding: RatingActivityBinding? = null

    /**
     * This is read once on first access and then cached. It may be null, in which case no event
     * carries a trigger_event property.
     */
    private val triggerEvent: String? by lazy(TriggerEventProvider(this))
    /**
     * Each fragment is built lazily once and reused, so returning to a state puts the same
     * instance back into the container.
     */
    private val storeRatingFragment by lazy(StoreRatingFragmentProvider())
    private val feedbackFragment by lazy(FeedbackFragmentProvider())
    private val contactFragment by lazy(ContactFragmentProvider())

    /**
     * Starts disabled because it is constructed with false, so back presses get default handling
     * until the state collector enables it.
     */
    private val backPressedCallback = BackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        // The window no longer fits content to the system bars, and insets are routed to
        // InsetsListener on the root just below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val inflatedBinding = RatingActivityBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        // binding was assigned two lines above, so the !! cannot throw here.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, InsetsListener(this))

        // The feedback fragment is shown at once, before the collector below receives any state.
        showFragment(feedbackFragment)

        binding!!.buttonMaybe.setOnClickListener(ButtonMaybeClickListener(this))

        val tracker = usageTracker
        val showProperties = LinkedHashMap<String, Any>()
        // trigger_event is added only when triggerEvent is non-null. Otherwise the show event goes
        // out with an empty property list.
        triggerEvent?.let { showProperties["trigger_event"] = it }
        val showHashMap = showProperties.toMap()
        val showEventProperties = ArrayList<Any>(showHashMap.size)
        for (entry in showHashMap.entries) {
            EntryUtils.addProperty(entry, entry.key, showEventProperties)
        }
        tracker.track(UsageTrackingEventRating("rating_show", showEventProperties))
        // The view model gets the same trigger value, possibly null, that the tracking events
        // carry.
        viewModel.triggerEvent = triggerEvent

        val stateFlow = viewModel.state
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops while the activity is below STARTED and starts over with a new
                // collect each time it is started again. collectLatest cancels unfinished handling
                // when a newer state arrives.
                stateFlow.collectLatest { state ->
                    showFragment(
                        when (state) {
                            RatingViewModel.State.Closed -> feedbackFragment
                            // The store link event is logged each time a Store value is collected,
                            // not just on the first one.
                            RatingViewModel.State.Store -> {
                                val storeTracker = usageTracker
                                val storeProperties = LinkedHashMap<String, Any>()
                                triggerEvent?.let { storeProperties["trigger_event"] = it }
                                val storeHashMap = storeProperties.toMap()
                                val storeEventProperties = ArrayList<Any>(storeHashMap.size)
                                for (entry in storeHashMap.entries) {
                                    EntryUtils.addProperty(entry, entry.key, storeEventProperties)
                                }
                                storeTracker.track(
                                    UsageTrackingEventRating("rating_present_store_rating_link", storeEventProperties),
                                )
                                storeRatingFragment
                            }
                            is RatingViewModel.State.Contact -> contactFragment
                            is RatingViewModel.State.Feedback -> contactFragment
                        },
                    )

                    // Back presses are only intercepted while not in the closed state
                    backPressedCallback.isEnabled = viewModel.state.value != RatingViewModel.State.Closed
                }
            }
        }

        // The callback is added without a lifecycle owner, so it stays registered for the
        // dispatcher's lifetime unless it is removed.
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Enter and exit, and pop enter and pop exit, use the same pair of slide animations.
            setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
            )

            replace(R.id.container, fragment)
            // Allowing state loss lets the replace go through even if it runs after the activity
            // has saved its state, instead of throwing.
            commitAllowingStateLoss()
        }
    }

    private inner class BackPressedCallback : OnBackPressedCallback(false) {

        override fun handleOnBackPressed() {
            // Setting Closed makes the collector show the feedback fragment and disable this
            // callback, so the next back press gets default handling.
            viewModel.mutableState.value = RatingViewModel.State.Closed
        }
    }

    object IntentFactory {
        /**
         * A null triggerEvent leaves the intent with no triggerEvent extra at all, rather than an
         * extra holding null.
         */
        fun createIntent(context: Context, triggerEvent: String?): Intent {
            return Intent(context, RatingActivity::class.java).apply {
                triggerEvent?.let {
                    putExtra("triggerEvent", it)
                }
            }
        }
    }
}
