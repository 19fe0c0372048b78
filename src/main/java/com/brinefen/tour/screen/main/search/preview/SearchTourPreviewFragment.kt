/*
 * Shows a bottom-sheet preview of a tour picked in search, puts a round tour-type marker on the
 * map, and opens the tour detail screen once the sheet's offset reaches 0.1. onStart builds the
 * marker image with createTourBitmap and swaps it into mapContent. onViewCreated looks up the
 * sheet's views and redraws them from each viewModel.state emission. It then seeds the view model
 * with the tour from the navigation arguments and starts loading it. Last, it waits on the sheet
 * offsets to hand over to the detail screen.
 */
package com.brinefen.tour.screen.main.search.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import bottomsheet.BottomSheetSettings
import com.brinefen.tour.R
import com.brinefen.tour.core.ui.elevationGraph.ElevationGraphItems
import com.brinefen.tour.core.ui.elevationGraph.ElevationGraphView
import com.brinefen.tour.core.ui.elevationGraph.setExpanded
import com.brinefen.tour.core.ui.view.DifficultyTextView
import com.brinefen.tour.core.ui.view.UnitFormattingTextView
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.navigation.TourIdentifier
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import dagger.hilt.android.AndroidEntryPoint
import directions.TourDetailAction
import extensions.TourTracking
import extensions.TourTypeIcons
import extensions.finishSearchPreview
import extensions.launchAndCollectLatestIn
import geo.LatLon
import imaging.scaleBitmap
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapappearance.MapAppearanceRepository
import mapcontent.MapAnalytics
import mapcontent.MapElement.MapMarker
import mapstyle.MarkerStyle
import repository.TourRepository
import routing.navigateTo
import searchpreview.SearchBaseFragment
import searchpreview.SearchTourPreviewArgs
import tracking.trackingName
import units.dp

