/*
 * Navigation arguments for the destination with id R.id.list, carrying a single waypoints source.
 * getArguments packs that source into a Bundle under "waypointsSource". equals, hashCode and
 * toString all go through that one field, so two instances holding equal sources are
 * interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.waypoints.ui.WaypointsSourceIdentifierParcelable;

import java.io.Serializable;

public final class OpenWaypointsList implements ScreenArguments {
    public final WaypointsSourceIdentifierParcelable waypointsSource;

    public OpenWaypointsList(WaypointsSourceIdentifierParcelable source2) {
        this.waypointsSource = source2;
    }

    @Override
    public final int getLayoutId() {
        return R.id.list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenWaypointsList)) {
            return false;
        }

        OpenWaypointsList that = (OpenWaypointsList) other;
        // Comparison is delegated to the source's own equals; a null source here throws
        // NullPointerException, and so does hashCode.
        return this.waypointsSource.equals(that.waypointsSource);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        // These checks test the declared class, not the value, so every call takes the same
        // branch. Parcelable is tested first, so a type that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable.class.isAssignableFrom(WaypointsSourceIdentifierParcelable.class)) {
            bundle.putParcelable("waypointsSource", this.waypointsSource);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(WaypointsSourceIdentifierParcelable.class)) {
            bundle.putSerializable("waypointsSource", (Serializable) this.waypointsSource);
            return bundle;
        }
        // Reached only if the type is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(WaypointsSourceIdentifierParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final int hashCode() {
        return this.waypointsSource.hashCode();
    }
    @Override
    public final String toString() {
        return "OpenWaypointsList(waypointsSource=" + this.waypointsSource + ")";
    }
}
