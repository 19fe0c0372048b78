/*
 * Immutable pair of a CameraMode and a MapLibre CameraPosition, exposed through TourDataSource,
 * with value equality.
 */
package unnamed;

import org.maplibre.android.camera.CameraPosition;

public final class NewCameraState implements TourDataSource {
    public final CameraMode cameraMode;

    public final CameraPosition cameraPosition;

    public NewCameraState(CameraMode cameraMode, CameraPosition cameraPosition) {
        this.cameraMode = cameraMode;
        this.cameraPosition = cameraPosition;
    }

    @Override
    public final CameraPositionSpec getCameraPosition() {
        return this.cameraPosition;
    }

    @Override
    public final CameraMode getCameraMode() {
        return this.cameraMode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewCameraState)) {
            return false;
        }
        NewCameraState otherState = (NewCameraState) other;
        // Modes are compared by reference and positions with equals; a null cameraPosition here
        // throws NullPointerException.
        return this.cameraMode == otherState.cameraMode && this.cameraPosition.equals(otherState.cameraPosition);
    }

    public final int hashCode() {
        // Uses the same two fields as equals, computed as 31 times the mode's hash plus the
        // position's hash, so equal states get equal hashes.
        return this.cameraPosition.hashCode() + (this.cameraMode.hashCode() * 31);
    }

    public final String toString() {
        return "New(cameraMode=" + this.cameraMode + ", cameraPosition=" + this.cameraPosition + ")";
    }
}
