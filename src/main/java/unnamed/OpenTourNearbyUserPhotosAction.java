/*
 * Screen arguments for opening a tour's nearby user photos at a starting index: a fixed layout id,
 * plus a Bundle that carries both values under the keys tourId and initialPhotoIndex. Equality and
 * hashing use both fields.
 */
package unnamed;

import android.os.Bundle;

public final class OpenTourNearbyUserPhotosAction implements ScreenArguments {
    public final long tourId;
    public final int initialPhotoIndex;

    public OpenTourNearbyUserPhotosAction(long tourId, int initialPhotoIndex) {
        this.tourId = tourId;
        this.initialPhotoIndex = initialPhotoIndex;
    }

    @Override
    public final int getLayoutId() {
        return 2131362818;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OpenTourNearbyUserPhotosAction)) return false;
        OpenTourNearbyUserPhotosAction other = (OpenTourNearbyUserPhotosAction) obj;
        if (this.tourId != other.tourId) return false;
        return this.initialPhotoIndex == other.initialPhotoIndex;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it leaves this object and
        // later calls unaffected.
        Bundle bundle = new Bundle();
        bundle.putLong("tourId", this.tourId);
        bundle.putInt("initialPhotoIndex", this.initialPhotoIndex);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the tour id's hash plus the index's hash, matching the two fields
        // compared in equals.
        return Integer.hashCode(this.initialPhotoIndex) + (Long.hashCode(this.tourId) * 31);
    }

    @Override
    public final String toString() {
        return "OpenTourNearbyUserPhotos(tourId=" + this.tourId + ", initialPhotoIndex=" + this.initialPhotoIndex + ")";
    }
}
