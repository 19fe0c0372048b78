/*
 * An injector implements this to be handed a PlayStoreProxyFragment for injection.
 */
package unnamed

import com.brinefen.tour.billing.ui.PlayStoreProxyFragment

internal interface PlayStoreProxyFragmentInjector {
    fun injectPlayStoreProxyFragment(fragment: PlayStoreProxyFragment)
}
