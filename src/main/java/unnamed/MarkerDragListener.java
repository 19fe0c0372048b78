/*
 * Forwards map marker drag events to the callback registered for the dragged marker, found through
 * the owner's host. Added and removed events report true, and changed events report false. Each
 * report carries the marker's current coordinates as a pair.
 */
package unnamed;

import org.maplibre.android.geometry.LatLng;

public final class MarkerDragListener implements UpdateListener2 {
   public final PermissionContext owner;

   public MarkerDragListener(PermissionContext owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdded(MapPosition position) {
      this.notifyDragListener(true, position);
   }

   @Override
   public final void onRemoved(MapPosition position) {
      this.notifyDragListener(true, position);
   }

   @Override
   public final void onChanged(MapPosition position) {
      MarkerOptions entry = ((ServiceHost)this.owner.host).findEntry(position);
      // A DragTarget callback turns dragging off for this position before the notice is sent.
      if ((entry != null ? entry.callback : null) instanceof MarkerCallback.DragTarget) {
         position.dragEnabled = false;
      }

      this.notifyDragListener(false, position);
   }

   public final void notifyDragListener(boolean isStart, MapPosition position) {
      MarkerOptions entry = ((ServiceHost)this.owner.host).findEntry(position);
      if (entry != null) {
         MarkerCallback clickListener = entry.callback;
         if (clickListener != null) {
            clickListener.onDragStateChanged(isStart, UiHelpers2.toLatLngPair(new LatLng(position.latLng.latitude(), position.latLng.longitude())));
         }
      }
   }
}
