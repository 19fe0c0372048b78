/*
 * Pushes one routing state resource into the routing pane's views. The resource's data is read as
 * a RoutingSummary, and each section (scroll state, warnings, totals, elevation list and graph,
 * two pie graphs with legends) is either set from it or cleared when data is null. A Loading or
 * Error emission without data therefore resets the pane. The resource type matters only after
 * every view is updated, when an Error is handed to onError.
 */
package com.brinefen.tour.feature.routing

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.brinefen.tour.feature.routing.components.PieGraphView
import altitude.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import legend.LegendItemView
import planning.RoutingProfile
import resource.Resource
import units.UnitFormatter

/**
 * Renders one `routingState` emission: summary values, warnings,
 * elevation graph and the two pie graphs with their legends.
 */
internal suspend fun RoutingFragment.renderRoutingState(resource: Resource<*>) {
    val binding = nonNullBinding
    // Null data passes this cast, but data of any other type throws ClassCastException.
    val routingSummary = resource.data as RoutingViewModel.RoutingSummary?
    val show = viewModel.isRoutingPaneVisible.value
    // Every emission scrolls back to the top. Scrolling follows pane visibility, which is read
    // once per emission.
    binding.scrollview.run {
        scrollTo(0, 0)
        setScrollingEnabled(show)
    }
    binding.routingContent.isVisible = show

    // An empty list counts as no warnings. The section is hidden and the compose content is left
    // as it was.
    val warnings = routingSummary?.warnings?.takeIf { it.isNotEmpty() }
    binding.routingWarningsSection.isVisible = warnings != null
    warnings?.let {
        binding.warningsComposeView.setContent {
            WarningsContent(summary = routingSummary)
        }
    }

    val summary = routingSummary?.totals
    binding.run {
        if (summary != null) {
            routingDistance.setFormattedValue(unitFormatter.formatDistance(summary.distance))
            routingAscent.setFormattedValue(unitFormatter.formatElevation(summary.ascent))
            routingPoints.text = unitFormatter.formatElevation(summary.pois).formatted()
            // Freehand shows a dash. Otherwise the duration is taken as seconds, so 3600 is
            // formatted as one hour.
            routingDuration.setFormattedValue(
                if (viewModel.profile.value == RoutingProfile.Freehand) {
                    UnitFormatter.Value("-", "")
                } else {
                    unitFormatter.formatDuration(summary.duration.toDuration(DurationUnit.SECONDS), true)
                },
            )
            routingPathMinMaxAltitude.min(summary.altitude)
        } else {
            // Clears every field the branch above sets, so totals from an older route don't stay
            // visible.
            routingDistance.setFormattedValue(null)
            routingAscent.setFormattedValue(null)
            routingPoints.text = null
            routingDuration.setFormattedValue(null)
            routingPathMinMaxAltitude.min(null)
        }
    }
    // The list and the graph get the same data, or an empty list when there is no summary.
    binding.elevationList.setItems(routingSummary?.elevationData ?: emptyList())
    binding.elevationGraph.run {
        setItems(routingSummary?.elevationData ?: emptyList())
        setOnClickListener {
            viewModel.onElevationGraphClick()
        }
    }
    val surfaceSlices =
        routingSummary?.surfaceData?.map { PieGraphView.Slice(it.value, it.color) } ?: emptyList()
    binding.routingPieGraph.slices = surfaceSlices

    binding.routingPieLegend.run {
        // Each emission rebuilds the legend: old items are removed, then one full-width item is
        // added per surface stat, in the same order as the slices.
        removeAllViews()

        routingSummary?.surfaceData?.forEach { stat ->
            val item = LegendItemView(context)
            item.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            item.bind(stat.color, stat.displayName, stat.description)
            addView(item)
        }
    }
    val typeSlices =
        routingSummary?.typeData?.map { PieGraphView.Slice(it.value, it.color) } ?: emptyList()
    binding.routingPieGraph2.slices = typeSlices

    binding.routingPieLegend2.run {
        removeAllViews()

        // Same rebuild as the surface legend, using the type data for the second graph.
        routingSummary?.typeData?.forEach { item ->
            val legendItem = LegendItemView(context)
            legendItem.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            legendItem.bind(item.color, item.displayName, item.description)
            addView(legendItem)
        }
    }
    // Loading and Success need nothing more here. Only Error has a side effect.
    when (resource) {
        is Resource.Loading<*> -> Unit
        is Resource.Error -> onError(resource.throwable)
        is Resource.Success<*> -> { /* summary already rendered */ Unit }
    }
}
