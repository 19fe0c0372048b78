/*
 * Hosts BillingFragment in R.id.container, passing the optional "feature" extra from the launching
 * intent into the fragment's arguments. It opens BillingFlowActivity whenever BillingViewModel
 * publishes flow parameters or a SKU event. The view model is created lazily, on first access in
 * onCreate.
 */
package com.brinefen.tour.screen.activity.billing

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import billing.BillingFragment
import billing.BillingViewModel
import billing.BillingViewModelFactory
import com.brinefen.tour.R
import databinding.ActivityBillingBinding
import payment.BillingManager

class BillingActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object IntentFactory {
        /**
         * The key "feature" must match the one onCreate reads. A null feature is stored as a null
         * extra, so the fragment also receives null.
         */
        fun createIntent(context: FragmentActivity, feature: String?) =
            Intent(context, BillingActivity::class.java).apply {
                putExtra("feature", feature)
            }
    }

    /**
     * Built on first access, which is the first observe call in onCreate. The factory hands it
     * BillingManager.current.
     */
    private val viewModel: BillingViewModel by lazy {
        ViewModelProvider(this, BillingViewModelFactory(BillingManager.current)).get(BillingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ld.y_2.f(this)

        val binding: ActivityBillingBinding = DataBindingUtil.setContentView(this, R.layout.activity_billing)

        // This runs on every onCreate, including re-creation. Any restored fragment is then
        // replaced by a new one carrying the same feature.
        supportFragmentManager.commit {
            val feature = intent.extras?.getString("feature")
            zj.a_2.a.a("createInstance BillingFragment")
            val fragment = BillingFragment().apply {
                arguments = Bundle().apply {
                    putString("feature", feature)
                }
            }
            replace(R.id.container, fragment)
        }

        // Null parameters are skipped, so no flow activity starts for an empty value.
        viewModel.billingFlowParameters.observe(
            this,
        ) { billingFlowParameters ->
            billingFlowParameters ?: return@observe

            startActivity(BillingFlowActivity.IntentFactory.createIntent(this, billingFlowParameters))
        }

        // Unlike the observer above, the SKU is read through contentIfNotHandled. The flow starts
        // only for a non-null result.
        viewModel.skuEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { sku ->
                startActivity(BillingFlowActivity.IntentFactory.createIntent(this, sku))
            }
        }

        // The variant depends on the platform level. From API 30 (R) it is built from the window
        // alone; below that it also takes the binding's root view.
        val windowInsets: s0.f1_2.e_2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                s0.f1_2.d_2(window)
            } else {
                s0.f1_2.c_2(window, binding.root)
            }

        windowInsets.e()
        windowInsets.d(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        zj.a_2.a.a("onDestroy BillingActivity")
    }
}
