/*
 * Navigation arguments for opening the 3D tour screen. It holds one map identifier and names the
 * open_3d_tour destination id. It puts the identifier into a Bundle under the key
 * threeDMapIdentifier, and equality is based on that identifier.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier;

import java.io.Serializable;

public final class Open3dTourDirections implements ScreenArguments {
    public final ThreeDMapIdentifier threeDMapIdentifier;

    public Open3dTourDirections(ThreeDMapIdentifier threeDMapIdentifier) {
        this.threeDMapIdentifier = threeDMapIdentifier;
    }

    @Override
    public int getLayoutId() {
        return R.id.open_3d_tour;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Open3dTourDirections)) {
            return false;
        }
        Open3dTourDirections open3dTourDirections = (Open3dTourDirections)obj;
        // Equality delegates to the identifier's equals, and hashCode below matches it.
        return this.threeDMapIdentifier.equals(open3dTourDirections.threeDMapIdentifier);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not on the instance: Parcelable is tried first and
        // then Serializable, and the first that fits decides how the value is stored.
        if (Parcelable.class.isAssignableFrom(ThreeDMapIdentifier.class)) {
            bundle.putParcelable("threeDMapIdentifier", (Parcelable)this.threeDMapIdentifier);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(ThreeDMapIdentifier.class)) {
            bundle.putSerializable("threeDMapIdentifier", (Serializable)(Object)this.threeDMapIdentifier);
            return bundle;
        }
        // This is reached only when the identifier class implements neither interface, so every
        // call on such a class throws.
        throw new UnsupportedOperationException(ThreeDMapIdentifier.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public int hashCode() {
        return this.threeDMapIdentifier.hashCode();
    }

    public String toString() {
        return "Open3dTour(threeDMapIdentifier=" + this.threeDMapIdentifier + ")";
    }
}
