// Written from its caller (BillingFragment's lazyViewModel, kind 0): the fragment's paywall view model, built over its
// injected purchase manager.
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.brinefen.tour.billing.ui.billing.BillingFragment

internal class BillingViewModelFactoryLambda(private val fragment: BillingFragment, private val kind: Byte) : () -> BillingViewModel {
    override fun invoke(): BillingViewModel =
        ViewModelProvider(fragment, viewModelFactory { initializer { BillingViewModel(fragment.purchaseManager) } })[BillingViewModel::class.java]
}
