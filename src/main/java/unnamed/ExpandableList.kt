/*
 * Draws a 48dp-high horizontal row of items that scrolls to items as they become visible, with a
 * fading close button overlay while expanded. Each composition compares the descriptors of the
 * visible items with those recorded by the last applied composition. From that it derives which
 * item appeared, whether any vanished and whether all vanished. A LaunchedEffect keyed on the item
 * list then scrolls through scrollItemIntoView, which reads the current layout via
 * findVisibleItem.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Spring for item placement offsets; the IntOffset visibility threshold lets it settle at
 * pixel-sized distances.
 */
val itemPlacementSpec = spring(
    stiffness = Spring.StiffnessMediumLow,
    visibilityThreshold = IntOffset.VisibilityThreshold,
)

val expandableListKey: ExpandableListKey = ExpandableListKey()

@Composable
fun ExpandableList(
    state: ListItemsState,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    onItemClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isExpanded = state.isExpanded()
    val listItems = state.items
    val density = LocalDensity.current
    // Matches the 64.dp close overlay, so a scrolled-to item ends left of it while expanded.
    val endPaddingPx = with(density) { 64.dp.roundToPx() }
    val fadeWidthPx = with(density) { 16.dp.toPx() }
    val lazyListState = rememberLazyListState()
    val leadingItems = listItems.filter { it.isVisible() }
    val visibleKeys = leadingItems.mapTo(LinkedHashSet()) { it.getDescriptor() }
    // Keys that were visible in the last applied composition
    val scrollTarget = remember { mutableStateOf(visibleKeys) }

    // Index of the first visible item whose descriptor was absent last time, or -1. For example,
    // previous keys {A, B} and visible items A, B, C give the index of C. It is keyed on
    // listItems, so it reads scrollTarget before this composition's SideEffect replaces it.
    val firstVisibleIndex = remember(listItems) {
        listItems.indexOfFirst { it.isVisible() && it.getDescriptor() !in scrollTarget.value }
    }
    // True when some previously visible key is gone; passed on to the item builder.
    val hasRemovedItems = remember(listItems) {
        scrollTarget.value.any { it !in visibleKeys }
    }
    // True only when keys were visible before and none are now.
    val isCollapsed = remember(listItems) {
        scrollTarget.value.isNotEmpty() && visibleKeys.isEmpty()
    }
    // Runs only after the composition is applied, so a discarded composition does not move the
    // baseline.
    SideEffect {
        scrollTarget.value = visibleKeys
    }

    // Relaunches for each new list. A collapse to no visible items scrolls to the start; otherwise
    // a newly visible item is brought into view, leaving room for the overlay only while expanded.
    LaunchedEffect(listItems) {
        if (isCollapsed) {
            lazyListState.scrollToItem(0)
        } else if (firstVisibleIndex >= 0) {
            lazyListState.scrollItemIntoView(firstVisibleIndex, if (isExpanded) endPaddingPx else 0)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
    ) {
        LazyRow(
            modifier = Modifier.fillMaxHeight(),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            expandableListItems(state, isExpanded, onExpand, hasRemovedItems, onItemClick)
        }

        if (isExpanded) {
            // Fades from transparent to the surface color over the first 16.dp and stays solid
            // beyond that, under the close button.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(64.dp)
                    .align(Alignment.CenterEnd)
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color.Transparent, MaterialTheme.colorScheme.surface),
                            startX = 0f,
                            endX = fadeWidthPx,
                        ),
                    ),
                contentAlignment = Alignment.CenterEnd,
            ) {
                IconButton(
                    onClick = onCollapse,
                    modifier = Modifier.padding(end = 8.dp),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Scrolls the list so that the item at [index] is fully visible, keeping
 * [endPadding] pixels free at the end of the viewport.
 */
suspend fun LazyListState.scrollItemIntoView(
    index: Int,
    endPadding: Int,
) {
    // If the target lies before the viewport start, or is not laid out and comes before the first
    // visible item, the list jumps to its start first.
    val targetItem = findVisibleItem(index)
    val shouldReset = if (targetItem != null) {
        targetItem.offset < layoutInfo.viewportStartOffset
    } else {
        val firstVisible = layoutInfo.visibleItemsInfo.firstOrNull()
        firstVisible != null && index < firstVisible.index
    }
    if (shouldReset) {
        scrollToItem(0, 0)
    }
    // If the target is still not laid out, snap it to the start, and give up if it is still
    // absent.
    val targetItem2 = findVisibleItem(index) ?: run {
        scrollToItem(index, 0)
        findVisibleItem(index) ?: return
    }
    val visibleEnd = layoutInfo.viewportEndOffset - endPadding
    // E.g. viewport end 1000, padding 168, item at 800 with size 100: the visible end is 832 and
    // the overflow is 68, so the list animates 68 px.
    val overflow = targetItem2.offset + targetItem2.size - visibleEnd
    if (overflow > 0) {
        animateScrollBy(overflow.toFloat(), spring())
    }
}

/** Returns the visible item with the given [index], or null when it is not laid out. */
fun LazyListState.findVisibleItem(index: Int): LazyListItemInfo? {
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
    return visibleItemsInfo.firstOrNull { it.index == index }
}
