// Written from its caller (UserProfileFragment): mode 0 marks the selected figure in the grouped selector; modes 1 and 2
// bind the my tours and favourites rows (the older profile's myToursItem and favoritesItem), shown once bound. From the
// upgrade-reason survey: mode 4 enables its send button (the binding's second button) once a reason is chosen.
package unnamed

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BindingFlowCollector(
    private val flow: Flow<Any>,
    completion: Continuation<*>?,
    private val viewBinding: ViewBinding,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    private val binding get() = viewBinding as UserProfileBinding

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            when (mode.toInt()) {
                4 -> (viewBinding as LayoutBinding2).content.isEnabled = value as Boolean
                0 -> binding.groupedSelector.selectItem(GroupedSelectorOptions.of(binding.groupedSelector)[(value as StatisticsType).ordinal])
                else -> {
                    val row = if (mode.toInt() == 1) binding.accountItem else binding.settingsItem
                    ItemBindings.bind(row, value as TextSpec)
                    row.root.isVisible = true
                }
            }
        }
    }
}
