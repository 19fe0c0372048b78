/*
 * Top app bar composables. TopAppBarWithNavigation and StartAlignedTopAppBar replace an unusable
 * height with the default, pick the title style and alignment, and delegate to TopAppBarLayout.
 * TopAppBarLayout packs every argument into TopAppBarLayoutParams and renders through the
 * TopAppBarLayoutOverride that LocalTopAppBarLayout provides at that point in the tree.
 * TopAppBarWithActions is a separate lower-level layout. It tags the navigation, title and action
 * slots with layout ids, gives each its own content color, and measures them with a remembered
 * TopAppBarMeasurePolicy.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppBarComponents {
    /**
     * Without a provider this yields DefaultTopAppBarLayout. Because it is a static local,
     * providing a new value recomposes the whole subtree under the provider instead of tracking
     * individual reads.
     */
    val LocalTopAppBarLayout = staticCompositionLocalOf<TopAppBarLayoutOverride> { DefaultTopAppBarLayout }

    private val titleAlphaEasing = CubicBezierEasing(0.8f, 0f, 0.8f, 0.15f)

    /**
     * This padding goes on the start of the navigation icon, on both sides of the title and on the
     * end of the actions.
     */
    val horizontalPadding: Dp = 4.dp
    val titleSubtitlePadding: Dp = 12.dp

    @Composable
    fun TopAppBarWithNavigation(
        title: @Composable () -> Unit,
        modifier: Modifier,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        height: Dp = AppBarDefaults.ExpandedHeight,
        windowInsets: WindowInsets,
        colors: TopAppBarColors,
    ) {
        // Only the title gets the token font, and the subtitle style is TextStyle.Default.
        val typography = AppBarTokens.TitleFont.value
        // An unspecified or infinite height falls back to the default height
        val expandedHeight =
            if (height == Dp.Unspecified || height == Dp.Infinity) AppBarDefaults.ExpandedHeight else height
        // Centered title alignment is what separates this bar from StartAlignedTopAppBar.
        TopAppBarLayout(
            modifier,
            title,
            typography,
            TextStyle.Default,
            Alignment.CenterHorizontally,
            navigationIcon,
            actions,
            expandedHeight,
            windowInsets,
            colors
        )
    }

    @Composable
    fun TopAppBarLayout(
        modifier: Modifier,
        title: @Composable () -> Unit,
        titleTextStyle: TextStyle,
        subtitleTextStyle: TextStyle,
        titleHorizontalAlignment: Alignment.Horizontal,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        height: Dp,
        windowInsets: WindowInsets,
        colors: TopAppBarColors,
    ) {
        // The override is read from the composition at this call site, so a provider higher in the
        // tree changes how every bar below it is drawn.
        LocalTopAppBarLayout.current.TopAppBar(
            TopAppBarLayoutParams(
                modifier,
                title,
                titleTextStyle,
                subtitleTextStyle,
                titleHorizontalAlignment,
                navigationIcon,
                actions,
                height,
                windowInsets,
                colors
            )
        )
    }

    @Composable
    fun StartAlignedTopAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        height: Dp = AppBarDefaults.ExpandedHeight,
        windowInsets: WindowInsets,
        colors: TopAppBarColors,
    ) {
        // This takes the same path as TopAppBarWithNavigation but passes Alignment.Start. A height
        // of Dp.Infinity therefore still yields AppBarDefaults.ExpandedHeight.
        val typography = AppBarTokens.TitleFont.value
        // An unspecified or infinite height falls back to the default height
        val expandedHeight =
            if (height == Dp.Unspecified || height == Dp.Infinity) AppBarDefaults.ExpandedHeight else height
        TopAppBarLayout(
            modifier,
            title,
            typography,
            TextStyle.Default,
            Alignment.Start,
            navigationIcon,
            actions,
            expandedHeight,
            windowInsets,
            colors
        )
    }

    @Composable
    fun TopAppBarWithActions(
        modifier: Modifier,
        scrolledOffset: ScrolledOffset,
        navigationIconContentColor: Color,
        titleContentColor: Color,
        subtitleContentColor: Color,
        actionIconContentColor: Color,
        title: @Composable () -> Unit,
        titleTextStyle: TextStyle,
        subtitleTextStyle: TextStyle,
        titleAlpha: () -> Float,
        titleHorizontalAlignment: Alignment.Horizontal,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable () -> Unit,
        height: Dp,
    ) {
        // The policy is rebuilt only when the offset, alignment or height changes. Color or
        // content changes reuse the existing instance.
        val measurePolicy = remember(scrolledOffset, titleHorizontalAlignment, height) {
            TopAppBarMeasurePolicy(scrolledOffset, titleHorizontalAlignment, height)
        }

        // Children are told apart by their layout ids, "navigationIcon", "title" and
        // "actionIcons", rather than by their order.
        Layout(
            content = {
                // Navigation icon
                Box(modifier = Modifier.layoutId("navigationIcon").padding(start = horizontalPadding)) {
                    // Providing LocalContentColor makes icons that use the default tint take
                    // navigationIconContentColor.
                    CompositionLocalProvider(
                        LocalContentColor provides navigationIconContentColor,
                        content = navigationIcon
                    )
                }

                // Title
                Box(
                    modifier = Modifier
                        .layoutId("title")
                        .padding(horizontal = horizontalPadding)
                        .graphicsLayer { alpha = titleAlpha() }
                ) {
                    // The title's alpha is read from the titleAlpha lambda inside graphicsLayer,
                    // so alpha changes take effect at the layer stage without recomposing this
                    // content.
                    ProvideContentColorTextStyle(titleContentColor, titleTextStyle, title)
                }

                // Actions
                Box(modifier = Modifier.layoutId("actionIcons").padding(end = horizontalPadding)) {
                    // Action icons take actionIconContentColor as their default content color the
                    // same way.
                    CompositionLocalProvider(
                        LocalContentColor provides actionIconContentColor,
                        content = actions
                    )
                }
            },
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }
}
