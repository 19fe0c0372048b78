/*
 * Holds one animation per transform property and composes their current values into a single
 * android.graphics.Matrix. The Layer constructor creates animations for the properties the layer
 * has. addAnimations hands them to a host, updateAnimations attaches a listener to each, and
 * getMatrix or getMatrixForProgress reads their current values. addValueCallback fills in missing
 * properties later with callback animations. The second constructor stores Compose-style drag
 * state in the same fields, read by getCurrentState, getOffset, getOffsetAt and animateTo.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.PointF
import androidx.compose.runtime.MutableState
import java.util.Collections
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan
import org.maplibre.android.style.layers.Layer

/**
 * Fields are typed Any? because each constructor stores different objects in them, and each reader
 * casts to what its own constructor stored. Layer-side methods on a drag-built instance, or the
 * reverse, fail those casts.
 */
class AnimatableTransform {
    /**
     * Layer path: one Matrix reused and reset by each getMatrix call, so the returned object is
     * overwritten by the next call. Drag path: ends as the confirmValueChange predicate.
     */
    @JvmField
    var matrix: Any? = null
    /**
     * In the drag path this is the PriorityMutex that animateTo runs its mutation under.
     */
    @JvmField
    var anchorPoint: Any? = null
    @JvmField
    var position: Any? = null
    /**
     * In the drag path, a mutable state that animateTo sets to the target together with position.
     */
    @JvmField
    var scale: Any? = null
    /**
     * In the drag path, a mutable state that animateTo clears to null after each in-range
     * mutation.
     */
    @JvmField
    var rotation: Any? = null
    /**
     * Null means no skew; wherever skew is created, the three skew matrices and the value buffer
     * are created with it.
     */
    @JvmField
    var skew: Any? = null
    @JvmField
    var rotationMatrix: Any? = null
    @JvmField
    var skewMatrix: Any? = null
    @JvmField
    var skewAxisMatrix: Any? = null
    /**
     * Nine-slot scratch buffer that is zeroed and refilled for each of the three skew matrices.
     */
    @JvmField
    var matrixValuesGoal: Any? = null
    /**
     * Degrees of the skew axis. In the drag path, a FloatState where NaN means the offset has not
     * been set yet.
     */
    @JvmField
    var skewAngle: Any? = null
    /**
     * In the drag path, holds the RangeModel returned by getCurrentState.
     */
    @JvmField
    var opacity: Any? = null
    @JvmField
    var startOpacity: Any? = null
    @JvmField
    var endOpacity: Any? = null

    /**
     * Properties the layer lacks stay null, and getMatrix skips null ones.
     */
    constructor(layer: Layer) {
        matrix = Matrix()
        anchorPoint = layer.anchorPoint?.createAnimation()
        position = layer.position?.createAnimation()
        scale = layer.scale?.createAnimation()
        rotation = layer.rotation?.createAnimation()
        skew = layer.skew?.createAnimation() as FloatAnimation?
        if (skew != null) {
            rotationMatrix = Matrix()
            skewMatrix = Matrix()
            skewAxisMatrix = Matrix()
            matrixValuesGoal = FloatArray(matrixValues)
        } else {
            rotationMatrix = null
            skewMatrix = null
            skewAxisMatrix = null
            matrixValuesGoal = null
        }

        skewAngle = layer.skewAngle?.createAnimation() as FloatAnimation?
        opacity = layer.opacity?.createAnimation()
        startOpacity = layer.startOpacity?.createAnimation()
        endOpacity = layer.endOpacity?.createAnimation()
    }

