// Written for the dashboard's selector callers (BindingFlowCollector, UserProfileBindingClickListener): the grouped
// selector's three option views in the order its setData fills them (first, second, third option).
package unnamed

import android.view.View
import com.brinefen.tour.common.ui.view.GroupedSelectorView

object GroupedSelectorOptions {
    fun of(selector: GroupedSelectorView): List<View> =
        selector.binding.let { listOf(it.titleView, it.subtitleView, it.iconView) }
}
