/*
 * Parcelable TrackIdentifier carrying one user activity id, which alone decides equality, hash
 * code, string form and parcel contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.brinefen.tour.common.ui.navigation.TrackIdentifier;

public final class UserActivityIdentifier extends TrackIdentifier {
    /**
     * Parcelable requires a public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<UserActivityIdentifier> CREATOR = UserActivityIdentifierCreator.INSTANCE;
    public final long userActivityId;

    public UserActivityIdentifier(long j) {
        super();
        this.userActivityId = j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another UserActivityIdentifier can be equal; any object failing this instanceof
        // check is unequal whatever it holds.
        if (!(obj instanceof UserActivityIdentifier)) {
            return false;
        }
        UserActivityIdentifier userActivityIdentifier = (UserActivityIdentifier) obj;
        return this.userActivityId == userActivityIdentifier.userActivityId;
    }

    @Override
    public final int hashCode() {
        // Long's hash depends only on the value, so equal ids give equal hashes.
        Long lValueOf = Long.valueOf(this.userActivityId);
        return lValueOf.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.format(this.userActivityId, "UserActivity(userActivityId=", ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Only the id is written, as a single long.
        parcel.writeLong(this.userActivityId);
    }
}
