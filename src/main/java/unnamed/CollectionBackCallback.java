package unnamed;

import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment;

/**
 * Opens the collection's map on a tap of the map, wherever it falls.
 */
public final class CollectionBackCallback implements MapCameraController.CameraMoveCallback {
    public final DiscoveryCollectionFragment fragment;

    public CollectionBackCallback(DiscoveryCollectionFragment discoveryCollectionFragment) {
        this.fragment = discoveryCollectionFragment;
    }

    @Override
    public final Object handle(LatLng2 latLng2, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        this.fragment.showMap();
        // The result is always Boolean.TRUE.
        return Boolean.TRUE;
    }
}