    constructor(
        initialValue: DragValue,
        confirmValueChange: (Any?) -> Boolean,
    ) {
        // Overwritten by confirmValueChange at the end of the constructor, so animateTo calls the
        // predicate.
        matrix = SharedLambda(18)
        anchorPoint = PriorityMutex()
        position = StateFactory.mutableState(initialValue)
        scale = StateFactory.mutableState(initialValue)
        skew = DerivedStateFactory.derived(StateLambda(this, 0))
        // NaN marks an unset offset: getOffset reports it, and getOffsetAt treats it as 0.
        skewAngle = FloatState(Float.NaN)
        IntBox(0)
        SnapshotRegistry.current().sync()
        startOpacity = FloatState(0.0f)
        rotation = StateFactory.mutableState(null)
        // Starts with an empty anchor set and no positions.
        opacity = StateFactory.mutableState(AnchorSet(EmptyValues.INSTANCE, FloatArray(0)))
        endOpacity = StateDragScope(this)
        matrix = confirmValueChange
    }

    /**
     * Null entries are passed to the host unchanged, unlike updateAnimations, which skips them.
     */
    fun addAnimations(layer: AnimationHost) {
        layer.addAnimation(opacity as PropertyAnimation<*, *>?)
        layer.addAnimation(startOpacity as PropertyAnimation<*, *>?)
        layer.addAnimation(endOpacity as PropertyAnimation<*, *>?)
        layer.addAnimation(anchorPoint as PropertyAnimation<*, *>?)
        layer.addAnimation(position as PropertyAnimation<*, *>?)
        layer.addAnimation(scale as PropertyAnimation<*, *>?)
        layer.addAnimation(rotation as PropertyAnimation<*, *>?)
        layer.addAnimation(skew as FloatAnimation?)
        layer.addAnimation(skewAngle as FloatAnimation?)
    }

