// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import com.brinefen.tour.app.screen.main.MainActivity
import kotlin.coroutines.Continuation

/** Keeps the two info banners of the binding below the top inset of each collected window insets value. */
class InsetsCollector(
    private val binding: MainActivityBinding,
    private val activity: MainActivity,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val insets = value as Insets
        binding.proLayerInfo.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.top }
        binding.offlineAreasInfo.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.top }
    }
}
