/*
 * Refreshes the routing bottom sheet from one routing state: panel visibility, warnings, summary
 * values, item lists, and two pie graphs with their legends. Whether a route exists is read from
 * the view model's routingResult, while the shown values come from the state's own data. Missing
 * data resets each section to empty. An Error state is passed to ErrorHandler after all views are
 * updated.
 */
package com.brinefen.tour.screen.main.routing

import android.view.View
import android.widget.LinearLayout
import com.brinefen.tour.view.PieGraphView
import databinding.FragmentRoutingBinding
import extensions.setMinMaxAltitude
import format.UnitFormatter
import legend.LegendItemView
import resource.Resource

class RoutingStateUpdate(
    private val binding: FragmentRoutingBinding,
    private val fragment: RoutingFragment
) {
    fun update(state: Resource<RoutingViewModel.RoutingEvent>) {
        val routingData = state.data
        // Loading counts even when the state carries data; the panels below then hide route
        // details while progress shows.
        val isLoading = state is Resource.Loading
        val hasRoute = fragment.viewModel.routingResult.value.data != null

        // Dragging the bottom sheet is allowed only when a route exists.
        fragment.bottomSheet { it.isDraggable = hasRoute }

        with(binding) {
            // ----- Visibility States -----
            routingHint.visibility = if (isLoading || hasRoute) View.INVISIBLE else View.VISIBLE
            // Hint and route info are never both visible: loading hides both, otherwise exactly
            // one shows depending on hasRoute; progress is GONE rather than INVISIBLE when idle.
            routeInfos.visibility = if (!isLoading && hasRoute) View.VISIBLE else View.INVISIBLE
            routingLoadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Each update jumps back to the top, and scrolling is enabled only when there is a
            // route.
            scrollview.scrollTo(0, 0)
            scrollview.setScrollingEnabled(hasRoute)
            dragHandle.visibility = if (hasRoute) View.VISIBLE else View.INVISIBLE
            routingContent.visibility = if (hasRoute) View.VISIBLE else View.GONE

            // An empty warnings list is treated like null, so the section hides instead of showing
            // an empty block.
            val routingWarnings = routingData?.warnings?.takeIf { it.isNotEmpty() }
            this@with.routingWarningsSection.visibility = if (routingWarnings != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Content is set only when warnings exist; otherwise whatever was set before stays but
            // is hidden.
            if (routingData != null && routingWarnings != null) {
                this@with.routingWarnings.setContent {
                    RoutingWarnings(routingData)
                }
            }

            // ----- Summary Values -----
            val summary = routingData?.summary
            if (summary != null) {
                routingDistance.setFormattedValue(fragment.unitFormatter.formatDistance(summary.distance))
                routingAscent.setFormattedValue(fragment.unitFormatter.formatElevation(summary.ascent))
                routingDuration.text = fragment.unitFormatter.formatElevation(summary.descent).toText()

                // For FREEHAND routing the speed field shows a plain dash with an empty unit
                // instead of a formatted value.
                routingSpeed.setFormattedValue(
                    if (fragment.viewModel.routingType
                            .value == RoutingType.FREEHAND
                    ) {
                        UnitFormatter.FormattedValue("-", "")
                    } else {
                        fragment.unitFormatter.formatDuration(summary.duration, true)
                    }
                )

                routingPathMinMaxAltitude.setMinMaxAltitude(summary.altitudeRange)
            } else {
                // reset values if no routing data
                routingDistance.setFormattedValue(null)
                routingAscent.setFormattedValue(null)
                routingDuration.text = null
                routingSpeed.setFormattedValue(null)
                routingPathMinMaxAltitude.setMinMaxAltitude(null)
            }

            // ----- Items List -----
            val items = routingData?.items ?: emptyList()
            // Both the full and compact lists get the same items; no data gives an empty list
            // rather than leaving old items.
            routingItemsList.setItems(items)
            routingItemsCompactList.setItems(items)

            // ----- Graphs -----
            // Primary graph
            routingPieGraph.setSlices(
                routingData?.primarySlices?.map { slice ->
                    PieGraphView.Slice(slice.color, slice.share)
                } ?: emptyList()
            )

            // Primary legend
            routingLegendContainer.removeAllViews()
            // The legend is cleared first and rebuilt with one full-width row per slice, so
            // repeated updates do not pile up rows; graph and legend read the same primarySlices
            // in the same order.
            routingData?.primarySlices?.forEach { slice ->
                LegendItemView(routingLegendContainer.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    bind(slice.color, slice.label, slice.valueText)
                }.also(routingLegendContainer::addView)
            }

            // Secondary graph
            routingSecondaryPieGraph.setSlices(
                routingData?.secondarySlices?.map { slice ->
                    PieGraphView.Slice(slice.color, slice.share)
                } ?: emptyList()
            )

            // Secondary legend
            routingSecondaryLegendContainer.removeAllViews()
            // Mirrors the primary legend for secondarySlices, in its own container.
            routingData?.secondarySlices?.forEach { slice ->
                LegendItemView(routingSecondaryLegendContainer.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    bind(slice.color, slice.label, slice.valueText)
                }.also(routingSecondaryLegendContainer::addView)
            }

            // ----- State handling -----
            when (state) {
                is Resource.Success -> Unit
                is Resource.Error -> ErrorHandler(binding, fragment).invoke(state.error)
                is Resource.Loading -> Unit
            }.let { }
        }
    }
}
