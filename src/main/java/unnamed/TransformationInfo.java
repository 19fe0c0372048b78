/*
 * Immutable holder of a crop rectangle, a rotation in degrees, a target rotation, two flags and a
 * sensor-to-buffer matrix. Equality, hashing and the text form all cover the same six fields, so
 * equal values hash alike.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo {

    public final Rect mCropRect;
    public final boolean mHasCameraTransform;
    public final boolean mIsMirroring;

    public final Matrix mSensorToBufferTransform;
    public final int mTargetRotation;
    public final int mTargetRotationDegrees;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform, Matrix sensorToBufferTransform, boolean isMirroring) {
        // Only the crop rectangle is checked for null; equals and hashCode also call into the
        // matrix, so the matrix must be non-null as well.
        if (cropRect == null) {
            throw new NullPointerException("Null getCropRect");
        }
        this.mCropRect = cropRect;
        // The rotationDegrees argument is stored in mTargetRotationDegrees and printed as
        // getRotationDegrees.
        this.mTargetRotationDegrees = rotationDegrees;
        this.mTargetRotation = targetRotation;
        this.mHasCameraTransform = hasCameraTransform;
        this.mSensorToBufferTransform = sensorToBufferTransform;
        this.mIsMirroring = isMirroring;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise the object must be a
        // TransformationInfo with all six fields equal, with Rect and Matrix compared by value.
        if (obj != this) {
            if (obj instanceof TransformationInfo) {
                TransformationInfo transformationInfo = (TransformationInfo) obj;
                if (this.mCropRect.equals(transformationInfo.mCropRect) && this.mTargetRotationDegrees == transformationInfo.mTargetRotationDegrees && this.mTargetRotation == transformationInfo.mTargetRotation && this.mHasCameraTransform == transformationInfo.mHasCameraTransform && this.mSensorToBufferTransform.equals(transformationInfo.mSensorToBufferTransform) && this.mIsMirroring == transformationInfo.mIsMirroring) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the next field into the running value and multiplies by 1000003. Booleans
        // contribute 1231 for true and 1237 for false, as Boolean.hashCode does.
        return ((((((((((this.mCropRect.hashCode() ^ 1000003) * 1000003) ^ this.mTargetRotationDegrees) * 1000003) ^ this.mTargetRotation) * 1000003) ^ (this.mHasCameraTransform ? 1231 : 1237)) * 1000003) ^ this.mSensorToBufferTransform.hashCode()) * 1000003) ^ (this.mIsMirroring ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("TransformationInfo{getCropRect=");
        r.append(this.mCropRect);
        r.append(", getRotationDegrees=");
        r.append(this.mTargetRotationDegrees);
        r.append(", getTargetRotation=");
        r.append(this.mTargetRotation);
        r.append(", hasCameraTransform=");
        r.append(this.mHasCameraTransform);
        r.append(", getSensorToBufferTransform=");
        r.append(this.mSensorToBufferTransform);
        r.append(", isMirroring=");
        return BooleanBuilderUtils.appendEnd(r, this.mIsMirroring, "}");
    }
}