    fun updateAnimations(listener: AnimationListener) {
        val opacity = opacity as PropertyAnimation<*, *>?
        if (opacity != null) {
            opacity.addUpdateListener(listener)
        }
        val startOpacity = startOpacity as PropertyAnimation<*, *>?
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener)
        }
        val endOpacity = endOpacity as PropertyAnimation<*, *>?
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener)
        }
        val anchorPoint = anchorPoint as PropertyAnimation<*, *>?
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener)
        }
        val position = position as PropertyAnimation<*, *>?
        if (position != null) {
            position.addUpdateListener(listener)
        }
        val scale = scale as PropertyAnimation<*, *>?
        if (scale != null) {
            scale.addUpdateListener(listener)
        }
        val rotation = rotation as PropertyAnimation<*, *>?
        if (rotation != null) {
            rotation.addUpdateListener(listener)
        }
        val skew = skew as FloatAnimation?
        if (skew != null) {
            skew.addUpdateListener(listener)
        }
        val skewAngle = skewAngle as FloatAnimation?
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener)
        }
    }

    /**
     * Each step pre-multiplies, so a point goes through the steps in reverse order: it is moved by
     * minus the anchor, then scaled, skewed, rotated and finally moved by the position.
     */
    fun getMatrix(): Matrix {
        val rotationMatrix = rotationMatrix as Matrix?
        val skewAxisMatrix = skewAxisMatrix as Matrix?
        val skewMatrix = skewMatrix as Matrix?
        val matrixValues = matrixValuesGoal as FloatArray?
        val matrix = matrix as Matrix

        // Resetting first keeps values from the previous call from building up.
        matrix.reset()

        // A zero offset is skipped because translating by it changes nothing.
        val position = (position as PropertyAnimation<*, *>?)?.currentValue() as PointF?
        if (position != null && (position.x != 0f || position.y != 0f)) {
            matrix.preTranslate(position.x, position.y)
        }

        val rotation = rotation as PropertyAnimation<*, *>?
        if (rotation != null) {
            // A callback-driven rotation returns a boxed Float from currentValue; a keyframed one
            // is read through floatValue.
            val rotationValue = if (rotation is CallbackAnimation) {
                rotation.currentValue() as Float
            } else {
                (rotation as FloatAnimation).floatValue()
            }
            if (rotationValue != 0f) {
                matrix.preRotate(rotationValue)
            }
        }

        // Skew is built as rotate-into-axis, shear, then rotate back, with axis angle theta = 90 -
        // skewAngle. With no skewAngle the cos/sin pair 0/1 matches skewAngle 0, since theta is
        // then 90°.
        val skew = skew as FloatAnimation?
        if (skew != null) {
            val skewAngle = skewAngle as FloatAnimation?
            val cosAngle =
                if (skewAngle == null) 0f else cos(
                    Math.toRadians((-skewAngle.floatValue() + 90.0f).toDouble()),
                ).toFloat()
            val sinAngle =
                if (skewAngle == null) 1f else sin(
                    Math.toRadians((-skewAngle.floatValue() + 90.0f).toDouble()),
                ).toFloat()
            // For example, a skew of 45° gives tan 1, so y is sheared by exactly x.
            var tan = tan(Math.toRadians(skew.floatValue().toDouble())).toFloat()
            resetSkewMatrix()
            // Slots follow the android.graphics.Matrix value layout; this row-major [cos, sin, 0;
            // -sin, cos, 0; 0, 0, 1] is the rotation into the skew axis.
            matrixValues!![MATRIX_INDEX_SCALE_X] = cosAngle
            matrixValues[MATRIX_INDEX_SKEW_X] = sinAngle
            matrixValues[MATRIX_INDEX_SKEW_Y] = -sinAngle
            matrixValues[MATRIX_INDEX_SCALE_Y] = cosAngle
            matrixValues[MATRIX_INDEX_PERSP_2] = 1f
            rotationMatrix!!.setValues(matrixValues)

            // Shear matrix [1, 0, 0; tan, 1, 0; 0, 0, 1], which adds tan·x to y.
            resetSkewMatrix()
            matrixValues[MATRIX_INDEX_SCALE_X] = 1f
            matrixValues[MATRIX_INDEX_SKEW_Y] = tan
            matrixValues[MATRIX_INDEX_SCALE_Y] = 1f
            matrixValues[MATRIX_INDEX_PERSP_2] = 1f
            skewMatrix!!.setValues(matrixValues)

            // Transpose of the first matrix, which rotates back out of the skew axis.
            resetSkewMatrix()
            matrixValues[MATRIX_INDEX_SCALE_X] = cosAngle
            matrixValues[MATRIX_INDEX_SKEW_X] = -sinAngle
            matrixValues[MATRIX_INDEX_SKEW_Y] = sinAngle
            matrixValues[MATRIX_INDEX_SCALE_Y] = cosAngle
            matrixValues[MATRIX_INDEX_PERSP_2] = 1f
            skewAxisMatrix!!.setValues(matrixValues)

            // preConcat mutates skewMatrix and skewAxisMatrix in place, which is harmless because
            // both are rebuilt on every call; the product applies rotation, then shear, then the
            // inverse rotation.
            skewMatrix.preConcat(rotationMatrix)
            skewAxisMatrix.preConcat(skewMatrix)
            matrix.preConcat(skewAxisMatrix)
        }

        val scale = scale as PropertyAnimation<*, *>?
        if (scale != null) {
            // Identity scale is skipped since it changes nothing.
            val scaleValue = scale.currentValue() as ScaleFactor
            if (scaleValue.scaleX != 1.0f || scaleValue.scaleY != 1.0f) {
                matrix.preScale(scaleValue.scaleX, scaleValue.scaleY)
            }
        }

        // Moving by minus the anchor puts the anchor at the origin, so scale, skew and rotation
        // pivot around it.
        val anchorPoint = (anchorPoint as PropertyAnimation<*, *>?)?.currentValue() as PointF?
        if (anchorPoint != null && (anchorPoint.x != 0f || anchorPoint.y != 0f)) {
            matrix.preTranslate(-anchorPoint.x, -anchorPoint.y)
        }

        return matrix
    }

    /**
     * Returns the position, scale and rotation transform applied to the given progress.
     */
    fun getMatrixForProgress(floatProgress: Float): Matrix {
        // Interpolates from identity: translation and rotation grow linearly with progress and
        // scale grows as scale^progress. For example, at progress 0.5, position (10, 20) gives (5,
        // 10) and scale 4 gives 2. Skew and opacity are ignored, and the shared matrix that
        // getMatrix returns is overwritten.
        val matrix = matrix as Matrix
        val progress = floatProgress.toDouble()
        val position = (position as PropertyAnimation<*, *>?)?.currentValue() as PointF?
        val scale = (scale as PropertyAnimation<*, *>?)?.currentValue() as ScaleFactor?
        matrix.reset()
        if (position != null) {
            matrix.preTranslate(position.x * floatProgress, position.y * floatProgress)
        }
        if (scale != null) {
            val scaleX = scale.scaleX
            val scaleY = scale.scaleY
            matrix.preScale(
                scaleX.toDouble().pow(progress).toFloat(),
                scaleY.toDouble().pow(progress).toFloat(),
            )
        }
        val rotationAnimation = rotation as PropertyAnimation<*, *>?
        if (rotationAnimation != null) {
            // Rotation pivots on the anchor point, or on the origin when there is no anchor.
            val rotation = rotationAnimation.currentValue() as Float
            val anchorPoint = (anchorPoint as PropertyAnimation<*, *>?)?.currentValue() as PointF?
            matrix.preRotate(
                rotation * floatProgress,
                anchorPoint?.x ?: 0f,
                anchorPoint?.y ?: 0f,
            )
        }

        return matrix
    }

    /**
     * True only for an instance built from a Layer that had skew, or given a skew callback.
     */
    fun hasAllAnimators(): Boolean =
        rotationMatrix != null &&
            skewMatrix != null &&
            skewAxisMatrix != null &&
            matrixValuesGoal != null

    /**
     * Drag path only: opacity must hold a MutableState of a RangeModel.
     */
    fun getCurrentState(): RangeModel = (opacity as MutableState).getValue() as RangeModel

    /**
     * Adds the amount to the current offset and clamps it to the current range. For example, an
     * unset offset, amount 30 and range 0..20 give 20.
     */
    fun getOffsetAt(normalizedAmount: Float): Float {
        val offset = skewAngle as FloatState
        return MathUtils.clamp(
            (if (offset.read().isNaN()) 0f else offset.read()) + normalizedAmount,
            getCurrentState().getMinValue(),
            getCurrentState().getMaxValue(),
        )
    }

    fun getOffset(): Float {
        val offset = skewAngle as FloatState
        // Reports the error but still returns NaN rather than throwing here.
        if (offset.read().isNaN()) {
            ErrorReporter.reportIllegalState("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offset.read()
    }

    /**
     * An in-range target is reached through a mutation under the mutex at the given priority.
     * Otherwise, if the predicate accepts the target, scale and position are set to it directly; a
     * rejected target changes nothing.
     */
    suspend fun animateTo(
        index: Any?,
        reason: InteractionMode,
        animator: DecayAnimationCoroutine<Float>,
    ) {
        val estimatedPageChange = rotation as MutableState?
        val stateModel = getCurrentState()
        if (stateModel.isInRange(index)) {
            try {
                (anchorPoint as PriorityMutex).mutate(reason, MutateBlock(1, null, this, index, animator))
            } finally {
                // Runs even if the mutation throws, so the rotation state is always cleared.
                estimatedPageChange!!.setValue(null)
            }
        } else if ((matrix as (Any?) -> Boolean).invoke(index)) {
            (scale as MutableState).setValue(index)
            (position as MutableState).setValue(index)
        }
    }

    /**
     * Applies the value callback to the animation of the given property.
     * @return Whether the property is handled by this transform.
     */
    fun addValueCallback(callback: ValueCallback?, property: Any?): Boolean {
        // Properties are compared by identity (===), so callers must pass the same constant
        // objects.
        if (property === AnimationProperty.ANCHOR_POINT) {
            // A missing property gets a callback animation with a default starting value, so
            // getMatrix picks it up from then on.
            if (anchorPoint == null) {
                anchorPoint = CallbackAnimation(callback, PointF())
            } else {
                (anchorPoint as PropertyAnimation<*, *>).setValueCallback(callback)
            }
            return true
        }
        if (property === AnimationProperty.POSITION) {
            if (position == null) {
                position = CallbackAnimation(callback, PointF())
            } else {
                (position as PropertyAnimation<*, *>).setValueCallback(callback)
            }
            return true
        }
        // Split x and y callbacks apply only to a SplitPointAnimation; for any other position
        // these checks fail and the call returns false.
        if (property === AnimationProperty.POSITION_X && position is SplitPointAnimation) {
            (position as SplitPointAnimation).xCallback = callback
            return true
        }
        if (property === AnimationProperty.POSITION_Y && position is SplitPointAnimation) {
            (position as SplitPointAnimation).yCallback = callback
            return true
        }
        if (property === AnimationProperty.SCALE) {
            if (scale == null) {
                scale = CallbackAnimation(callback, ScaleFactor())
            } else {
                (scale as PropertyAnimation<*, *>).setValueCallback(callback)
            }
            return true
        }
        if (property === AnimationProperty.ROTATION) {
            if (rotation == null) {
                rotation = CallbackAnimation(callback, 0.0f)
            } else {
                (rotation as PropertyAnimation<*, *>).setValueCallback(callback)
            }
            return true
        }
        if (property === Integer.valueOf(3)) {
            if (opacity == null) {
                // Opacity starts at Int 100, while start and end opacity start at Float 100f.
                opacity = CallbackAnimation(callback, 100)
            } else {
                (opacity as PropertyAnimation<*, *>).setValueCallback(callback)
            }
            return true
        }
        if (property === AnimationProperty.START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = CallbackAnimation(callback, 100f)
            } else {
                (startOpacity as PropertyAnimation<*, *>).setValueCallback(callback)
            }
            return true
        }
        if (property === AnimationProperty.END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = CallbackAnimation(callback, 100f)
            } else {
                (endOpacity as PropertyAnimation<*, *>).setValueCallback(callback)
            }
            return true
        }
        if (property === AnimationProperty.SKEW) {
            // Creating skew here also allocates the matrices and buffer, so the !! reads in
            // getMatrix hold.
            if (skew == null) {
                skew = FloatAnimation(Collections.singletonList(ValueFrame(0.0f)))
                rotationMatrix = Matrix()
                skewMatrix = Matrix()
                skewAxisMatrix = Matrix()
                matrixValuesGoal = FloatArray(matrixValues)
            }
            (skew as FloatAnimation).setValueCallback(callback)
            return true
        }
        // Any other property returns false and leaves every field untouched.
        if (property !== AnimationProperty.SKEW_ANGLE) {
            return false
        }
        // The skew angle needs no matrices of its own, because getMatrix reads it only inside the
        // skew branch.
        if (skewAngle == null) {
            skewAngle = FloatAnimation(Collections.singletonList(ValueFrame(0.0f)))
        }
        (skewAngle as FloatAnimation).setValueCallback(callback)
        return true
    }

    /**
     * Zeroes all nine slots so that each setValues carries only the slots written after it. This
     * requires skew to exist, since the buffer is null otherwise.
     */
    fun resetSkewMatrix() {
        for (i in 0 until matrixValues) {
            (matrixValuesGoal as FloatArray)[i] = 0.0f
        }
    }
}

/**
 * Number of values within the skew matrices.
 */
private const val matrixValues = 9

/**
 * Indices into the nine-value row-major array used by android.graphics.Matrix getValues and
 * setValues.
 */
const val MATRIX_INDEX_SKEW_X = 1
const val MATRIX_INDEX_SKEW_Y = 3
val MATRIX_INDEX_PERSP_2 = 8
const val MATRIX_INDEX_SCALE_X = 0
const val MATRIX_INDEX_SCALE_Y = 4