@AndroidEntryPoint
class SearchTourPreviewFragment :
    SearchBaseFragment(R.layout.fragment_search_preview) {
    private val args by navArgs<SearchTourPreviewArgs>()
    private val viewModel by viewModels<SearchTourPreviewViewModel>()

    @Inject
    lateinit var mapAppearanceRepository: MapAppearanceRepository

    @Inject
    lateinit var settingsRepository: TourRepository

    /**
     * Only expandedOffset is changed here, to 0.4; every other sheet option keeps whatever the
     * base fragment sets.
     */
    override val bottomSheetConfig: (BottomSheetSettings.BottomSheetOptions) -> Unit = {
        it.apply {
            expandedOffset = 0.4f
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs in the fragment's scope and again on every onStart, so the filter first drops
        // any marker with the same id to keep just one. If the bitmap can't be built, the
        // coroutine returns before assigning, and mapContent stays as it was.
        lifecycleScope.launch {
            val iconImage =
                createTourBitmap(args.tour.type) ?: return@launch
            mapContent =
                mapContent.filter { it.id != "searchPreviewSelectedTour" } +
                    MapMarker(
                        id = "searchPreviewSelectedTour",
                        icon = MapMarker.Icon.Bitmap(iconImage),
                        point = LatLon(args.tour.lat, args.tour.lon),
                        anchor = MapMarker.Anchor.Center,
                        style = MarkerStyle(),
                    )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // It returns Nothing, so it can sit on the right of each elvis below and turn a missing
        // child view into an exception that names the resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id),
            )

        val ascent: UnitFormattingTextView =
            ViewBindings.findChildViewById(view, R.id.ascent) ?: missingView(R.id.ascent)
        val ascentIndicator: View =
            ViewBindings.findChildViewById(view, R.id.ascentIndicator) ?: missingView(R.id.ascentIndicator)
        val dragHandle: BottomSheetDragHandleView =
            ViewBindings.findChildViewById(view, R.id.bottomSheetDragHandleView)
                ?: missingView(R.id.bottomSheetDragHandleView)
        val close: ImageButton =
            ViewBindings.findChildViewById(view, R.id.close) ?: missingView(R.id.close)
        val difficulty: DifficultyTextView =
            ViewBindings.findChildViewById(view, R.id.difficulty) ?: missingView(R.id.difficulty)
        val distance: UnitFormattingTextView =
            ViewBindings.findChildViewById(view, R.id.distance) ?: missingView(R.id.distance)
        val distanceIndicator: View =
            ViewBindings.findChildViewById(view, R.id.distanceIndicator) ?: missingView(R.id.distanceIndicator)
        val duration: UnitFormattingTextView =
            ViewBindings.findChildViewById(view, R.id.duration) ?: missingView(R.id.duration)
        val durationIndicator: View =
            ViewBindings.findChildViewById(view, R.id.durationIndicator) ?: missingView(R.id.durationIndicator)
        val elevation: ElevationGraphView =
            ViewBindings.findChildViewById(view, R.id.elevation) ?: missingView(R.id.elevation)
        val title: TextView =
            ViewBindings.findChildViewById(view, R.id.title) ?: missingView(R.id.title)
        val type: TextView =
            ViewBindings.findChildViewById(view, R.id.type) ?: missingView(R.id.type)

        close.setOnClickListener {
            finishSearchPreview()
        }

        elevation.setExpanded(false)

        // Each emission rewrites every field, so the sheet always shows the latest tour state. The
        // two tracking calls at the end also run on every emission, not once per screen.
        viewModel.state.asStateFlow().launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { tour ->
            title.text = tour.title
            // A null difficulty both clears the view's value and hides it.
            difficulty.setDifficulty(tour.difficulty?.toDifficulty())
            difficulty.isVisible = tour.difficulty != null
            type.text = tour.typeText
            distance.setFormattedValue(tour.distance)
            ascent.setFormattedValue(tour.ascent)
            duration.setFormattedValue(tour.duration)

            val items = tour.elevationItems
            val parsedItems =
                ElevationGraphItems.create(
                    200,
                    items,
                )
            elevation.setItems(
                parsedItems,
            )

            // The tracking name is built from the id in the emitted state, which can differ from
            // the argument's id once loading finishes.
            val trackingId = trackingName(tour.id, "tourPreview")
            TourTracking.logView(
                this@SearchTourPreviewFragment,
                trackingId,
                tour.elevationItems,
                MapAnalytics.Style.Type.General,
            )
            TourTracking.logItems(this@SearchTourPreviewFragment, tour.elevationItems)
        }

        // The basic tour is set before loading starts, so the view model holds data from the
        // arguments at once. loadTour runs in viewModelScope and is not cancelled when the
        // fragment's view goes away.
        val basicTour = args.tour.toBasicTour()
        viewModel.tour.value = basicTour
        viewModel.viewModelScope.launch { viewModel.loadTour(basicTour) }

        // Tied to the view's lifecycle, so the wait ends if the view is destroyed. After the 500
        // ms delay, first suspends until the sheet reports an offset of at least 0.1.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            bottomSheet.offsets.first { it >= 0.1f }

            // The destination check stops a second navigation if the user has already left this
            // preview while the coroutine waited. The detail id prefers the loaded state's id and
            // falls back to the argument's id.
            findNavController().currentBackStackEntry?.destination?.let {
                if (it.id != R.id.searchTourPreview) return@launch
                findNavController().navigateTo(
                    TourDetailAction(
                        id = TourIdentifier.Id(viewModel.state.value?.id ?: args.tour.id),
                        source = UsageTrackingEventTour.TourSource.Search,
                    ),
                )
                finishSearchPreview()
            }
        }
    }

    /**
     * Builds a square bitmap twice targetSizePx wide, so targetSizePx acts as the circle's radius.
     * For example, if dp(16) gives 32, the bitmap is 64 by 64, the border is 4, the white ring is
     * centred on radius 30 and spans 28 to 32, and the fill has radius 28. The method returns null
     * when there is no map colour, no icon drawable, or scaling fails.
     */
    private suspend fun createTourBitmap(tourType: Long): Bitmap? {
        val iconDp = 18
        val targetSizeDp = 16
        val borderDp = 2

        val iconPx = dp(iconDp)
        val targetSizePx = dp(targetSizeDp)
        val bitmapSize = targetSizePx * 2
        val border = dp(borderDp)

        val bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paintBorder =
            Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = border.toFloat()
                isAntiAlias = true
            }
        // Takes only the first value of the current style, so a later style change doesn't
        // recolour a marker that is already drawn.
        val fillColor =
            mapAppearanceRepository.currentStyle()
                .map { style -> loadMapColor(style, contrast = false)?.toInt() }
                .first() ?: return null
        val paintFill =
            Paint().apply {
                color = fillColor
                style = Paint.Style.FILL
                isAntiAlias = true
            }

        val tourIcon = requireContext().getDrawable(TourTypeIcons.iconRes(tourType)) ?: return null
        // The icon is tinted white before it is turned into a bitmap, so it stands out on the
        // coloured fill.
        tourIcon.setTint(Color.WHITE)
        val iconBitmap = scaleBitmap(tourIcon.toBitmap(), iconPx) ?: return null

        // The offsets use the scaled bitmap's real size, not iconPx. So if the scaled icon comes
        // out 36 by 36 in a 64 by 64 bitmap, it is drawn at 14, 14.
        val iconOffsetX = (bitmapSize - iconBitmap.width) / 2f
        val iconOffsetY = (bitmapSize - iconBitmap.height) / 2f
        val cx = bitmapSize / 2f
        val cy = bitmapSize / 2f

        // Draw stroke and fill as concentric circles
        canvas.drawCircle(cx, cy, targetSizePx - border / 2f, paintBorder)
        // The fill radius stops where the stroke's inner edge begins, so the fill meets the ring
        // without covering it. The icon is drawn last, so it stays on top.
        canvas.drawCircle(cx, cy, targetSizePx - border.toFloat(), paintFill)
        canvas.drawBitmap(iconBitmap, iconOffsetX, iconOffsetY, null)
        return bitmap
    }
}
