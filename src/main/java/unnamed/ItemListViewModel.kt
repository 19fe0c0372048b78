/*
 * ViewModel exposing items bound to application.observeItems(), plus a single placeholder entry
 * with id Long.MIN_VALUE and zero-item text.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.brinefen.tour.R

class ItemListViewModel(
    val application: PermissionContext
) : ViewModel() {
    val items = ViewModelBinding(application.observeItems(), this, 3)
    val zeroItemConfig = listOf(
        ItemEntry(
            Long.MIN_VALUE,
            null,
            ResourceText(R.string.profile_monitoring_computation_zeroItem),
        )
    )
}
