/*
 * Writes routing state into a RoutingFragment: each update method takes one slice of state and
 * sets text, visibility, Compose content or pie charts on the fragment's binding, or replaces
 * parts of the fragment's map content and 3D tour action. The view-touching methods dereference
 * binding with !!, so they may only be called while the fragment's binding is set. Each call
 * overwrites whatever the previous call for the same slice wrote.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.LinearLayout
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import com.brinefen.tour.routing.ui.RoutingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds

class RouteUiUpdater(
    val scope: CoroutineScope,
    val viewModel: RoutingFragment,
) {

    /**
     * Resets scrolling and visibility from the bottom sheet, fills or clears the stats, rebuilds
     * both pies and their legends, and only then reports an error. Views are therefore filled from
     * whatever path the state carries, even in the error case.
     */
    suspend fun updateRoutingPath(routingPathInfoModel: RoutingPathInfoState) {
        val binding = viewModel.binding!!
        // A null path flows through as null data, and every step below treats null as no path.
        val data = routingPathInfoModel.routingPath as RoutingPathModel?
        val isBottomSheetExpanded = viewModel.routingViewModel.bottomSheetConfig.visibility()
        binding.run {
            scrollView.scrollTo(0, 0)
            scrollView.setScrollingEnabled(isBottomSheetExpanded)
            scrollableFreehandMessages.isGone = !isBottomSheetExpanded
            // takeIf turns an empty list into null, so empty inaccuracies hide the panel just as
            // missing ones do.
            val inaccuracies = data?.inaccuracies?.takeIf { it.isNotEmpty() }
            routingPath.isGone = inaccuracies == null
            if (inaccuracies != null) {
                routingPathInfo.setContent { RouteInfoContent(data) }
            }
            val basicStats = data?.basicStats
            // All five stat views are cleared so values from an earlier path do not remain
            // visible.
            if (basicStats == null) {
                distance.setFormattedValue(null)
                ascent.setFormattedValue(null)
                descent.text = null
                duration.setFormattedValue(null)
                altitude.bindText(null)
            } else {
                // The formatter is read once per call, so a later unit change only shows after the
                // next update.
                val unitFormatter = viewModel.unitFormatterProvider.units.value
                distance.setFormattedValue(unitFormatter.formatDistance(basicStats.routeDistance))
                ascent.setFormattedValue(unitFormatter.formatAltitude(basicStats.altitudeUp))
                descent.text =
                    unitFormatter.formatAltitude(basicStats.altitudeDown).shortString()
                // Freehand paths show "-" with an empty unit instead of a duration. Otherwise
                // basicStats.duration is taken as seconds, for example 3725 gives 1 h 2 min 5 s
                // before formatting.
                duration.setFormattedValue(
                    if (viewModel.routingViewModel.currentPathType.state.value == ToolCategory.Freehand) FormattedValue("-", "") else
                        UnitFormatter.formatDuration(
                            duration = basicStats.duration.seconds,
                            includeSeconds = true,
                        ),
                )
                altitude.bindText(basicStats.altitudeSum)
            }
            routingPathStats.setContent { RouteStatsContent(data) }
            // A missing list of proportions yields an empty pie rather than leaving the old
            // slices.
            highlightPie.setSlices(
                data?.highlightProportions?.map {
                    PieSlice(
                        ratio = it.proportion,
                        color = it.color,
                    )
                } ?: emptyList(),
            )
            // Clearing first stops repeated calls from piling up legend rows. The surface legend
            // below follows the same rule.
            highlightPieLegend.removeAllViews()
            data?.highlightProportions?.forEach {
                val legendRow = LabelledRowLayout(highlightPieLegend.context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    bindValues(it.color, it.category, it.percentage)
                }
                highlightPieLegend.addView(legendRow)
            }

            surfacePie.setSlices(
                data?.surfaceProportions?.map {
                    PieSlice(
                        ratio = it.proportion,
                        color = it.color,
                    )
                } ?: emptyList(),
            )

            surfacePieLegend.removeAllViews()
            data?.surfaceProportions?.forEach {
                val legendRow = LabelledRowLayout(surfacePieLegend.context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    bindValues(it.color, it.category, it.percentage)
                }
                surfacePieLegend.addView(legendRow)
            }
        }

        val onError: (Throwable) -> Unit = { viewModel.showError(it) }
        // Only ErrorState has a side effect here. Success and loading keep the views as filled
        // above.
        when (routingPathInfoModel) {
            is SuccessState -> Unit
            is LoadingState -> Unit
            is ErrorState -> onError(routingPathInfoModel.error)
        }
    }

    suspend fun updateRoutingContent(state: RoutingContentState) {
        // Replaces the Compose content on each call with content built from the new state.
        viewModel.binding!!.routingContent.setContent { RoutingContent(state) }
    }

    suspend fun updateMarkers(routingWaypointModels: List<WaypointItemModel>) {
        // Each waypoint is drawn as a numbered circle that grows while hovered
        val markers = routingWaypointModels.map { waypoint ->
            val radiusPx = Units.dpToPx(16.0f)
            val hoverPx = if (waypoint.isHovered) Units.dpToPx(4.0f) else 0.0f
            val strokeWidthPx = Units.dpToPx(1.5f)
            val outerRadiusPx = hoverPx + radiusPx
            val sizePx = (hoverPx * 2.0f + 2.0f * radiusPx).toInt()

            val resizedBitMap = createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resizedBitMap)
            val bgPaint = Paint().apply {
                color = "#009BFF".toColorInt()
                style = Paint.Style.FILL
                isAntiAlias = true
            }
            val strokePaint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = strokeWidthPx
                isAntiAlias = true
            }
            val textPaint = Paint().apply {
                color = Color.WHITE
                textSize = Units.dpToPx(14.0f)
                isFakeBoldText = true
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
            }
            // ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs on the circle. With ascent -26 and descent 7, the baseline is outerRadiusPx +
            // 9.5.
            val textOffsetY = outerRadiusPx - ((textPaint.descent() + textPaint.ascent()) / 2)

            // The fill covers the whole bitmap, hover margin included. The ring is drawn half a
            // stroke inside radiusPx, so its outer edge lands on radiusPx, leaving a blue band of
            // hoverPx outside it.
            canvas.drawCircle(outerRadiusPx, outerRadiusPx, outerRadiusPx, bgPaint)
            canvas.drawCircle(
                outerRadiusPx,
                outerRadiusPx,
                radiusPx - (strokeWidthPx * 0.5f),
                strokePaint,
            )
            canvas.drawText(
                waypoint.index.toString(),
                outerRadiusPx,
                textOffsetY,
                textPaint,
            )

            // The id is the waypoint id as text. Both click handlers capture the waypoint this
            // marker was drawn for.
            MapMarker(
                id = waypoint.id.toString(),
                icon = MarkerIcon(MarkerBitmap(resizedBitMap)),
                position = waypoint.position,
                onClick = { viewModel.onWaypointClicked(waypoint) },
                onLongClick = { viewModel.onWaypointLongClicked(waypoint) },
            )
        }
        // Every MapMarker is removed, not only waypoint markers, while other map content is kept
        // in its order.
        viewModel.mapContent = viewModel.mapContent.filterNot { it is MapMarker } + markers
    }

    suspend fun updateTrack(routingTrack: List<TrackPoint>) {
        // The track is drawn under the key "routingTrack" with the planning style.
        SnackbarHelper.drawTrack(viewModel, "routingTrack", routingTrack, TrackStyle.Planning)
        // Update 3D tour button state whenever the tracks change
        if (routingTrack.size > 1) {
            viewModel.threeDTourButtonStateHolder.setAction { viewModel.showThreeDTour() }
        } else {
            viewModel.threeDTourButtonStateHolder.setAction(null)
        }
    }

    suspend fun updateMoreIcon(wayPointDragEvent: ToolCategory) {
        viewModel.binding!!.run {
            // The icon is chosen by the enum's position, not its name: reordering ToolCategory
            // changes the icon, and ordinals above 6 throw.
            val imageResource = when (wayPointDragEvent.ordinal) {
                0 -> 2131231629
                1 -> 2131231674
                2 -> 2131231631
                3 -> 2131231630
                4 -> 2131231461
                5 -> 2131231632
                6 -> 2131231267
                else -> throw NoWhenBranchMatchedException()
            }
            floatingMoreActionsButton.setImageResource(
                imageResource,
            )

            // Indexed by the same ordinal as the icon table above, so both tables must stay
            // aligned.
            val textResource = when (wayPointDragEvent.ordinal) {
                0 -> 2132019201
                1 -> 2132019190
                2 -> 2132019194
                3 -> 2132019205
                4 -> 2132019208
                5 -> 2132019213
                6 -> 2132019198
                else -> throw NoWhenBranchMatchedException()
            }
            viewModel.binding!!.floatingMoreActionsButtonLabel.setText(textResource)
        }
    }

    suspend fun updateModeLabel(victim: RoutingMode) {
        // Only RoutingMode ordinals 0 to 2 have labels; any other ordinal throws.
        viewModel.binding!!.currentModeLabel.setText(
            when (victim.ordinal) {
                0 -> 2132018811
                1 -> 2132018810
                2 -> 2132018809
                else -> throw NoWhenBranchMatchedException()
            },
        )
    }

    suspend fun updateChecked(booleanValue: Boolean) {
        // Sets the switch from the given value without other checks.
        viewModel.binding!!.planningModeSwitch.isChecked = booleanValue
    }

    suspend fun updateVisibility(message: RoutingMessage?) {
        viewModel.binding!!.run {
            // A null message only hides the view. Its earlier content stays set until a non-null
            // message replaces it.
            searchMessages.isGone = message == null
            if (message != null) {
                viewModel.binding!!.searchMessages.setContent { RouteListContent(message, viewModel) }
            }
        }
    }

    suspend fun updatePair(pair: Pair<Boolean, ToolCategory?>) {
        // Content is rebuilt from the pair on each call, including when the category is null.
        viewModel.binding!!.pathSelectionNoticeMessage.setContent { RouteLabelContent(pair, viewModel) }
    }
}
