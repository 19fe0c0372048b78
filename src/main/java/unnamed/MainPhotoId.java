/*
 * Track event carrying the id of the main photo, created with SyncMode.NoSync. Equality and
 * hashing use only photoId, so two events with the same id are equal.
 */
package unnamed;

public final class MainPhotoId extends TrackEvent {
    public final long photoId;

    public MainPhotoId(long photoId) {
        super(SyncMode.NoSync);
        this.photoId = photoId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainPhotoId)) {
            return false;
        }
        return this.photoId == ((MainPhotoId) other).photoId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.photoId);
    }

    @Override
    public final String toString() {
        // The id is handed to BuilderUtils.wrap between a fixed prefix and suffix.
        return BuilderUtils.wrap(this.photoId, "MainPhoto(photoId=", ")");
    }
}
