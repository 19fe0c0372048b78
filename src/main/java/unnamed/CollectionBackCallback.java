package unnamed;

import org.maplibre.android.geometry.LatLng;
import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment;

/**
 * Reports every camera move to the fragment, whatever the position or event.
 */
public final class CollectionBackCallback implements MapController.CameraMoveCallback {
    public final DiscoveryCollectionFragment fragment;

    public CollectionBackCallback(DiscoveryCollectionFragment discoveryCollectionFragment) {
        this.fragment = discoveryCollectionFragment;
    }

    @Override
    public final Object onCameraMove(LatLng latLng, CameraMoveEvent cameraMoveEvent) {
        this.fragment.onMapInteraction();
        // The result is always Boolean.TRUE.
        return Boolean.TRUE;
    }
}
