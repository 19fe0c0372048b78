/*
 * Shows one editable cell from a list as a selectable picker item centered in a fixed-size box.
 * Each call picks the cell at the given index and compares its value with the picker state's
 * current value to set the item's selected flag. A click passes the state and that cell to
 * ResourceSource.select.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import java.util.ArrayList

public class ComposableItemContent(
    public val items: ArrayList<EditableCell>,
    public val paddingPx: DpSize,
    public val state: StatPickerState
) : ComposableContent2 {
    @Composable
    public override operator fun invoke(
        scope: ItemScope,
        index: Int
    ) {
        // An index outside the list throws IndexOutOfBoundsException from the ArrayList.
        val currentItemColor = items[index]

        Box(contentAlignment = Alignment.Center) {
            // paddingPx is used as the item's width and height through Modifier.size, so it sets
            // the item's size in dp rather than padding.
            val innerPadding = Modifier.size(paddingPx.width, paddingPx.height)
            val exchangeRate = currentItemColor.cell
            val currentMode = state.size

            // All values of the custom kind count as the same selection.
            StatPickerItem(
                if (exchangeRate is CustomValue) currentMode is CustomValue else exchangeRate == currentMode,
                { ResourceSource.select(state, currentItemColor) },
                innerPadding
            ) {
                StatPickerItemLabel(currentItemColor)
            }
        }
    }
}
