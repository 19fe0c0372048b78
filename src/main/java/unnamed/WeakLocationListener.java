/*
 * Location-update callback that passes the first location of each successful result to a
 * LocationComponentHost held only weakly. Failures are logged under the Mbgl-LocationComponent
 * tag.
 */
package unnamed;

import android.location.Location;

import java.lang.ref.WeakReference;
import java.util.List;

import org.maplibre.android.log.Logger;

public final class WeakLocationListener implements LocationResultCallback {
    /**
     * Weak so that a pending callback does not keep its owner alive; once the referent is
     * collected, get returns null and results are dropped.
     */
    public final WeakReference listenerRef;

    public WeakLocationListener(LocationComponentHost component) {
        this.listenerRef = new WeakReference(component);
    }

    public WeakLocationListener(LocationOwner owner) {
        this.listenerRef = new WeakReference(owner);
    }

    @Override
    public void onSuccess(LocationUpdateResult result) {
        LocationComponentHost component = (LocationComponentHost) this.listenerRef.get();
        if (component != null) {
            List list = result.locations;
            // An empty location list is passed on as a null location.
            component.updateLocation(list.isEmpty() ? null : (Location) list.get(0), false);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Logger.e("Mbgl-LocationComponent", "Failed to obtain location update", exc);
    }
}
