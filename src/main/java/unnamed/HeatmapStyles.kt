/*
 * Draws a switch-style toggle: LegendChip resolves colors and click handling, then LegendRow
 * paints the track and thumb. Track and thumb sizes come from the module-level values that alias
 * Dimens tokens. The default ColorPalette is built from the current color scheme. Its disabled
 * colors are given token opacity and composited over the surface so they stay opaque. One
 * MutableInteractionSource created in LegendChip is shared by the toggleable modifier, the thumb
 * element and its ripple, so a single press drives both the thumb animation and the feedback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.Role

/**
 * Module-level aliases of Dimens tokens; gapStart and gapEnd become the track's required width and
 * height in LegendChip.
 */
val innerPadding = Dimens.selectedHandleWidth
val outerPadding = Dimens.unselectedHandleWidth
val gapStart = Dimens.trackWidth
val gapEnd = Dimens.trackHeight
/**
 * Offset that centers a handle of width innerPadding inside a track of height gapEnd; for gapEnd
 * 32 and innerPadding 24 it is (32 - 24) / 2 = 4.
 */
val gapCenter = (gapEnd - innerPadding) / 2f
val snapSpec = ThumbSnapSpec()

@Suppress("ktlint:standard:function-naming")
@Composable
fun LegendChip(
    selected: Boolean,
    onSelected: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ColorPalette = LocalAppColorScheme.current.let { scheme ->
        val surface = scheme.surface
        // The default palette is built once per color scheme and cached on it
        scheme.defaultPaletteCached ?: ColorPalette(
            scheme.fromToken(Dimens.selectedHandleColor),
            scheme.fromToken(Dimens.selectedTrackColor),
            Color.Transparent,
            scheme.fromToken(Dimens.selectedIconColor),
            scheme.fromToken(Dimens.unselectedHandleColor),
            scheme.fromToken(Dimens.unselectedTrackColor),
            scheme.fromToken(Dimens.unselectedTrackOutlineColor),
            scheme.fromToken(Dimens.unselectedIconColor),
            scheme.fromToken(Dimens.disabledSelectedHandleColor)
                .copy(alpha = Dimens.disabledSelectedHandleOpacity).compositeOver(surface),
            scheme.fromToken(Dimens.disabledSelectedTrackColor)
                .copy(alpha = Dimens.disabledTrackOpacity).compositeOver(surface),
            Color.Transparent,
            scheme.fromToken(Dimens.disabledSelectedIconColor)
                .copy(alpha = Dimens.disabledSelectedIconOpacity).compositeOver(surface),
            scheme.fromToken(Dimens.disabledUnselectedHandleColor)
                .copy(alpha = Dimens.disabledUnselectedHandleOpacity).compositeOver(surface),
            scheme.fromToken(Dimens.disabledUnselectedTrackColor)
                .copy(alpha = Dimens.disabledTrackOpacity).compositeOver(surface),
            scheme.fromToken(Dimens.disabledUnselectedTrackOutlineColor)
                .copy(alpha = Dimens.disabledTrackOpacity).compositeOver(surface),
            scheme.fromToken(Dimens.disabledUnselectedIconColor)
                .copy(alpha = Dimens.disabledUnselectedIconOpacity).compositeOver(surface),
        ).also { scheme.defaultPaletteCached = it }
    },
) {
    // Remembered so the same source survives recomposition; LegendRow's thumb element and ripple
    // observe this instance, so it must be the one passed to toggleable.
    val interactionSource = remember { MutableInteractionSource() }
    // With a null onSelected the chip is display-only: no toggle handling and no Switch semantics
    // are attached, and the plain Modifier adds nothing.
    val toggleModifier = if (onSelected != null) {
        // Indication is null here because the ripple is drawn on the thumb in LegendRow rather
        // than over the whole track.
        Modifier.toggleable(
            value = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onSelected,
        )
    } else {
        Modifier
    }

    // wrapContentSize before requiredSize lets the fixed gapStart by gapEnd track sit centered
    // when the parent's constraints differ from that size.
    LegendRow(
        modifier = modifier.then(toggleModifier).wrapContentSize().requiredSize(gapStart, gapEnd),
        selected = selected,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
        thumbShape = Dimens.handleShape.value,
    )
}

/**
 * Paints the track and thumb for the given state; it keeps no state of its own and handles no
 * input itself.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun LegendRow(
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
    colors: ColorPalette,
    interactionSource: InteractionSource,
    thumbShape: Shape,
) {
    // Each color is picked from the enabled and selected grid, for example disabled and selected
    // gives disabledCheckedTrackColor.
    val trackColor = if (enabled) {
        if (selected) colors.checkedTrackColor else colors.uncheckedTrackColor
    } else {
        if (selected) colors.disabledCheckedTrackColor else colors.disabledUncheckedTrackColor
    }
    val thumbColor = if (enabled) {
        if (selected) colors.checkedThumbColor else colors.uncheckedThumbColor
    } else {
        if (selected) colors.disabledCheckedThumbColor else colors.disabledUncheckedThumbColor
    }
    // Border and background share trackShape so the outline follows the fill exactly.
    val trackShape = Dimens.trackShape.value
    val borderColor = if (enabled) {
        if (selected) colors.checkedBorderColor else colors.uncheckedBorderColor
    } else {
        if (selected) colors.disabledCheckedBorderColor else colors.disabledUncheckedBorderColor
    }

    // Track
    Box(
        modifier = modifier
            .border(Dimens.trackOutlineWidth, borderColor, trackShape)
            .background(trackColor, trackShape),
    ) {
        // Thumb
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .then(ThumbElement(interactionSource, selected, MotionKey.FastSpatial.value()))
                .indication(interactionSource, ripple(bounded = false, radius = Dimens.stateLayerSize / 2f))
                .background(thumbColor, thumbShape),
            contentAlignment = Alignment.Center,
        ) {}
    }
}
