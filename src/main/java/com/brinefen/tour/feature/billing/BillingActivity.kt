/*
 * Hosts the billing navigation flow. On create, it binds the layout, watches two one-shot Boolean
 * events from the view model, and styles the system bars by API level. On start, it reads optional
 * feature and source extras, falls back to NONE for each, packs them into a Bundle and sets the
 * billing nav graph with that Bundle as the start destination's arguments.
 */
package com.brinefen.tour.feature.billing

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import billingui.BillingBaseActivity
import billingui.BillingNavArgs
import com.brinefen.shared.authentication.screen.AuthenticationActivity
import com.brinefen.tour.R
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import databinding.ActivityBillingBinding
import java.io.Serializable
import navigation.NavHostLookup
import windowinsets.KeyboardController
import windowinsets.SystemBarsController

class BillingActivity : BillingBaseActivity() {

    private val viewModelDelegate = viewModels<BillingViewModel>()
    val viewModel: BillingViewModel by viewModelDelegate

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = DataBindingUtil.setContentView<ActivityBillingBinding>(
            this,
            R.layout.activity_billing
        )

        // Setting the event back to false before finishing means a later re-delivery of the
        // LiveData's last value does not finish the activity again.
        viewModel.finishEvent.observe(this) {
            if (it) {
                viewModel.finishEvent.value = false
                finish()
            }
        }
        viewModel.authenticationEvent.observe(this) {
            if (it) {
                viewModel.authenticationEvent.value = false
                // Starts authentication and closes this screen; the event is cleared first for the
                // same reason as finishEvent.
                startActivity(Intent(this, AuthenticationActivity::class.java))
                finish()
            }
        }


        val keyboardController = KeyboardController(contentView.root)
        // The controller is chosen by SDK level. Level 30 and above uses Api30Impl, 26 to 29 uses
        // Api26Impl, and anything older uses Api20Impl. For example, API 28 gets Api26Impl.
        val controller = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
            SystemBarsController.Api30Impl(window, keyboardController)
        else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            SystemBarsController.Api26Impl(window, keyboardController)
        else
            SystemBarsController.Api20Impl(window, keyboardController)
        controller.applySystemBarStyle()
        controller.setLightSystemBars(true)
    }

    /**
     * This runs on every start, not only the first, so the graph and its arguments are set again
     * each time.
     */
    override fun onStart() {
        super.onStart()
        // A missing extra casts to null and becomes NONE. An extra of another type makes the cast
        // throw ClassCastException.
        val feature =
            (intent.extras?.getSerializable("feature") as UsageTrackingEventPurchase.Feature?)
        val source = (intent.extras?.getSerializable("source") as UsageTrackingEventPurchase.Source?)

        val navController = NavHostLookup.findNavController(this)
        val args =
            BillingNavArgs(
                feature = feature ?: UsageTrackingEventPurchase.Feature.NONE,
                source = source ?: UsageTrackingEventPurchase.Source.NONE
            )
        // Arguments for the start destination of the billing graph
        val bundle = Bundle()
        // Each value goes in with putParcelable if its class implements Parcelable, otherwise with
        // putSerializable if it is Serializable. If it is neither, the key is left out of the
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(UsageTrackingEventPurchase.Feature::class.java)) {
            bundle.putParcelable("feature", args.feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UsageTrackingEventPurchase.Feature::class.java)) {
            bundle.putSerializable("feature", args.feature as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(UsageTrackingEventPurchase.Source::class.java)) {
            bundle.putParcelable("source", args.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UsageTrackingEventPurchase.Source::class.java)) {
            bundle.putSerializable("source", args.source as Serializable)
        }
        navController.setGraph(navController.inflaterDelegate.value.inflate(R.navigation.nav_billing), bundle)
    }

}
