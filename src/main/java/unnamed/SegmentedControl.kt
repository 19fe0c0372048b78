/*
 * Draws a pill-shaped track in which every label gets an equal weight. A separate box, drawn
 * behind the labels, slides to the selected index. The indicator's width comes from the first
 * segment's measured pixel width, kept in segmentWidth, and its offset is that width times the
 * animated index. The indicator and text colors animate toward the colors supplied for each item.
 * A click only reports the item, so the indicator moves once the caller passes the new value back
 * as selectedItem.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * A row of equally wide segments with an animated indicator behind the selected one.
 */
@Composable
fun <T> SegmentedControl(
    items: List<T>,
    selectedItem: T,
    itemLabel: @Composable (T) -> String,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color((if (isSystemInDarkTheme()) ColorSchemeSet.dark else ColorSchemeSet.light).segmentBackground.toULong()),
    itemColors: @Composable (T) -> SegmentColors = { SegmentColors.default() },
    textStyle: TextStyle = TextDefaults.styles.segmentLabel,
) {
    val focusManager = LocalFocusManager.current
    // If selectedItem is not in items, indexOf gives -1 and the coercion places the indicator on
    // the first segment.
    val selectedIndex = items.indexOf(selectedItem).coerceAtLeast(0)
    val indicatorColor by animateColorAsState(
        itemColors(selectedItem).indicatorColor,
        label = "segmentIndicatorColor"
    )
    // The index animates as whole numbers, so the offset moves in whole segment widths: going from
    // 0 to 3 passes through positions 1 and 2.
    val indicatorPosition by animateIntAsState(selectedIndex, label = "segmentIndicatorPosition")
    // Width of a single segment in pixels, measured from the laid out text
    val segmentWidth = remember { mutableIntStateOf(0) }

    // Min intrinsic height gives the Box a definite height, so the indicator's fillMaxHeight
    // matches the row of labels.
    Box(
        modifier
            .clip(RoundedCornerShape(99.dp))
            .background(backgroundColor)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Box stacks children in order, so this indicator sits behind the labels. With a 120 px
        // segment and position 2, the offset is 240 px. Before the first measurement the width is
        // 0, so nothing shows.
        Box(
            Modifier
                .offset { IntOffset(segmentWidth.intValue * indicatorPosition, 0) }
                .width(with(LocalDensity.current) { segmentWidth.intValue.toDp() })
                .fillMaxHeight()
                .clip(RoundedCornerShape(99.dp))
                .background(indicatorColor)
        )
        Row(Modifier.fillMaxWidth()) {
            items.forEachIndexed { index, item ->
                val colors = itemColors(item)
                val textColor by animateColorAsState(
                    if (item == selectedItem) colors.selectedTextColor else colors.unselectedTextColor,
                    label = "segmentTextColor"
                )
                // onSizeChanged comes before padding, so the reported width includes the padding.
                // Only index 0 writes the width, which relies on weight(1f) making all segments
                // equal.
                Text(
                    text = itemLabel(item),
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(100))
                        .clickable {
                            // Focus is cleared before the callback, so any focused field loses
                            // focus when a segment is tapped.
                            focusManager.clearFocus()
                            onItemSelected(item)
                        }
                        .onSizeChanged { if (index == 0) segmentWidth.intValue = it.width }
                        .padding(8.dp),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }
    }
}
