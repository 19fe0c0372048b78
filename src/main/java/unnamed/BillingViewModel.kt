// Written from its callers (BillingFragment's lazy view model, BillingScreenContent): the paywall's products, as the
// app store lists them, and their purchase.
package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BillingViewModel(private val purchaseManager: PurchaseManager) : ViewModel() {
    private val _products = MutableStateFlow<List<ProductDetailsInfo>>(emptyList())
    val products: StateFlow<List<ProductDetailsInfo>> = _products

    init {
        viewModelScope.launch {
            purchaseManager.products()
                .onSuccess { _products.value = it }
                .onFailure { Timber.e(it, "Failed to load the paywall's products") }
        }
    }

    fun purchase(activity: Activity, product: ProductDetailsInfo) {
        purchaseManager.purchase(activity, product).onFailure { Timber.e(it, "Failed to start the purchase of ${product.productId}") }
    }
}
