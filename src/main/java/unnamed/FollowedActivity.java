/*
 * Value type for a followed activity, identified only by its activityId; equality, hashing and
 * getActivityId all use that one field.
 */
package unnamed;

public final class FollowedActivity extends ActivityViewBase {
    public final long activityId;

    public FollowedActivity(long activityId) {
        this.activityId = activityId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowedActivity)) {
            return false;
        }
        // Two instances with the same id are equal, so either one works as the same map key.
        return this.activityId == ((FollowedActivity) obj).activityId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.activityId);
    }

    @Override
    public final long getActivityId() {
        return this.activityId;
    }

    @Override
    public final String toString() {
        return "Followed(activityId=" + this.activityId + ")";
    }
}
