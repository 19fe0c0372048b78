/*
 * Runs once per AR frame, turning the current camera pose into a published frame snapshot,
 * calibration anchor state, peak label and icon geometry, and smoothing filter updates. The pose
 * comes from the frame state's override when one is set, otherwise from the tracked ARCore camera;
 * with neither, the call does nothing. State shared across frames lives in the captured holders:
 * the anchor holder keeps the calibration anchor, heading state keeps the last computed camera
 * elevation, and label state keeps the pin map, smoothers and line and icon lists that are cleared
 * and refilled each frame. Order matters: the view-projection matrix is stored in the view
 * projector before pins are projected, and the camera elevation is computed before labels are
 * placed against it.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.brinefen.shared.peakFinder.ui.UnspecifiedMeasureSpecView;
import com.google.android.filament.Camera;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.ar.core.Anchor;
import com.google.ar.core.Earth;
import com.google.ar.core.Frame;
import com.google.ar.core.GeospatialPose;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import androidx.compose.ui.unit.Density;

/**
 * Implements Kotlin's two-argument function interface so it can be handed over as a per-frame
 * callback; invoke casts its arguments to Session and Frame. Every collaborator is a field set
 * once in the constructor and read on each call.
 */
public final class PeakFinderArUpdater implements Function2 {
    /**
     * Its currentPose, when non-null, replaces the ARCore camera pose for the whole frame and also
     * suppresses geospatial data and frame listeners.
     */
    public final ArFrameState $frameState;
    /**
     * Keeps the session and calibration anchor between frames so one anchor is reused until it
     * stops tracking, calibration is turned off or the session changes.
     */
    public final AnchorHolder $anchorHolder;
    /**
     * Receives one FrameSnapshot per processed frame.
     */
    public final Function1 $onFrameResult;
    /**
     * Supplies a pitch offset in degrees, read as a float, that raises peak directions and
     * elevations and is passed to the target and elevation filters.
     */
    public final Function0 $torsoPitchOffset;
    /**
     * Its cameraElevation persists across frames and is only overwritten when the projection step
     * below succeeds.
     */
    public final HeadingState $headingState;
    public final LabelState $labelState;
    public final SmoothedPoseFilter $targetFilter;
    public final SmoothedPoseFilter $orientationFilter;
    public final SmoothedPoseFilter $elevationFilter;
    /**
     * When false, the screen-space quads for pin collision boxes are never computed or published.
     */
    public final boolean $uiLodEnabled;
    public final MutableState $calibrationEnabled;
    /**
     * List of FrameListener objects, called only when the pose comes from the ARCore camera.
     */
    public final MutableState $frameListeners;
    /**
     * List of NodeListener objects, told the camera position on every processed frame.
     */
    public final MutableState $nodeListeners;
    /**
     * Holds the CameraView, or null before one exists; with null, the matrices, camera elevation
     * and screen quads are skipped.
     */
    public final MutableState $cameraNodeFlow;
    /**
     * Gets the view-projection matrix written each frame and is then used to turn label and pin
     * points into visibility values.
     */
    public final ViewProjector $viewProjector;
    /**
     * Holds the Density used to convert 180 dp into pixels for the elevation ellipse.
     */
    public final MutableState $cameraParamsFlow;
    /**
     * UI scale; pin sizes and the label's minimum rise are divided by it.
     */
    public final MutableState $scaleFlow;
    public final MutableState $pinsFlow;
    public final MutableState $targetOrientationFlow;
    public final MutableState $orientationFlow;
    public final MutableState $initializedFlow;
    public final MutableState $uiLodFlow;

    /**
     * Only stores the collaborators; no work happens until invoke.
     */
    public PeakFinderArUpdater(ArFrameState frameState, AnchorHolder anchorHolder, Function1 onFrameResult,
                               Function0 torsoPitchOffset, HeadingState headingState, LabelState labelState,
                               SmoothedPoseFilter targetFilter, SmoothedPoseFilter orientationFilter,
                               SmoothedPoseFilter elevationFilter, boolean uiLodEnabled, MutableState calibrationEnabled,
                               MutableState frameListeners, MutableState nodeListeners, MutableState cameraNodeFlow,
                               ViewProjector viewProjector, MutableState cameraParamsFlow, MutableState scaleFlow,
                               MutableState pinsFlow, MutableState targetOrientationFlow, MutableState orientationFlow,
                               MutableState initializedFlow, MutableState uiLodFlow) {
        this.$frameState = frameState;
        this.$anchorHolder = anchorHolder;
        this.$onFrameResult = onFrameResult;
        this.$torsoPitchOffset = torsoPitchOffset;
        this.$headingState = headingState;
        this.$labelState = labelState;
        this.$targetFilter = targetFilter;
        this.$orientationFilter = orientationFilter;
        this.$elevationFilter = elevationFilter;
        this.$uiLodEnabled = uiLodEnabled;
        this.$calibrationEnabled = calibrationEnabled;
        this.$frameListeners = frameListeners;
        this.$nodeListeners = nodeListeners;
        this.$cameraNodeFlow = cameraNodeFlow;
        this.$viewProjector = viewProjector;
        this.$cameraParamsFlow = cameraParamsFlow;
        this.$scaleFlow = scaleFlow;
        this.$pinsFlow = pinsFlow;
        this.$targetOrientationFlow = targetOrientationFlow;
        this.$orientationFlow = orientationFlow;
        this.$initializedFlow = initializedFlow;
        this.$uiLodFlow = uiLodFlow;
    }

