package unnamed;

import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment;

public final class GeoObjectMapClickCallback implements MapCameraController.MapClickListener {
    public final GeoObjectDetailFragment fragment;

    public GeoObjectMapClickCallback(GeoObjectDetailFragment geoObjectDetailFragment) {
        this.fragment = geoObjectDetailFragment;
    }

    @Override
    public final Object handle(MapPoint mapPoint, LocationEvent locationEvent) {
        this.fragment.onMapPointClicked(mapPoint);
        return Boolean.TRUE;
    }
}
