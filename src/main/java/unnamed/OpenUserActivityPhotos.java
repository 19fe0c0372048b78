/*
 * Describes navigation to a user activity's photos. It carries the activity identifier, the photo
 * index to open and whether to start on the overview, and turns them into a Bundle keyed "id",
 * "initialPhotoIndex" and "startOnOverview" beside a fixed layout id. equals, hashCode and
 * toString all cover the same three fields, so instances with equal values compare and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable;

import java.io.Serializable;

public final class OpenUserActivityPhotos implements ScreenArguments {
    public final UserActivityIdentifierParcelable identifier;
    public final int initialPhotoIndex;
    public final boolean startOnOverview;


    public OpenUserActivityPhotos(UserActivityIdentifierParcelable identifier, int initialPhotoIndex, boolean startOnOverview) {
        this.identifier = identifier;
        this.initialPhotoIndex = initialPhotoIndex;
        this.startOnOverview = startOnOverview;
    }

    @Override
    public final boolean equals(Object object) {
        // Returns true at once for the same reference; otherwise the other object must be this
        // type and match on identifier, index and flag.
        if (this != object) {
            if (!(object instanceof OpenUserActivityPhotos)) {
                return false;
            }
            OpenUserActivityPhotos other = (OpenUserActivityPhotos) object;
            if (!this.identifier.equals(other.identifier) || this.initialPhotoIndex != other.initialPhotoIndex || this.startOnOverview != other.startOnOverview) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getLayoutId() {
        return 2131362824;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31: identifier hash 1, index 2 and flag true give
        // (1*31 + 2)*31 + 1231 = 2254, since Boolean.hashCode(true) is 1231.
        int hash = this.identifier.hashCode() * 31;
        int combined = (hash + Integer.hashCode(this.initialPhotoIndex)) * 31;
        return Boolean.hashCode(this.startOnOverview) + combined;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The identifier goes under "id" as a Parcelable when its class is assignable to
        // Parcelable, else as Serializable; the check is made on the class, not the instance.
        boolean isParcelable = Parcelable.class.isAssignableFrom(UserActivityIdentifierParcelable.class);
        Parcelable parcelable = this.identifier;
        if (isParcelable) {
            bundle.putParcelable("id", parcelable);
        } else {
            boolean isSerializable = Serializable.class.isAssignableFrom(UserActivityIdentifierParcelable.class);
            if (isSerializable) {
                bundle.putSerializable("id", (Serializable) this.identifier);
            } else {
                String className = UserActivityIdentifierParcelable.class.getName();
                StringBuilder stringBuilder = new StringBuilder();
                String message = stringBuilder.append(className).append(" must implement Parcelable or Serializable or must be an Enum.").toString();
                // When the type is neither Parcelable nor Serializable, no bundle is produced and
                // UnsupportedOperationException is thrown with the class name.
                throw new UnsupportedOperationException(message);
            }
        }
        int value = this.initialPhotoIndex;
        bundle.putInt("initialPhotoIndex", value);
        // The flag passes through an int and back, so the stored boolean equals startOnOverview.
        value = this.startOnOverview ? 1 : 0;
        bundle.putBoolean("startOnOverview", value != 0);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String part = "OpenUserActivityPhotos(id=";
        stringBuilder = stringBuilder.append(part).append(this.identifier);
        part = ", initialPhotoIndex=";
        stringBuilder = stringBuilder.append(part).append(this.initialPhotoIndex);
        part = ", startOnOverview=";
        stringBuilder = stringBuilder.append(part);
        // BooleanBuilderUtils.appendLast receives the builder, the flag and the closing ")" to
        // finish the string.
        return BooleanBuilderUtils.appendLast(stringBuilder, this.startOnOverview, ")");
    }
}