    @Override
    public final Object invoke(Object sessionObj, Object frameObj) {
        Session session = (Session) sessionObj;
        Frame frame = (Frame) frameObj;
        Pose activePose = this.$frameState.currentPose;
        // A frame is processed when an override pose exists or the ARCore camera is tracking;
        // otherwise nothing is updated, so the previous frame's labels and states stay as they
        // were.
        if (activePose != null || frame.getCamera().getTrackingState() == TrackingState.TRACKING) {
            Pose output;
            if (activePose == null) {
                output = frame.getCamera().getPose();
            } else {
                output = activePose;
            }
            Earth earth = session.getEarth();
            GeospatialPose earthResult;
            // Geospatial data is read only when the frame's own camera pose is used; with an
            // override pose, earth is set to null so the snapshot carries no geo state.
            if (earth != null) {
                if (activePose != null) {
                    earth = null;
                }
                if (earth != null) {
                    if (earth.getTrackingState() != TrackingState.TRACKING) {
                        earth = null;
                    }
                    if (earth != null) {
                        Object poseResult;
                        // The geospatial call is wrapped in a Kotlin Result so an exception does
                        // not abort the frame.
                        try {
                            Result.Companion companion = Result.Companion;
                            poseResult = earth.getCameraGeospatialPose();
                        } catch (Throwable th) {
                            Result.Companion companion = Result.Companion;
                            poseResult = ResultKt.createFailure(th);
                        }
                        // A failure is logged at debug level and leaves earthResult null;
                        // processing continues without geo state.
                        Throwable failure = ResultBoxing.resultExceptionOrNull(poseResult);
                        if (failure != null) {
                            Timber.Forest.d(failure, "Unable to get earth.cameraGeospatialPose");
                        }
                        earthResult = (GeospatialPose) (ResultBoxing.resultIsFailure(poseResult) ? null : poseResult);
                    } else {
                        earthResult = null;
                    }
                } else {
                    earthResult = null;
                }
            } else {
                earthResult = null;
            }
            boolean calibrationActive = (Boolean) this.$calibrationEnabled.getValue();
            AnchorHolder anchorHolder = this.$anchorHolder;
            // A new session invalidates the previously created anchor
            if (anchorHolder.session != session) {
                // The previous anchor is only forgotten here, not detached.
                anchorHolder.session = session;
                anchorHolder.anchor = null;
            }
            Anchor candidate = anchorHolder.anchor;
            CalibrationAnchor calibrationAnchor;
            anchorBlock: {
                // With calibration off, any held anchor is detached and cleared, so turning
                // calibration on later creates a fresh one.
                if (!calibrationActive) {
                    if (candidate != null) {
                        candidate.detach();
                    }
                    anchorHolder.anchor = null;
                    calibrationAnchor = null;
                } else {
                    reuseAnchor: {
                        // An existing anchor is reused unless its tracking has STOPPED; a paused
                        // anchor is still kept.
                        if (candidate != null) {
                            if (candidate.getTrackingState() == TrackingState.STOPPED) {
                                candidate = null;
                            }
                            if (candidate != null) {
                                break reuseAnchor;
                            }
                        }
                        // Reached when there is no usable anchor; any leftover one is detached
                        // before a replacement is made.
                        Anchor previous = anchorHolder.anchor;
                        if (previous != null) {
                            previous.detach();
                        }
                        anchorHolder.anchor = null;
                        Object anchorResult;
                        try {
                            Result.Companion companion = Result.Companion;
                            // The anchor is placed at the frame's chosen pose, which is the
                            // override pose when one is set.
                            anchorResult = session.createAnchor(output);
                        } catch (Throwable th) {
                            Result.Companion companion = Result.Companion;
                            anchorResult = ResultKt.createFailure(th);
                        }
                        // On success the heading of the pose the anchor was created at is logged
                        // with two decimals.
                        if (ResultBoxing.resultIsSuccess(anchorResult)) {
                            Anchor anchor = (Anchor) anchorResult;
                            Timber.Forest logger = Timber.Forest;
                            Object[] args = new Object[1];
                            float[] rotationQuaternion = output.getRotationQuaternion();
                            args[0] = FlowUtils.headingFromQuaternion(rotationQuaternion);
                            logger.i("PeakFinder calibration anchor created at AR heading %.2f\u00b0", args);
                        }
                        // Creation failure is logged as a warning; the holder then stays empty and
                        // creation is retried on the next frame.
                        Throwable failure = ResultBoxing.resultExceptionOrNull(anchorResult);
                        if (failure != null) {
                            Timber.Forest.w(failure, "PeakFinder calibration anchor could not be created");
                        }
                        candidate = (Anchor) (ResultBoxing.resultIsFailure(anchorResult) ? null : anchorResult);
                        if (candidate != null) {
                            anchorHolder.anchor = candidate;
                        } else {
                            candidate = null;
                        }
                        // Without an anchor the snapshot carries no calibration data for this
                        // frame.
                        if (candidate == null) {
                            calibrationAnchor = null;
                            break anchorBlock;
                        }
                    }
                    // Only a TRACKING anchor produces calibration data; otherwise
                    // calibrationAnchor is null but the anchor stays held for later frames.
                    if (candidate.getTrackingState() == TrackingState.TRACKING) {
                        // The identity hash serves as the anchor id, so it changes whenever a new
                        // Anchor object replaces the old one.
                        int anchorId = System.identityHashCode(candidate);
                        float[] rotationQuaternion = candidate.getPose().getRotationQuaternion();
                        double qx = rotationQuaternion[0];
                        float qy = rotationQuaternion[1];
                        float qz = rotationQuaternion[2];
                        // Quaternion components are read in x, y, z, w order from ARCore's
                        // rotation array.
                        double qw = rotationQuaternion[3];
                        Quaternion quaternion = new Quaternion(qx, qy, qz, qw);
                        calibrationAnchor = new CalibrationAnchor(anchorId, quaternion);
                    } else {
                        calibrationAnchor = null;
                    }
                }
            }
            // Frame listeners only see frames whose pose is the ARCore camera's own.
            if (activePose == null) {
                Iterator iterator = ((List) this.$frameListeners.getValue()).iterator();
                while (iterator.hasNext()) {
                    ((FrameListener) iterator.next()).onFrame(frame, output);
                }
            }
            // Monotonic timestamp in nanoseconds that keeps counting through deep sleep.
            long capturedAtNanos = SystemClock.elapsedRealtimeNanos();
            // The session's identity hash lets consumers notice when the session object changes.
            int sessionId = System.identityHashCode(session);
            Vector3f positionVector = CoordinateConverter.toVector3f(PoseConverter.toPosition(output));
            double positionX = positionVector.x;
            double positionY = positionVector.y;
            double positionZ = positionVector.z;
            Vector3d cameraPositionVector = new Vector3d(positionX, positionY, positionZ);
            float[] rotationQuaternion = output.getRotationQuaternion();
            double heading = FlowUtils.headingFromQuaternion(rotationQuaternion);
            float[] forwardQuaternion = output.getRotationQuaternion();
            Triple forward = FlowUtils.forwardVector(forwardQuaternion);
            double forwardX = ((Number) forward.getFirst()).doubleValue();
            double forwardY = ((Number) forward.getSecond()).doubleValue();
            double forwardZ = ((Number) forward.getThird()).doubleValue();
            // Pitch in degrees is the angle of the forward vector above the horizontal plane; for
            // forward (0, 0.5, -0.866), atan2(0.5, 0.866) gives 30 degrees.
            double pitch = Math.toDegrees(Math.atan2(forwardY,
                    Math.sqrt(forwardZ * forwardZ + forwardX * forwardX)));
            CameraPose pose = new CameraPose(cameraPositionVector, heading, pitch);
            GeoPoseState earthState;
            // Geo state exists only when a geospatial pose was obtained above; heading uses the
            // same quaternion-to-heading helper as the AR pose.
            if (earthResult != null) {
                double latitude = earthResult.getLatitude();
                double longitude = earthResult.getLongitude();
                Double altitude = earthResult.getAltitude();
                GeoCoordinate coordinate = new GeoCoordinate(latitude, longitude, altitude);
                float[] eastUpSouthQuaternion = earthResult.getEastUpSouthQuaternion();
                double geoHeading = FlowUtils.headingFromQuaternion(eastUpSouthQuaternion);
                double horizontalAccuracy = earthResult.getHorizontalAccuracy();
                double verticalAccuracy = earthResult.getVerticalAccuracy();
                double orientationYawAccuracy = earthResult.getOrientationYawAccuracy();
                // Horizontal, vertical and yaw accuracies are copied unchanged from the geospatial
                // pose.
                AccuracyInfo accuracy = new AccuracyInfo(horizontalAccuracy, verticalAccuracy, orientationYawAccuracy);
                earthState = new GeoPoseState(coordinate, geoHeading, accuracy);
            } else {
                earthState = null;
            }
            FrameSnapshot snapshot = new FrameSnapshot(capturedAtNanos, sessionId, pose, earthState, calibrationAnchor);
            // The snapshot is delivered before any label work, so consumers get it even if later
            // steps change nothing.
            this.$onFrameResult.invoke(snapshot);
            Vector3f currentPositionVector = CoordinateConverter.toVector3f(PoseConverter.toPosition(output));
            double currentX = currentPositionVector.x;
            double currentY = currentPositionVector.y;
            double currentZ = currentPositionVector.z;
            Vector3d currentCameraPosition = new Vector3d(currentX, currentY, currentZ);
            // Node listeners are called on every processed frame, including frames that use the
            // override pose.
            Iterator iterator = ((List) this.$nodeListeners.getValue()).iterator();
            while (iterator.hasNext()) {
                ((NodeListener) iterator.next()).onCameraMoved(PoseConverter.toPosition(output));
            }
            // The offset, in degrees, is read once and used for label directions, the pins pass
            // and two of the filters.
            double peakHeightOffsetDeg = ((Number) this.$torsoPitchOffset.invoke()).floatValue();
            State cameraViewState = this.$cameraNodeFlow;
            CameraView view = (CameraView) cameraViewState.getValue();
            HeadingState headingState = this.$headingState;
            ViewProjector viewProjector = this.$viewProjector;
            // Everything below that needs the camera view is skipped when none exists, leaving the
            // previous camera elevation in place.
            if (view != null) {
                CameraNode cameraNode = view.getCameraNode();
                Camera camera = cameraNode.getCamera();
                float[] viewMatrixValues = new float[16];
                camera.getViewMatrix(viewMatrixValues);
                Matrix4f viewMatrix = CoordinateConverter.toMatrix(viewMatrixValues);
                Matrix4f projectionMatrix = cameraNode.getProjectionMatrix();
                // Stores projection times view so later calls to project use this frame's camera.
                viewProjector.viewProjection = projectionMatrix.multiply(viewMatrix);
                // The same camera is read again to build the matrices for the camera-elevation
                // estimate.
                Camera elevationCamera = cameraNode.getCamera();
                float[] elevationViewValues = new float[16];
                elevationCamera.getViewMatrix(elevationViewValues);
                Matrix4f elevationView = CoordinateConverter.toMatrix(elevationViewValues);
                Matrix4f elevationProjection = cameraNode.getProjectionMatrix();
                Point3f cameraPoint = PoseConverter.toPosition(output);
                float width = view.getWidth();
                float height = view.getHeight();
                // View width and height packed into one long
                long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                // Screen density used to turn 180 dp into pixels.
                Density cameraParams = (Density) this.$cameraParamsFlow.getValue();
                Matrix4f viewProjection = elevationProjection.multiply(elevationView);
                // Transforming (0, 0, -1, 0) by the inverse view matrix gives the camera's forward
                // direction in world space; w of 0 means the camera translation is ignored.
                Point4f viewDirection = PoseConverter.inverse(elevationView).transform(new Point4f(0.0F, 0.0F, -1.0F, 0.0F));
                float dirX = viewDirection.x;
                float dirY = viewDirection.y;
                float dirZ = viewDirection.z;
                // A point 500 units along the view direction serves as the reference at the screen
                // centre.
                float targetX = cameraPoint.x + dirX * 500.0F;
                float targetY = cameraPoint.y + dirY * 500.0F;
                float targetZ = cameraPoint.z + dirZ * 500.0F;
                Point3f target = new Point3f(targetX, targetY, targetZ);
                Point4f targetClip = viewProjection.transform(new Point4f(target, 1.0F));
                float targetW = targetClip.w;
                // A non-positive w means the point is not in front of the camera, so no elevation
                // is computed this frame.
                if (!(targetW <= 0.0F)) {
                    float clipX = targetClip.x;
                    float clipY = targetClip.y;
                    float ndcX = clipX / targetW;
                    float ndcY = clipY / targetW;
                    Point3f up = HeadingState.UP;
                    // A second point 50 units above the target gives the screen direction that
                    // world-up takes.
                    float upX = up.x * 50.0F;
                    float upY = up.y * 50.0F;
                    float upZ = up.z * 50.0F;
                    float raisedX = target.x + upX;
                    float raisedY = target.y + upY;
                    float raisedZ = target.z + upZ;
                    Point3f raised = new Point3f(raisedX, raisedY, raisedZ);
                    Point4f raisedClip = viewProjection.transform(new Point4f(raised, 1.0F));
                    // The raised point must also be in front of the camera.
                    if (!(raisedClip.w <= 0.0F)) {
                        int widthBits = (int) (packedSize >> 32);
                        // The packed width and height are unpacked and halved, because NDC spans 2
                        // units across the screen.
                        float halfWidth = Float.intBitsToFloat(widthBits) / 2.0F;
                        int heightBits = (int) (packedSize & 0xffffffffL);
                        float halfHeight = Float.intBitsToFloat(heightBits) / 2.0F;
                        float raisedClipX = raisedClip.x;
                        float raisedClipY = raisedClip.y;
                        float raisedW = raisedClip.w;
                        // Converts the NDC difference between raised and target points into
                        // pixels; this is world-up as a screen vector.
                        float screenDx = (raisedClipX / raisedW - ndcX) * halfWidth;
                        float screenDy = (raisedClipY / raisedW - ndcY) * halfHeight;
                        double lengthSquared = screenDy * screenDy + screenDx * screenDx;
                        // When world-up projects to less than 2% of half the height (19.2 px for a
                        // height of 1920), the direction is too short to normalise reliably and
                        // the elevation is left unchanged.
                        if (!((float) Math.sqrt(lengthSquared) < 0.02F * halfHeight)) {
                            float screenLength = (float) Math.sqrt(lengthSquared);
                            float dirScreenX = screenDx / screenLength;
                            // 180 dp in pixels is constrained against each screen dimension and
                            // doubled to give the box whose half-sizes are the ellipse radii.
                            float limitPx = cameraParams.toPixels(180.0F);
                            float boxWidth = RangeUtils.constrain(limitPx, Float.intBitsToFloat(widthBits)) * 2.0F;
                            float boxHeight = RangeUtils.constrain(limitPx, Float.intBitsToFloat(heightBits)) * 2.0F;
                            long boxWidthBits = Float.floatToRawIntBits(boxWidth);
                            int boxHeightBits = Float.floatToRawIntBits(boxHeight);
                            float dirScreenY = screenDy / screenLength;
                            long packedBox = boxHeightBits & 0xffffffffL | boxWidthBits << 32;
                            float radiusX = Float.intBitsToFloat((int) (packedBox >> 32)) / 2.0F;
                            float radiusY = Float.intBitsToFloat((int) (packedBox & 0xffffffffL)) / 2.0F;
                            // Finds the point on the ellipse whose outward normal points along the
                            // up direction: (a² dx, b² dy) divided by sqrt(a² dx² + b² dy²). For
                            // radii 300 and 500 and direction (0, 1) this gives (0, 500) pixels,
                            // the ellipse top.
                            float scaledX = radiusX * radiusX * dirScreenX;
                            float scaledY = radiusY * radiusY * dirScreenY;
                            float inverseNorm = 1.0F / (float) Math.sqrt(scaledY * dirScreenY + dirScreenX * scaledX);
                            Matrix4f inverseViewProjection = PoseConverter.inverse(viewProjection);
                            float edgeW = targetClip.w;
                            float edgeZ = targetClip.z;
                            // The pixel offset from the screen centre is turned back into clip
                            // coordinates using the target's depth z and w, then unprojected into
                            // world space.
                            Point4f edgeWorld = inverseViewProjection.transform(new Point4f(scaledX * inverseNorm / halfWidth * edgeW,
                                    inverseNorm * scaledY / halfHeight * edgeW, edgeZ, edgeW));
                            float edgeX = edgeWorld.x;
                            float edgeY = edgeWorld.y;
                            float edgeWorldZ = edgeWorld.z;
                            float edgeWorldW = edgeWorld.w;
                            // Dividing by w completes the unprojection before subtracting the
                            // camera position.
                            float deltaX = edgeX / edgeWorldW - cameraPoint.x;
                            float deltaY = edgeY / edgeWorldW - cameraPoint.y;
                            float deltaZ = edgeWorldZ / edgeWorldW - cameraPoint.z;
                            // The elevation of that world point as seen from the camera, in
                            // degrees, is capped at 45 before being stored.
                            double elevationDeg = Math.toDegrees((float) Math.atan2(deltaY,
                                    (float) Math.sqrt(deltaZ * deltaZ + deltaX * deltaX)));
                            headingState.cameraElevation = elevationDeg > 45.0 ? 45.0 : elevationDeg;
                        }
                    }
                }
            }
            // Null until the elevation estimate has succeeded at least once; label placement below
            // waits for it.
            Double cameraElevationDeg = headingState.cameraElevation;
            long timeMillis = SystemClock.elapsedRealtime();
            Point3f cameraPosition = PoseConverter.toPosition(output);
            State scaleState = this.$scaleFlow;
            float uiScale = ((Number) scaleState.getValue()).floatValue();
            LabelState labelState = this.$labelState;
            ArrayList labelLines = labelState.labelLines;
            ArrayList iconPlacements = labelState.iconPlacements;
            // Time, camera position and UI scale are stored on the label state so later steps and
            // smoothers read the same per-frame values.
            labelState.lastFrameTime = timeMillis;
            labelState.lastPosition = cameraPosition;
            labelState.lastScale = uiScale;
            // Both lists are rebuilt from scratch every processed frame.
            labelLines.clear();
            iconPlacements.clear();
            for (Map.Entry entry : (Set<Map.Entry>) labelState.getPins().entrySet()) {
                Object key = entry.getKey();
                double targetScale = 0.0;
                String pinKey = (String) key;
                PinState pinState = (PinState) entry.getValue();
                SmoothedValue scaleSmoother = pinState.scaleSmoother;
                // Pins grow towards scale 1 and shrink towards 0 while they are being removed.
                if (!pinState.removing) {
                    targetScale = 1.0;
                }
                Long lastTime = (Long) scaleSmoother.lastTime;
                // Exponential smoothing with a 120 ms time constant: after 16 ms the factor is 1 -
                // exp(-0.133), about 0.125, so a scale of 0 moves to 0.125. On a pin's first frame
                // lastTime is null, so only the time is recorded.
                if (lastTime != null) {
                    double current = scaleSmoother.value;
                    scaleSmoother.value = (1.0 - Math.exp(-(timeMillis - lastTime) / 120.0)) * (targetScale - current) + current;
                }
                scaleSmoother.lastTime = timeMillis;
                // Once a removing pin has shrunk below 0.02, its renderable is destroyed, it
                // leaves the pin map and the removed handle is published.
                if (pinState.removing && (float) pinState.scaleSmoother.value < 0.02) {
                    pinState.renderable.destroy();
                    PinHandle removed = labelState.getPins().remove(pinKey);
                    labelState.removedPin.setValue(removed);
                }
            }
            // Label placement needs the camera elevation, so labels and lines are only produced
            // once it has been computed.
            if (cameraElevationDeg != null) {
                for (PinState pin : (Collection<PinState>) labelState.getPins().values()) {
                    PeakPin peak = pin.peak;
                    double cameraElevation = cameraElevationDeg;
                    float pinScale = ((Number) scaleState.getValue()).floatValue();
                    // The peak's direction from the camera is normalised and set to 500 units, so
                    // every label sits on the same sphere around the camera.
                    Vector3d direction = peak.position.minus(currentCameraPosition).normalized().times(500.0);
                    // The offset raises the direction's elevation, clamped to ±80 degrees unless
                    // the original angle is already beyond that: 10 + 5 gives 15, while 85 + 5 is
                    // held at 85.
                    if (peakHeightOffsetDeg != 0.0) {
                        double elevationAngle = direction.getElevationAngle();
                        direction = direction.withElevationAngle(kotlin.ranges.RangesKt.coerceIn(elevationAngle + peakHeightOffsetDeg,
                                Math.min(-80.0, elevationAngle), Math.max(80.0, elevationAngle)));
                    }
                    // Labels sit 1.5 degrees divided by the UI scale above the peak direction; if
                    // the camera elevation is not below that, the label is raised to the camera
                    // elevation. With scale 1, a peak at 2 degrees and a camera elevation of 10,
                    // the label goes to 10.
                    double labelElevation = 1.5 / pinScale + direction.getElevationAngle();
                    if (!(cameraElevation < labelElevation)) {
                        labelElevation = cameraElevation;
                    }
                    Double peakElevation = peak.elevation;
                    Number tipElevation;
                    // A tip point exists only when the peak's elevation plus the offset, capped at
                    // the label elevation, lies above the peak direction.
                    if (peakElevation != null) {
                        double offsetElevation = peakElevation + peakHeightOffsetDeg;
                        if (offsetElevation > labelElevation) {
                            offsetElevation = labelElevation;
                        }
                        tipElevation = offsetElevation;
                        if (!(offsetElevation > direction.getElevationAngle())) {
                            tipElevation = null;
                        }
                    } else {
                        tipElevation = null;
                    }
                    // Label, base and optional tip points all share one horizontal direction and
                    // differ only in elevation.
                    Point3f labelPoint = CoordinateConverterKt.toPoint3f(currentCameraPosition.plus(direction.withElevationAngle(labelElevation)));
                    Point3f basePoint = CoordinateConverterKt.toPoint3f(currentCameraPosition.plus(direction));
                    Point3f tipPoint;
                    if (tipElevation != null) {
                        tipPoint = CoordinateConverterKt.toPoint3f(currentCameraPosition.plus(direction.withElevationAngle(tipElevation.doubleValue())));
                    } else {
                        tipPoint = null;
                    }
                    // Visibility comes from the stored view-projection and is smoothed over time;
                    // multiplying by the scale smoother makes a pin fade out while it shrinks.
                    float visibility = viewProjector.project(labelPoint);
                    float alpha = pin.alphaSmoother.smooth(labelState.lastFrameTime, visibility) * (float) pin.scaleSmoother.value;
                    PinRenderable renderable = pin.renderable;
                    Vector3f labelVector = CoordinateConverter.toVector3f(labelPoint);
                    // lastPosition holds this frame's camera position, so the label turns towards
                    // the current camera.
                    Vector3f cameraVector = CoordinateConverter.toVector3f(labelState.lastPosition);
                    Point3f baseScale = PinDefaults.BASE_SCALE;
                    float toCameraX = cameraVector.x - labelVector.x;
                    float toCameraY = cameraVector.y - labelVector.y;
                    float toCameraZ = cameraVector.z - labelVector.z;
                    Vector3f toCamera = new Vector3f(toCameraX, toCameraY, toCameraZ).normalized();
                    Vector3f forwardAxis = new Vector3f(0.0F, 0.0F, -1.0F);
                    float flatX = toCamera.x;
                    float flatZ = toCamera.z;
                    Vector3f flatToCamera = new Vector3f(flatX, 0.0F, flatZ);
                    MutableQuaternion orientation;
                    // Turn the label towards the camera: yaw first, then tilt
                    if (flatToCamera.length() < 1e-06F) {
                        orientation = new MutableQuaternion();
                    } else {
                        // The cross product's y sign picks the turn direction around the vertical
                        // axis, since angleBetween returns an unsigned angle.
                        float sign = Math.signum(Vector3f.cross(forwardAxis, flatToCamera).y);
                        float yawAngle = Vector3f.angleBetween(forwardAxis, flatToCamera);
                        MutableQuaternion yaw = new MutableQuaternion();
                        // angleBetween yields degrees, converted here; the yaw quaternion is (0,
                        // sign·sin(θ/2), 0, cos(θ/2)), a rotation about the vertical axis.
                        double halfAngle = Math.toRadians(yawAngle) / 2.0;
                        double sin = Math.sin(halfAngle);
                        yaw.x = (float) (0.0F * sin);
                        yaw.y = (float) (sign * sin);
                        yaw.z = (float) (0.0F * sin);
                        yaw.w = (float) Math.cos(halfAngle);
                        yaw.normalize();
                        // The tilt rotates the yawed forward axis onto the exact direction to the
                        // camera.
                        Vector3f yawedForward = VectorRotation.rotate(forwardAxis, yaw);
                        MutableQuaternion tilt = MutableQuaternion.axisAngle(Vector3f.cross(yawedForward, toCamera).normalized(),
                                Vector3f.angleBetween(yawedForward, toCamera));
                        // The final rotation applies yaw, then tilt, then a fixed turn of 45 about
                        // the label's resulting facing axis, using the same angle units axisAngle
                        // receives from angleBetween.
                        orientation = QuaternionMath.multiply(MutableQuaternion.axisAngle(VectorRotation.rotate(forwardAxis,
                                QuaternionMath.multiply(tilt, yaw)), 45.0F), QuaternionMath.multiply(tilt, yaw));
                    }
                    float rotX = orientation.x;
                    float rotY = orientation.y;
                    float rotZ = orientation.z;
                    float rotW = orientation.w;
                    Quaternion4f rotation = new Quaternion4f(rotX, rotY, rotZ, rotW);
                    float lastScale = labelState.lastScale;
                    Point3f defaultScale = PinDefaults.BASE_SCALE;
                    // Pin size is divided by the UI scale; the result is also stored in pin.scale
                    // for the line lift below.
                    float sizeFactor = pin.peak.size / lastScale;
                    float scaleX = defaultScale.x * sizeFactor;
                    float scaleY = defaultScale.y * sizeFactor;
                    float scaleZ = defaultScale.z * sizeFactor;
                    renderable.setTransform(CoordinateConverter.composeTransform(labelPoint, rotation, pin.scale = new Point3f(scaleX, scaleY, scaleZ)));
                    // Alpha is quantised to 21 steps (0 to 20), and the view's alpha is only
                    // written when the step changes: 0.43 becomes step 9 and alpha 0.45.
                    int alphaStep = RoundingUtil.roundToInt(alpha * 20.0F);
                    if (alphaStep != pin.alphaStep) {
                        pin.alphaStep = alphaStep;
                        ((UnspecifiedMeasureSpecView) pin.holder.view).setAlpha(alphaStep / 20.0F);
                    }
                    boolean visible;
                    // A pin counts as visible only when its quantised alpha is above zero.
                    if (alphaStep > 0) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    renderable.visible = visible;
                    ModelInstance modelInstance = renderable.modelInstance;
                    if (modelInstance != null) {
                        int rootEntity = modelInstance.getRootEntity();
                        RenderableManager renderableManager = renderable.engine.getRenderableManager();
                        int instance = renderableManager.getInstance(rootEntity);
                        // An instance of 0 means the entity has no renderable component; otherwise
                        // all layers are switched on or off with visibility.
                        if (instance != 0) {
                            renderableManager.setLayerMask(instance, 255, visible ? 255 : 0);
                        }
                    }
                    // Runs while alwaysOnTop is set and for one more frame after it clears, so
                    // depth culling gets restored once before the flag stops the work.
                    boolean alwaysOnTop = labelState.alwaysOnTop;
                    if (alwaysOnTop || pin.depthCullingDisabled) {
                        pin.depthCullingDisabled = alwaysOnTop;
                        ModelInstance cullingInstance = renderable.modelInstance;
                        if (cullingInstance != null) {
                            ArrayList materials = cullingInstance.materialInstances;
                            int size = materials.size();
                            for (int index = 0; index < size; index++) {
                                MaterialInstance material;
                                // The index is checked against the current list size before each
                                // read.
                                if (index < materials.size()) {
                                    material = (MaterialInstance) materials.get(index);
                                } else {
                                    material = null;
                                }
                                // Only materials in the wrong state are changed: depth culling is
                                // turned off while alwaysOnTop is set and back on when it is not.
                                if (material != null && material.isDepthCullingEnabled() == alwaysOnTop) {
                                    material.setDepthCulling(!alwaysOnTop);
                                }
                            }
                        }
                    }
                    // Fully transparent pins add no line or icon.
                    if (alpha > 0.0F) {
                        // The line's top is moved away from the base by 8% of the pin's height so
                        // it ends past the label point.
                        float lift = pin.scale.y * 0.08F;
                        float offsetX = labelPoint.x - basePoint.x;
                        float offsetY = labelPoint.y - basePoint.y;
                        float offsetZ = labelPoint.z - basePoint.z;
                        float inverseLength = 1.0F / (float) Math.sqrt(offsetZ * offsetZ + (offsetY * offsetY + offsetX * offsetX));
                        float liftedX = labelPoint.x + offsetX * inverseLength * lift;
                        float liftedY = labelPoint.y + offsetY * inverseLength * lift;
                        float liftedZ = labelPoint.z + offsetZ * inverseLength * lift;
                        Point3f liftedLabel = new Point3f(liftedX, liftedY, liftedZ);
                        labelLines.add(new LabelLine(liftedLabel, basePoint, alpha, tipPoint));
                        // Icons of peaks that have a tip are drawn at 60% of the label's alpha.
                        float iconFactor = tipPoint != null ? 0.6F : 1.0F;
                        iconPlacements.add(new IconPlacement(basePoint, iconFactor * alpha));
                    }
                }
            }
            // Every pin in the flow also gets an icon, using its own per-key alpha smoother; this
            // runs even before the camera elevation exists.
            for (PeakPin peakPin : (List<PeakPin>) this.$pinsFlow.getValue()) {
                Point3f pinPoint = CoordinateConverterKt.toPoint3f(currentCameraPosition.plus(
                        PinGeometry.directionTo(peakPin, currentCameraPosition, peakHeightOffsetDeg)));
                String pinKey = peakPin.meta.key;
                Double pinElevation = peakPin.elevation;
                int hasTip;
                // hasTip mirrors the label pass: the peak's elevation plus the offset must lie
                // above its offset direction, which dims the icon to 60%.
                if (pinElevation != null && pinElevation + peakHeightOffsetDeg
                        > PinGeometry.directionTo(peakPin, currentCameraPosition, peakHeightOffsetDeg).getElevationAngle()) {
                    hasTip = 1;
                } else {
                    hasTip = 0;
                }
                float visibility = viewProjector.project(pinPoint);
                HashMap keyAlphas = labelState.keyAlphas;
                // Alpha smoothers are created lazily per pin key and kept in keyAlphas across
                // frames.
                Object smoother = keyAlphas.get(pinKey);
                if (smoother == null) {
                    smoother = new SmoothedAlpha();
                    keyAlphas.put(pinKey, smoother);
                }
                float smoothedAlpha = ((SmoothedAlpha) smoother).smooth(labelState.lastFrameTime, visibility);
                Point3f baseScale = PinDefaults.BASE_SCALE;
                float iconAlpha = (hasTip != 0 ? 0.6F : 1.0F) * smoothedAlpha;
                if (iconAlpha > 0.0F) {
                    iconPlacements.add(new IconPlacement(pinPoint, iconAlpha));
                }
            }
            // The line and icon groups are placed at the camera position, and their meshes are
            // filled relative to it.
            LabelGroup labelGroup = labelState.labelGroup;
            Point3f lastPosition = labelState.lastPosition;
            GroupNode labelNode = labelGroup.node;
            labelNode.setPosition(lastPosition);
            labelNode.setVisible(!labelLines.isEmpty());
            MeshBuilder lineMesh = labelGroup.meshBuilder;
            // Lines with a tip need two segments
            int itemCount = 0;
            for (LabelLine line : (ArrayList<LabelLine>) labelLines) {
                // Three lines with one tip need 1 + 1 + 2 = 4 items.
                itemCount += line.tip == null ? 1 : 2;
            }
            lineMesh.rebuild(itemCount, new LabelMeshFiller(labelLines, labelGroup, lastPosition));
            IconGroup iconGroup = labelState.iconGroup;
            Point3f iconPosition = labelState.lastPosition;
            GroupNode iconNode = (GroupNode) iconGroup.node;
            iconNode.setPosition(iconPosition);
            IconLayer frontLayer = (IconLayer) iconGroup.frontLayer;
            // Front and back icon layers are rebuilt from the same placements.
            frontLayer.meshBuilder.rebuild(iconPlacements.size(), new IconMeshFiller(iconPlacements, iconPosition, frontLayer, (byte) 3));
            IconLayer backLayer = (IconLayer) iconGroup.backLayer;
            backLayer.meshBuilder.rebuild(iconPlacements.size(), new IconMeshFiller(iconPlacements, iconPosition, backLayer, (byte) 3));
            iconNode.setVisible(!iconPlacements.isEmpty());
            Point3f targetPosition = PoseConverter.toPosition(output);
            State targetOrientationState = this.$targetOrientationFlow;
            Quaternion targetOrientation = (Quaternion) targetOrientationState.getValue();
            // The target filter gets the target orientation plus the pitch offset; the orientation
            // filter below gets the same orientation with no offset.
            this.$targetFilter.update(targetPosition, targetOrientation, peakHeightOffsetDeg);
            Point3f orientationPosition = PoseConverter.toPosition(output);
            Quaternion filterOrientation = (Quaternion) targetOrientationState.getValue();
            this.$orientationFilter.update(orientationPosition, filterOrientation, 0.0);
            Point3f elevationPosition = PoseConverter.toPosition(output);
            Quaternion elevationOrientation = (Quaternion) this.$orientationFlow.getValue();
            // The elevation filter uses the separate orientation flow together with the pitch
            // offset.
            this.$elevationFilter.update(elevationPosition, elevationOrientation, peakHeightOffsetDeg);
            MutableState initializedState = this.$initializedFlow;
            // Written only when still false, so it flips once on the first processed frame.
            if (!(Boolean) initializedState.getValue()) {
                initializedState.setValue(Boolean.TRUE);
            }
            // Screen-space quads are built only when that feature is on and a camera view exists.
            if (this.$uiLodEnabled) {
                CameraView overlayView = (CameraView) cameraViewState.getValue();
                if (overlayView != null) {
                    CameraNode overlayCameraNode = overlayView.getCameraNode();
                    Matrix4f overlayProjection = overlayCameraNode.getProjectionMatrix();
                    Camera overlayCamera = overlayCameraNode.getCamera();
                    float[] overlayViewValues = new float[16];
                    overlayCamera.getViewMatrix(overlayViewValues);
                    // A fresh view-projection is built here from the same camera.
                    Matrix4f overlayViewProjection = overlayProjection.multiply(CoordinateConverter.toMatrix(overlayViewValues));
                    Iterable pinStates = (Iterable) labelState.getPins().values();
                    ArrayList quads = new ArrayList<>();
                    for (PinState pin : (Iterable<PinState>) pinStates) {
                        CollisionShape collisionShape = pin.renderable.collisionShape;
                        Box box;
                        if (collisionShape != null) {
                            box = collisionShape.box;
                        } else {
                            box = null;
                        }
                        // Pins without a collision box contribute no quad.
                        if (box == null) {
                            box = null;
                        }
                        ArrayList corners;
                        // The labeled block leaves corners filled only when all four corners
                        // project; any other exit falls through and sets corners to null.
                        projection: {
                            if (box != null) {
                                // The four corners lie on the box's x-y face at the centre's z;
                                // the box's z size is not used.
                                Point3f[] cornerPoints = new Point3f[4];
                                Vector3f boxSize = (Vector3f) box.size;
                                Vector3f boxCenter = (Vector3f) box.center;
                                float centerX = new Vector3f(boxCenter).x;
                                float centerY = new Vector3f(boxCenter).y;
                                float centerZ = new Vector3f(boxCenter).z;
                                float sizeX = new Vector3f(boxSize).x;
                                float sizeY = new Vector3f(boxSize).y;
                                new Vector3f(boxSize);
                                Matrix4f modelMatrix = pin.renderable.getTransformMatrix();
                                float viewWidth = overlayView.getWidth();
                                float viewHeight = overlayView.getHeight();
                                float halfSizeX = sizeX / 2.0F;
                                float halfSizeY = sizeY / 2.0F;
                                float left = centerX - halfSizeX;
                                float bottom = centerY - halfSizeY;
                                cornerPoints[0] = new Point3f(left, bottom, centerZ);
                                float right = centerX + halfSizeX;
                                cornerPoints[1] = new Point3f(right, bottom, centerZ);
                                float top = centerY + halfSizeY;
                                cornerPoints[2] = new Point3f(right, top, centerZ);
                                cornerPoints[3] = new Point3f(left, top, centerZ);
                                Iterable cornerList = ArrayUtils.listOf(cornerPoints);
                                int capacity = CollectionUtils.sizeOrDefault(cornerList, 10);
                                corners = new ArrayList<>(capacity);
                                Iterator cornerIterator = cornerList.iterator();
                                while (true) {
                                    if (!cornerIterator.hasNext()) {
                                        break projection;
                                    }
                                    Point3f corner = (Point3f) cornerIterator.next();
                                    // Each corner goes through the pin's model transform and then
                                    // the view-projection.
                                    Point4f clip = overlayViewProjection.transform(modelMatrix.transform(new Point4f(corner, 1.0F)));
                                    float clipW = clip.w;
                                    // A corner behind the camera cannot be projected
                                    if (clipW <= 1e-06F) {
                                        // This break leaves the loop and drops the whole quad, not
                                        // just the corner.
                                        break;
                                    }
                                    float cornerNdcX = clip.x / clipW;
                                    float cornerNdcY = clip.y / clipW;
                                    // NDC is mapped to pixels with y flipped so the top is 0: on a
                                    // 1080 by 1920 view, NDC (0, 0) becomes (540, 960) and (1, 1)
                                    // becomes (1080, 0).
                                    corners.add(new Point2f((cornerNdcX + 1.0F) / 2.0F * viewWidth,
                                            (1.0F - (cornerNdcY + 1.0F) / 2.0F) * viewHeight));
                                }
                            }
                            corners = null;
                        }
                        if (corners != null) {
                            quads.add(corners);
                        }
                    }
                    // The new list replaces the previous one every frame, even when it is empty.
                    this.$uiLodFlow.setValue(quads);
                }
            }
        }
        // Kotlin's Unit, as the function interface requires.
        return Unit.INSTANCE;
    }
}
