/*
 * Updates an AR renderer on each frame from an ARCore camera. After the base update it asks the
 * optional pose provider for a pose and applies it to the camera. It can then replace the
 * projection with one built from a near/far range, and finally scale that projection in x and y.
 * All four fields are set from outside and read on every updateFrame call.
 */
package unnamed;

import com.google.android.filament.Engine;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;

public final class ArCameraRenderer extends ArFrameRenderer {
    public FloatValueRange projectionRange;
    public Pose currentPose;
    public PoseProvider poseProvider;
    public float scale;

    public ArCameraRenderer(Engine engine) {
        super(engine);
    }

    @Override
    public final void updateFrame(Camera camera) {
        super.updateFrame(camera);
        PoseProvider provider = this.poseProvider;
        Pose pose;
        if (provider != null) {
            Frame frame = this.frame;
            if (frame != null) {
                frame.getTimestamp();
            }
            pose = provider.getPose();
            if (pose != null) {
                updateCameraPose(pose);
            }
        } else {
            pose = null;
        }
        // currentPose becomes null when no provider is set or the provider returns no pose, so it
        // always reflects this frame.
        this.currentPose = pose;
        ValueRange range = this.projectionRange;
        if (range != null) {
            float near = ((Number) range.getStart()).floatValue();
            float far = ((Number) range.getEnd()).floatValue();
            float[] projection = new float[16];
            camera.getProjectionMatrix(projection, 0, near, far);
            applyProjection(CommonUtils.matrixFromFloatArray(projection));
        }
        float scale = this.scale;
        // Runs after the range projection, so the x/y scale applies to that result; a scale of
        // exactly 1 skips the extra matrix product.
        if (!(scale == 1.0f)) {
            applyProjection(new Matrix4(new op6(scale, 0.0F, 0.0F, 0.0F), new op6(0.0F, scale, 0.0F, 0.0F), new op6(0.0F, 0.0F, 1.0F, 0.0F), new op6(0.0F, 0.0F, 0.0F, 1.0F)).times(projectionMatrix()));
        }
    }
}
