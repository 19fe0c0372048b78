/*
 * Shows a bottom-sheet preview of a tour picked from search and puts a custom marker for it on the
 * map. The navigation arguments seed the view model's tour and start a details load. The resulting
 * view state fills the sheet's labels, difficulty, stats and elevation graph, and sends the
 * elevation points to the map helper. onStart draws a marker bitmap from the tour type icon and
 * the first emitted map color, then swaps it into mapContent. Once the sheet has been dragged past
 * a small progress threshold, the fragment opens the full tour detail and closes itself.
 */
package com.brinefen.tour.app.screen.main.search.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.TourIdentifier
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.ui.elevationGraph.ElevationItems
import com.brinefen.tour.ui.elevationGraph.setExpanded
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSearchPreviewBinding
import dimensions.dp
import directions.Action
import extensions.TourMapHelper
import extensions.TourTypeIcon
import extensions.closePreview
import extensions.launchAndCollectLatestIn
import geo.LatLng
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.max
import mapappearance.MapAppearanceRepository
import mapcontent.MapItems
import mapcontent.MapMarkerCategories
import markers.MarkerStyle
import navigation.navigateToTourDetail
import searchpreview.Hilt_SearchTourPreviewFragment
import searchpreview.SearchTourPreviewArgs
import searchpreview.TourColorFlow
import text.TrackingTitle
import tours.TourRepository

@AndroidEntryPoint
class SearchTourPreviewFragment : Hilt_SearchTourPreviewFragment(R.layout.fragment_search_preview) {

    /**
     * An empty lambda leaves the base sheet configuration as it is.
     */
    override val bottomSheetConfig: (BottomSheet.Config) -> Unit = {}

    @Inject
    lateinit var tourLoader: TourRepository

    @Inject
    lateinit var mapAppearanceRepository: MapAppearanceRepository

    val args by navArgs<SearchTourPreviewArgs>()
    val viewModel by viewModels<SearchTourPreviewViewModel>()

