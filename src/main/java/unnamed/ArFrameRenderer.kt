/*
 * Follows an ARCore camera each frame. updateFrame copies the camera's tracking state and sets
 * cameraPose, whose setter turns the pose into this node's model matrix. It then pushes ARCore's
 * projection, clipped to the Filament camera's near and culling-far planes.
 */
package unnamed

import com.google.android.filament.Engine
import com.google.ar.core.Camera
import com.google.ar.core.Frame
import com.google.ar.core.Pose
import com.google.ar.core.TrackingState

abstract class ArFrameRenderer(engine: Engine) : CameraNode(engine) {
    var frame: Frame? = null

    var trackingState: TrackingState = TrackingState.STOPPED

    var cameraPose: Pose? = null
        set(value) {
            // A pose equal (by ==) to the stored one is skipped. A null pose is stored but leaves
            // the last model matrix in place.
            if (value == field) return
            field = value
            if (value == null) return
            val array = FloatArray(16)

            value.toMatrix(array, 0)
            val transform = CommonUtils.matrixFromFloatArray(array)
            val parentNode = parent
            // With a parent, its world transform is multiplied by the pose matrix; otherwise the
            // pose matrix is used directly.
            val calculatedTransformationMatrix =
                if (parentNode != null) transformOf(parentNode.worldTransform()).multiply(transform) else transform
            modelTransformationMatrix = calculatedTransformationMatrix
        }

    var modelNode: ModelNode? = null

    open fun updateFrame(camera: Camera) {
        val currentState = camera.trackingState
        if (trackingState != currentState) {
            trackingState = currentState
        }

        cameraPose = camera.displayOrientedPose
        val projectionMatrix = camera.let {
            FloatArray(16).apply {
                it.getProjectionMatrix(this, 0, filamentCamera().near, filamentCamera().cullingFar)
            }
        }.let { CommonUtils.matrixFromFloatArray(it) }
        updateProjection(projectionMatrix)
    }
}
