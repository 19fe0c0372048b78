/*
 * Immutable value pairing an anchor id with a Rotation, equal only when both match; rotation must
 * be non-null because equals and hashCode call methods on it.
 */
package unnamed;

public final class CalibrationAnchorPose {
    public final int anchorId;
    public final Rotation rotation;

    public CalibrationAnchorPose(int i, Rotation rotation) {
        this.anchorId = i;
        this.rotation = rotation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalibrationAnchorPose)) {
            return false;
        }
        CalibrationAnchorPose calibrationAnchorPose = (CalibrationAnchorPose) obj;
        return this.anchorId == calibrationAnchorPose.anchorId && this.rotation.equals(calibrationAnchorPose.rotation);
    }

    public final int hashCode() {
        // Adds 31 times the id hash to the rotation hash, so id 2 with rotation hash 5 gives 67.
        return this.rotation.hashCode() + (Integer.hashCode(this.anchorId) * 31);
    }

    public final String toString() {
        return "CalibrationAnchorPose(anchorId=" + this.anchorId + ", rotation=" + this.rotation + ")";
    }
}
