/*
 * Switches swipe-to-refresh on or off and fades the content card in or out, casting both views
 * from the binding.
 */
package unnamed

import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope

class RefreshVisibilityCoroutine(private val scope: CoroutineScope, private val binding: ActivityBinding) {

    fun setRefreshEnabled(enabled: Boolean) {
        (binding.titleView as SwipeRefreshLayout).isEnabled = enabled
    }

    /**
     * Only true fades in; false and null both fade out.
     */
    fun setContentVisible(visible: Boolean?) {
        val content = binding.contentView as CardView
        if (visible == true) {
            content.fadeIn()
        } else {
            content.fadeOut()
        }
    }

}
