/*
 * Parcelable identifier for a waypoints source that is a user activity; equality, hashing and
 * string form depend only on userActivityId.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.brinefen.tour.waypoints.ui.WaypointsSourceIdentifierParcelable;

public final class UserActivitySourceIdentifier extends WaypointsSourceIdentifierParcelable {
    /**
     * Reading an instance back is left to UserActivitySourceIdentifierCreator, which has to read
     * the single long written by writeToParcel.
     */
    public static final Parcelable.Creator<UserActivitySourceIdentifier> CREATOR = UserActivitySourceIdentifierCreator.INSTANCE;
    public final long userActivityId;

    public UserActivitySourceIdentifier(long userActivityId) {
        super();
        this.userActivityId = userActivityId;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserActivitySourceIdentifier)) {
            return false;
        }
        return this.userActivityId == ((UserActivitySourceIdentifier) obj).userActivityId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userActivityId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.wrapLong(this.userActivityId, "UserActivity(userActivityId=", ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes only the id, as one long; the flags argument is not used.
        dest.writeLong(this.userActivityId);
    }
}
