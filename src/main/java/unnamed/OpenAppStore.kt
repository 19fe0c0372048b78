package unnamed

import android.os.Bundle

/** The store page, with the product id that PlayStoreProxyFragment reads from its "productId" argument. */
data class OpenAppStore(val productId: String?) : ScreenArguments {
    override val layoutId: Int get() = 2131362813

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("productId", productId)
            return bundle
        }
}
