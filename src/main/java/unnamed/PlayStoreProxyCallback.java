/*
 * Single-method callback that hands a PlayStoreProxyFragment to its implementer.
 */
package unnamed;

import com.brinefen.tour.billing.ui.PlayStoreProxyFragment;

public interface PlayStoreProxyCallback {
    void onProxyReady(PlayStoreProxyFragment fragment);
}