    /**
     * Draws a white ring around a color-filled circle with the white-tinted tour type icon centred
     * on it. It suspends until the color flow emits its first value. It returns null if that value
     * is null, if the icon drawable is missing, or if the icon can't be turned into a bitmap.
     */
    private suspend fun createTourMarkerBitmap(type: Long): Bitmap? {
        val iconSize: Int = dp(18)
        val bgSize: Int = dp(16)
        // Centre and radius both equal bgSize, so the circle spans the whole 2 * bgSize square.
        var centerX: Int = bgSize
        var centerY: Int = bgSize
        var radius: Int = bgSize
        val strokeWidth: Int = dp(2)
        val width: Int = bgSize * 2
        val height: Int = bgSize * 2

        var bitmap = createBitmap(width, height)
        var canvas = Canvas(bitmap)
        var paint =
            Paint().apply {
                setColor(Color.WHITE)
                style = Paint.Style.STROKE
                setStrokeWidth(strokeWidth.toFloat())
                isAntiAlias = true
            }

        var fillPaint = Paint()
        var color = TourColorFlow(mapAppearanceRepository.colorsFlow(), this).first() ?: return null
        fillPaint.setColor(color)
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        @DrawableRes var iconRes = TourTypeIcon.iconResId(type)
        var icon = requireContext().getDrawable(iconRes) ?: return null
        icon.setTint(Color.WHITE)
        var bitmap2 = icon.toBitmapOrNull() ?: return null
        // Shrink the icon so that its longer side fits into iconSize
        var scale = max(bitmap2.width, bitmap2.height).toFloat() / iconSize
        // The icon is only ever shrunk. At density 1, a 36x24 icon gives scale 36 / 18 = 2 and
        // becomes 18x12. An icon already smaller than iconSize is drawn at its own size.
        if (scale >= 1) {
            bitmap2 =
                Bitmap.createScaledBitmap(
                    bitmap2,
                    (bitmap2.width / scale).toInt(),
                    (bitmap2.height / scale).toInt(),
                    false,
                )
        }

        // Centres the icon. For an 18x12 icon in a 32 px square, left = (32 - 18) / 2 = 7 and top
        // = (32 - 12) / 2 = 10.
        var left = (width - bitmap2.width) / 2f
        var top = (height - bitmap2.height) / 2f
        // The ring is drawn half a stroke inside the edge so it isn't clipped. The fill stops a
        // full stroke in, at the ring's inner edge, and the icon is drawn last so it sits on top.
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius - strokeWidth / 2f, paint)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius - strokeWidth.toFloat(), fillPaint)
        canvas.drawBitmap(bitmap2, left.toFloat(), top.toFloat(), null)
        return bitmap
    }

    override fun onStart() {
        super.onStart()

        lifecycleScope.launch {
            // If no bitmap could be made, the map is left without a preview marker.
            val bitmap = createTourMarkerBitmap(args.tour.type) ?: return@launch
            // Any earlier marker with this id is dropped before the new one is appended, so
            // repeated onStart calls leave only one preview marker.
            mapContent =
                mapContent.filter {
                    it.id != "searchPreviewSelectedTour"
                } + MapItems.Marker(
                    id = "searchPreviewSelectedTour",
                    icon = MapItems.Marker.Icon.Bitmap(bitmap),
                    position = LatLng(args.tour.lat, args.tour.lon),
                    anchor = MapItems.Marker.Anchor.Center,
                    markerStyle = MarkerStyle(),
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSearchPreviewBinding.bind(view)

        binding.close.setOnClickListener { closePreview() }
        binding.elevation.setExpanded(false)

        viewModel.viewState
            .filterNotNull()
            .launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.STARTED) { viewState ->
                binding.title.text = viewState.title
                // The difficulty view is hidden whenever the state carries no difficulty.
                val difficulty = viewState.difficulty?.toDifficulty()
                binding.difficulty.setDifficulty(difficulty)
                binding.difficulty.isVisible = viewState.difficulty != null
                binding.type.text = viewState.type
                binding.distance.setFormattedValue(viewState.distance)
                binding.ascent.setFormattedValue(viewState.ascent)
                binding.duration.setFormattedValue(viewState.duration)
                binding.elevation.setItems(ElevationItems.from(200, viewState.elevation))

                // Each new state sends its elevation points to the map helper again and fits the
                // map to them.
                TourMapHelper.showItems(
                    this@SearchTourPreviewFragment,
                    TrackingTitle.format(viewState.id, "tourPreview"),
                    viewState.elevation,
                    MapMarkerCategories.Group.Kind.General,
                )
                TourMapHelper.fit(this@SearchTourPreviewFragment, viewState.elevation)
            }

        val tour = args.tour.toBasicTour()
        viewModel.tour.value = tour

        // The load runs in the view model's scope, so destroying the view doesn't cancel it.
        viewModel.viewModelScope.launch {
            viewModel.loadTourDetails(tour)
        }

        // Runs in the view lifecycle's scope. If the sheet is never dragged up before the view is
        // destroyed, this wait is cancelled and nothing is opened.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500L)
            // Suspends until the sheet's progress first reaches 0.1 or more, after a short settle
            // delay.
            bottomSheet.progress.first { it >= 0.1f }

            // The detail screen opens only while the preview is still the current destination. A
            // drag that finishes after the user has navigated elsewhere does nothing.
            val shouldOpenTour =
                findNavController().currentBackStackEntry.let { backStackEntry ->
                    backStackEntry != null && backStackEntry.destination.id == R.id.searchTourPreview
                }

            if (shouldOpenTour) {
                // Uses the loaded state's id, or falls back to the argument's id while no state
                // has arrived yet.
                findNavController().navigateToTourDetail(
                    Action(
                        id = TourIdentifier.Id(viewModel.viewState.value?.id ?: args.tour.id),
                        source = UsageTrackingEventTour.TourSource.Preview,
                    ),
                    null,
                )
                // Closes the preview right after navigating, so it doesn't stay open behind the
                // detail screen.
                closePreview()
            }
        }
    }
}
