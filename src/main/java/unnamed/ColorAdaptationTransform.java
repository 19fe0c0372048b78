/*
 * Builds one 3x3 matrix in the constructor that takes linear source RGB to linear target RGB, then
 * applies it in transformColor between the source's linearizing transfer function and the target's
 * encoding one. When the white points match, the matrix is the target inverse times the source
 * transform. Otherwise each side whose white differs from the reference white is first adapted
 * with the Bradford matrix toward one fixed XYZ white, so both sides meet there before being
 * combined. The matrix is stored column-major, as the indexing in transformColor shows.
 */
package unnamed;

// Converts colors between two RGB color spaces, adapting the white points when they differ.
public final class ColorAdaptationTransform extends ColorTransform {

    public final ColorSpace3 source;
    public final ColorSpace3 target;
    public final float[] adaptationMatrix;

    public ColorAdaptationTransform(ColorSpace3 source, ColorSpace3 target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] bradford = (float[]) InstanceHolder.bradford.value;
        WhitePoint sourceWhite = source.whitePoint;
        float[] sourceTransform = source.transform;
        WhitePoint targetWhite = target.whitePoint;
        float[] targetInverse = target.inverseTransform;
        float[] matrix;
        // With equal white points no adaptation is needed: source.transform takes source RGB to
        // XYZ and the target inverse takes it back out to target RGB.
        if (MatrixMath.isSame(sourceWhite, targetWhite)) {
            matrix = MatrixMath.multiply(targetInverse, sourceTransform);
        } else {
            float[] sourceXyz = sourceWhite.toXyz();
            float[] targetXyz = targetWhite.toXyz();
            WhitePoint referenceWhite = BitmapUtils.referenceWhitePoint;
            float[] adaptedSource;
            // A side already at the reference white skips adaptation and reuses its own matrix as
            // is.
            if (!MatrixMath.isSame(sourceWhite, referenceWhite)) {
                adaptedSource = MatrixMath.chromaticAdaptation(bradford, sourceXyz,
                        new float[]{0.964212F, 1.0F, 0.825188F});
                // Adaptation comes after the source transform, so RGB goes to XYZ under the source
                // white and then to XYZ under the fixed white.
                adaptedSource = MatrixMath.multiply(adaptedSource, sourceTransform);
            } else {
                adaptedSource = sourceTransform;
            }
            float[] adaptedTarget;
            if (!MatrixMath.isSame(targetWhite, referenceWhite)) {
                adaptedTarget = MatrixMath.chromaticAdaptation(bradford, targetXyz,
                        new float[]{0.964212F, 1.0F, 0.825188F});
                // The target side is composed from target.transform first and only then inverted,
                // so the result maps from the shared white's XYZ back to target RGB; the
                // precomputed inverse cannot be used once adaptation is involved.
                adaptedTarget = MatrixMath.inverse(MatrixMath.multiply(adaptedTarget, target.transform));
            } else {
                adaptedTarget = targetInverse;
            }
            // The source side is the right operand, so it is applied to a color first and the
            // target side last.
            matrix = MatrixMath.multiply(adaptedTarget, adaptedSource);
        }
        this.adaptationMatrix = matrix;
    }

    @Override
    public final long transformColor(long c) {
        float red = ColorLongs.red(c);
        float green = ColorLongs.green(c);
        float blue = ColorLongs.blue(c);
        // Alpha bypasses both transfer functions and the matrix and is passed through unchanged.
        float alpha = ColorLongs.alpha(c);
        TransferFunction sourceTransfer = source.toLinear;
        float srcR = (float) sourceTransfer.apply(red);
        float srcG = (float) sourceTransfer.apply(green);
        float srcB = (float) sourceTransfer.apply(blue);
        float[] adaptMatrix = adaptationMatrix;
        // Matrix multiplication: (x', y', z') = M * (srcR, srcG, srcB)
        float dstX = adaptMatrix[0] * srcR;
        float dstXMix1 = adaptMatrix[3] * srcG;
        dstX += dstXMix1;
        dstXMix1 = adaptMatrix[6] * srcB;
        dstX += dstXMix1;
        float dstY = adaptMatrix[1] * srcR;
        float dstYMix1 = adaptMatrix[4] * srcG;
        dstY += dstYMix1;
        dstYMix1 = adaptMatrix[7] * srcB;
        dstY += dstYMix1;
        float dstZ = adaptMatrix[2] * srcR;
        float dstZMix1 = adaptMatrix[5] * srcG;
        dstZ += dstZMix1;
        dstZMix1 = adaptMatrix[8] * srcB;
        dstZ += dstZMix1;
        // The result is packed together with the target space, so the returned long carries the
        // target space along with its components.
        ColorSpace3 targetSpace = target;
        TransferFunction targetTransfer = targetSpace.fromLinear;
        return AppUtilities.packColorFloats(
                (float) targetTransfer.apply(dstX),
                (float) targetTransfer.apply(dstY),
                (float) targetTransfer.apply(dstZ),
                alpha,
                targetSpace
        );
    }
}
