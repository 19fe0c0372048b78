/*
 * Shows a tour picked from search as a bottom-sheet preview and hands off to the full tour details
 * screen once the sheet is pulled up. onViewCreated binds the views and starts collecting the view
 * model's state before calling setTour, so the state for the argument tour fills the views and
 * draws its track while the fragment is started. onStart separately adds a circular marker at the
 * tour's coordinates to mapContent.
 */
package com.brinefen.tour.screen.main.discovery.search.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appearance.MapAppearanceRepository
import com.brinefen.tour.R
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import content.MapContentHolder
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchTourPreviewBinding
import directions.TourDetailAction
import geo.LatLon
import graph.downsample
import graphics.dp
import graphics.scaleToSize
import imaging.drawableToBitmap
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import map.MapFeature
import map.MapTrack
import routing.safeNavigate
import sheet.BottomSheetConfig
import tourpreview.BaseFragment
import tourpreview.SearchTourPreviewFragmentArgs
import util.closeScreen
import util.launchAndCollectLatestIn
import util.showTrack
import util.tourTypeIcon
import util.zoomTo

@AndroidEntryPoint
class SearchTourPreviewFragment : BaseFragment(R.layout.search_tour_preview) {

    private val args: SearchTourPreviewFragmentArgs by navArgs()

    private val viewModel: SearchTourPreviewViewModel by viewModels()

    @Inject
    lateinit var mapAppearanceRepository: MapAppearanceRepository

    @Inject
    lateinit var mapContentHolder: MapContentHolder

    override val bottomSheetConfig: (BottomSheetConfig.Builder) -> Unit = { }

    /**
     * Returns null, and no marker is shown, when the appearance gives no marker colour, the icon
     * drawable can't be loaded, or it can't be turned into a bitmap. The bitmap is a square whose
     * side is twice the radius.
     */
    private suspend fun loadTourBitmap(tourType: Long): Bitmap? {
        val iconSize = dp(18)
        val radius = dp(16)
        val size = radius * 2
        val strokeWidth = dp(2)
        val bmp = Bitmap.createBitmap(
            size,
            size,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bmp)

        // Build base paint for circle border
        val paintBorder = Paint().also {
            it.color = Color.WHITE
            it.style = Paint.Style.STROKE
            it.strokeWidth = strokeWidth.toFloat()
            it.isAntiAlias = true
        }

        // Build base paint for circle fill
        val paintCircle = Paint()
        // first() suspends until the appearance flow emits once, and only that first value is
        // used.
        val circleColor = mapAppearanceRepository.appearance
            .map { it.markerColor(requireContext()) }
            .first() ?: return null
        paintCircle.color = circleColor
        paintCircle.style = Paint.Style.FILL
        paintCircle.isAntiAlias = true

        // Paint for icon bitmap
        val drawable = requireContext().getDrawable(tourTypeIcon(tourType)) ?: return null
        drawable.setTint(Color.WHITE)
        val icon = drawableToBitmap(drawable)
            ?.let { scaleToSize(it, iconSize) }
            ?: return null

        // Draw circle and icon into canvas
        val iconLocationX = (size - icon.width) / 2f
        val iconLocationY = (size - icon.height) / 2f
        val center = radius.toFloat()
        val stroke = strokeWidth.toFloat()
        // A stroke is centred on its path, so a radius shortened by half the stroke keeps the
        // white ring inside the bitmap. The fill's radius is shortened by the whole stroke, so it
        // ends at the ring's inner edge.
        canvas.drawCircle(center, center, center - 0.5f * stroke, paintBorder)
        canvas.drawCircle(center, center, center - stroke, paintCircle)
        canvas.drawBitmap(icon, iconLocationX, iconLocationY, null)
        return bmp
    }

    override fun onStart() {
        super.onStart()

        // Add preview to map content
        lifecycleScope.launch {
            // onStart runs every time the fragment becomes visible again, and each run rebuilds
            // the bitmap.
            val bmp = loadTourBitmap(args.tour.type) ?: return@launch
            // Removes any marker with the same id before appending the new one, so repeated starts
            // leave a single preview marker.
            mapContent = mapContent.filterNot {
                it.id == "searchPreviewSelectedTour"
            } + MapFeature.Marker(
                "searchPreviewSelectedTour",
                MapFeature.Marker.Icon.Bitmap(bmp),
                LatLon(args.tour.lat, args.tour.lon),
                MapFeature.Marker.Anchor.Center,
                {},
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = SearchTourPreviewBinding.bind(view)

        // Views
        binding.closeButton.setOnClickListener {
            closeScreen()
        }
        binding.elevation.expanded = 0f

        // Data
        viewModel.state.filterNotNull().launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { state ->
            binding.title.text = state.title
            binding.difficulty.difficulty = state.difficulty
            // Hides the difficulty view when the state carries no difficulty.
            binding.difficulty.isGone = state.difficulty == null
            binding.type.text = state.typeName
            binding.distance.setFormattedValue(state.distance)
            binding.ascent.setFormattedValue(state.ascent)
            binding.duration.setFormattedValue(state.duration)
            // Only the elevation chart gets the downsampled points; the map track and the zoom use
            // the full list.
            binding.elevation.setItems(downsample(200, state.points))
            showTrack("tourPreview${state.id}", state.points, MapTrack.Style.Kind.General)
            zoomTo(state.points)
        }

        // Called after the collector is set up, so the state it produces reaches the views.
        viewModel.setTour(args.tour.toBasicTour())

        // After a short delay, open the full details screen once the sheet is pulled up
        viewLifecycleOwner.lifecycleScope.launch {
            // Offsets emitted during the first 500 ms are never examined, so only a later drag
            // past 0.1 opens the details.
            delay(500)
            bottomSheet.slideOffset.first { it >= 0.1f }
            val navController = findNavController()
            // Falls back to the argument's id when no state has arrived yet.
            val id = viewModel.state.value?.id ?: args.tour.id
            navController.safeNavigate(
                TourDetailAction(
                    TourIdentifier.Id(id),
                    UsageTrackingEventTour.TourSource.Unknown,
                    false,
                ),
                null,
            )
            // Closes the preview after navigating, so the details screen does not sit on top of
            // it.
            closeScreen()
        }
    }
}
