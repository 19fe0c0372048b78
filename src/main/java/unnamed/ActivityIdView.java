/*
 * Immutable value that wraps one activity id. Equality, hash code, the reported activity id and
 * the text form all come from that one long, so two views with the same id can stand in for each
 * other as map keys.
 */
package unnamed;

public final class ActivityIdView extends ActivityViewBase {
    public final long activityId;

    public ActivityIdView(long activityId) {
        this.activityId = activityId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another ActivityIdView can be equal; a different ActivityViewBase subclass with
            // the same id is not.
            return (obj instanceof ActivityIdView) && this.activityId == ((ActivityIdView) obj).activityId;
        }
        return true;
    }

    @Override
    public final long getActivityId() {
        return this.activityId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.activityId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.buildString(this.activityId, "View(activityId=", ")");
    }
}
