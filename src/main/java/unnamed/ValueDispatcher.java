/*
 * Feeds animated values into an AnimatedCamera. branch chooses how each value becomes a camera
 * update. The update is applied to the camera target and followed by a change notification. Once
 * the camera is finished, values are ignored.
 */
package unnamed;

public final class ValueDispatcher implements ValueListener {
    public final byte branch;
    public final AnimatedCamera owner;

    public ValueDispatcher(AnimatedCamera owner, byte branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void onValue(Object obj) {
        switch (this.branch) {
            case 0: {
                // Branch 0 expects a Float and wraps it in a scalar update.
                float floatValue = (Float) obj;
                AnimatedCamera camera = this.owner;
                if (camera.finished) {
                    return;
                }
                camera.updateApplier.apply(camera.target, new ScalarCameraUpdate(floatValue), null);
                camera.changeNotifier.notifyChanged();
                break;
            }
            case 1: {
                double[] values = (double[]) obj;
                AnimatedCamera camera = this.owner;
                if (camera.finished) {
                    return;
                }
                // Branch 1 expects a double array: every scalar slot is -1.0, and only the array
                // carries data.
                camera.updateApplier.apply(camera.target, new CameraUpdateSpec(null, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0, values), null);
                camera.changeNotifier.notifyChanged();
                break;
            }
            default: {
                // Any other branch expects a Float and places it in the fourth slot of
                // CameraUpdateSpec, with -1.0 in the other scalar slots and no array.
                float floatValue = (Float) obj;
                AnimatedCamera camera = this.owner;
                if (camera.finished) {
                    return;
                }
                camera.updateApplier.apply(camera.target, new CameraUpdateSpec(null, -1.0, -1.0, floatValue, -1.0, -1.0, -1.0, null), null);
                camera.changeNotifier.notifyChanged();
                break;
            }
        }
    }
}
