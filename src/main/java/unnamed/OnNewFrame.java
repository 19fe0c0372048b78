/*
 * Camera event carrying one frame's ArCameraState. Equality, hash and string form all come from
 * that state, so events with equal states are equal. A null state makes hashCode, and equals
 * against another object, throw NullPointerException.
 */
package unnamed;

public final class OnNewFrame extends CameraEvent {
    public final ArCameraState cameraState;

    public OnNewFrame(ArCameraState cameraState) {
        this.cameraState = cameraState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnNewFrame) {
                OnNewFrame other = (OnNewFrame) obj;
                if (this.cameraState.equals(other.cameraState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cameraState.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNewFrame(cameraState=" + this.cameraState + ')';
    }
}
