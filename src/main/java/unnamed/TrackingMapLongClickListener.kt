// Written from TrackingFragment, which adds it as the map's long-click listener for the view's life: a long press on
// the map opens the geo object there in its detail (source MAP), as the first commit's tracking action OpenLocation
// does (CoroutineStateMachine mode 25, out: the map's labelled feature at the point, else the point itself). The map
// link builds the same destination (DeepLinkResolver.buildGeoDestination), which this takes. The map position is not
// kept (the running tracking model holds no follow state).
package unnamed

import androidx.navigation.fragment.findNavController
import com.brinefen.tour.tracking.ui.TrackingFragment

class TrackingMapLongClickListener(private val fragment: TrackingFragment) : MapCameraController.LocationCallback2 {
    override suspend fun handle(point: LatLng2): Boolean {
        val destination = DeepLinkResolver.buildGeoDestination(point, fragment.getMapController()) as DeepLinkListener.ResolvedScreen
        fragment.findNavController().navigateSafe(destination.screen, null)
        return true
    }
}
