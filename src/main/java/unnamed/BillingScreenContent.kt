// Written from its caller (BillingFragment's compose root, mode 13): the paywall, one purchase button a product of the
// app store, labelled with its price.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.brinefen.tour.billing.ui.billing.BillingFragment

/**
 * Adapts the composable paywall to the plain (Composer, Int) function form, so a caller holding
 * only that function type can run it.
 */
internal class BillingScreenContent(private val fragment: BillingFragment, private val mode: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Paywall(fragment) }

    /**
     * The cast treats the composable content as a function of the composer and the changed bits,
     * passing both through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun Paywall(fragment: BillingFragment) {
    // Reading value builds the fragment's lazy view model on first use.
    val viewModel = fragment.lazyViewModel.value
    // The product list starts empty, so no buttons show until the store's list arrives, and each
    // new list recomposes the column.
    val products by viewModel.products.collectAsState()
    Column {
        for (product in products) {
            Button(onClick = { viewModel.purchase(fragment.requireActivity(), product) }) {
                // Products that are not OneTimePurchaseProduct, or have no formatted price, are
                // labelled with their product id.
                Text((product as? OneTimePurchaseProduct)?.formattedPrice ?: product.productId)
            }
        }
    }
}
