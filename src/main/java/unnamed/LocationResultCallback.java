/*
 * Receives fused location updates and gives the listener only the fixes whose reported accuracy is
 * at or below the threshold.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

public final class LocationResultCallback extends LocationCallback {
  public final float accuracyThreshold;
  public final CoroutineScopeHolder3 listener;

  public LocationResultCallback(float minAccuracy, CoroutineScopeHolder3 listener) {
    this.accuracyThreshold = minAccuracy;
    this.listener = listener;
  }

  @Override
  public final void onLocationResult(LocationResult locationResult) {
    locationResult.getClass();
    List<Location> locations = locationResult.getLocations();
    locations.getClass();
    // An empty batch is never forwarded, but a non-empty batch is forwarded even when filtering
    // leaves no fixes.
    if (!locations.isEmpty()) {
      ArrayList arrayList = new ArrayList();
      for (Object next : locations) {
        // Accuracy is a radius in meters, so smaller is better. With a threshold of 50, a 30 m fix
        // is kept and an 80 m fix is dropped.
        if (((Location) next).getAccuracy() <= this.accuracyThreshold) {
          arrayList.add(next);
        }
      }
      this.listener.accept(arrayList);
    }
  }
}
