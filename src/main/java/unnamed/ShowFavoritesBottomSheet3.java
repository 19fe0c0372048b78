/*
 * UserActivityAction that carries one user activity id, with equality and hashing on that id only.
 */
package unnamed;

public final class ShowFavoritesBottomSheet3 extends UserActivityAction {
    public final long userActivityId;

    public ShowFavoritesBottomSheet3(long userActivityId) {
        this.userActivityId = userActivityId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowFavoritesBottomSheet3)) return false;
        ShowFavoritesBottomSheet3 showFavoritesBottomSheet3 = (ShowFavoritesBottomSheet3) object;
        // Anything held by UserActivityAction is ignored, so any two instances with the same id
        // are equal, and Long.hashCode keeps hashing consistent with this.
        return this.userActivityId == showFavoritesBottomSheet3.userActivityId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userActivityId);
    }

    @Override
    public final String toString() {
        // The text label is ShowFavoritesBottomSheet, without the trailing 3.
        return BuilderUtils.wrapLong(this.userActivityId, "ShowFavoritesBottomSheet(userActivityId=", ")");
    }
}
