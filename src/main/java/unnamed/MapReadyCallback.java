/*
 * Receives a loaded MapLibre style and routes it by mode. Modes 0 to 2 resume a waiting Presenter,
 * and any other mode gives the style to a MapController and refreshes it.
 */
package unnamed;

import kotlin.Result;

public final class MapReadyCallback implements org.maplibre.android.maps.Style.OnStyleLoaded {
    public final byte mode;
    public final Object target;

    public MapReadyCallback(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void onStyleLoaded(org.maplibre.android.maps.Style map) {
        switch (this.mode) {
            case 0:
                map.getClass();
                Presenter presenter = (Presenter) this.target;
                // The presenter is resumed only while its state is still PendingState, so a style
                // that loads after the presenter has moved on does nothing.
                if (presenter.getState() instanceof PendingState) {
                    presenter.resumeWith(map);
                }
                return;
            case 1:
                map.getClass();
                Presenter presenter2 = (Presenter) this.target;
                if (presenter2.getState() instanceof PendingState) {
                    presenter2.resumeWith(map);
                }
                return;
            case 2:
                map.getClass();
                Presenter presenter3 = (Presenter) this.target;
                if (presenter3.getState() instanceof PendingState) {
                    presenter3.resumeWith(map);
                }
                return;
            default:
                // The style is stored in the controller's map field before refresh, so the refresh
                // sees it.
                MapController mapController = ((MapViewReadyCallback) this.target).controller;
                mapController.map = map;
                mapController.refresh();
                return;
        }
    }
}
