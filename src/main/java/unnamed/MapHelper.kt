/*
 * Edits a MapFragment's map by reading its whole item list, transforming it and writing it back
 * with setMapContent, matching items by id. Photo markers share an id prefix so they can be
 * replaced as a group, and tracks are replaced or appended by exact id. The zoom helpers compute a
 * bounding box and launch the camera move on the fragment's lifecycle scope. The bottom-sheet
 * extension routes map clicks to the hosting activity.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

object MapHelper {

    /**
     * Drops every item whose id equals the given one and leaves the content unchanged when none
     * match.
     */
    fun removeMapItemsById(mapFragment: MapFragment, id: String) {
        mapFragment.setMapContent(
            mapFragment.getMapContent().filterNot { it.id == id }
        )
    }

    suspend fun addPhotoMarkers(
        mapFragment: MapFragment,
        photos: List<TourItem2>,
    ) {
        // Every photo marker id starts with this prefix, and the final step removes all items with
        // it. Each call therefore replaces the whole photo set, and any other item whose id starts
        // with "photo_" is removed as well.
        val groupId = "photo_"

        // Filter out photos without an owner and load their bitmaps concurrently
        val photosWithOwner = photos.filter { it.owner != null }
        // The limit equals the photo count, so all bitmaps load at once. Photos whose bitmap comes
        // back null are dropped, and toMap keeps one entry per equal photo.
        val photoBitmaps = toListMapBounded(
            source = photosWithOwner,
            concurrencyLimit = photosWithOwner.size
        ) { photo ->
            // Load the bitmap asynchronously
            mapFragment.loadBitmap(photo.getBitmap(3))?.let { bitmap -> photo to bitmap }
        }.filterNotNull().toMap()

        // Create a photo marker for each loaded bitmap
        val photoMarkers = photoBitmaps.map { (photo, photoBitmap) ->
            PhotoMarker(
                id = "$groupId${photo.url}",
                point = photo.owner ?: LatLng2(0.0, 0.0),
                icon = BitmapIcon(photoBitmap)
            )
        }

        // Update the map content by removing existing photo markers and adding new ones
        mapFragment.setMapContent(
            mapFragment
                .getMapContent()
                .filterNot { it.id.startsWith(groupId) } + photoMarkers
        )
    }

    fun updateMapItems(
        mapFragment: MapFragment,
        id: String,
        points: List<LatLng2>,
        style: MapStyleType,
        addBeginMarker: Boolean = false,
        addEndMarker: Boolean = false,
        accuracy: Quality = Quality.Normal,
        color: ChartSpec.Bar.Fill = AutoFill.DEFAULT,
    ) {
        // replaceOrAdd swaps in the new track wherever the id matches, or appends it when none
        // does. The track always gets z-index 800.
        mapFragment.setMapContent(
            items = mapFragment.getMapContent()
                // Put a SingleTrack with the specified properties in place of the MapItems with the given ID
                .replaceOrAdd(
                    { it.id == id },
                    SingleTrack(
                        id = id,
                        style = style,
                        points = points,
                        displayBeginMarker = addBeginMarker,
                        displayEndMarker = addEndMarker,
                        accuracy = accuracy,
                        color = color,
                        zIndex = 800
                    )
                )
        )
    }

    fun zoomToBounds(mapFragment: MapFragment, points: List<LatLng2>, padding: IntArray) {
        val boundingBox = points.boundingBoxIn()
        // When no bounding box can be computed from the points, nothing is launched.
        if (boundingBox == null) return
        // Launching on the lifecycle scope cancels a pending zoom once the fragment's lifecycle is
        // destroyed.
        mapFragment.lifecycle.coroutineScope.launch {
            mapFragment.zoomToBoundingBox(boundingBox, padding)
        }
    }

    fun zoomToBoundsWithPadding(mapFragment: MapFragment, points: List<LatLng2>) {
        zoomToBounds(
            mapFragment = mapFragment,
            points = points,
            padding = IntArray(4) { Dimens2.dpToPx(16f) },
        )
    }

    /**
     * The listener is added only when the hosting activity implements Refreshable2 and is not
     * finishing. It is bound to the view lifecycle's scope.
     */
    fun BottomSheetFragment.attachMapClickListener() {
        (this.activity as? Refreshable2)
            ?.takeIf { activity?.isFinishing != true }
            ?.let {
                addOnMapClickListener(
                    coroutineScope = viewLifecycleOwner.lifecycle.coroutineScope,
                    onMapItemClickCallback = MapClickListener(activity = it)
                )
            }
    }

}
