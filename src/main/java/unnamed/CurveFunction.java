package unnamed;

public final class CurveFunction implements DoubleTransform {
    public final CurveParams params;
    public final byte type;

    public CurveFunction(CurveParams params, byte type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final double transform(double x) {
        byte type = this.type;
        CurveParams params = this.params;
        switch (type) {
            case 0: {
                float[] table = CurveTables.TABLE;
                return CurveTables.forwardPrimary(params, x);
            }
            case 1: {
                float[] table = CurveTables.TABLE;
                return CurveTables.forwardSecondary(params, x);
            }
            case 2: {
                double scale = params.scale;
                double offset = params.offset;
                double linearSlope = params.linearSlope;
                double threshold = params.threshold;
                double gamma = params.gamma;
                return x >= threshold ? Math.pow(scale * x + offset, gamma) : linearSlope * x;
            }
            case 3: {
                double scale = params.scale;
                double offset = params.offset;
                double linearSlope = params.linearSlope;
                double threshold = params.threshold;
                double powerOffset = params.powerOffset;
                double linearOffset = params.linearOffset;
                double gamma = params.gamma;
                return x >= threshold ? Math.pow(scale * x + offset, gamma) + powerOffset : linearSlope * x + linearOffset;
            }
            case 4: {
                float[] table = CurveTables.TABLE;
                return CurveTables.inversePrimary(params, x);
            }
            case 5: {
                float[] table = CurveTables.TABLE;
                return CurveTables.inverseSecondary(params, x);
            }
            case 6: {
                double scale = params.scale;
                double offset = params.offset;
                double linearSlope = params.linearSlope;
                double threshold = params.threshold;
                double gamma = params.gamma;
                return x >= threshold * linearSlope ? (Math.pow(x, 1.0 / gamma) - offset) / scale : x / linearSlope;
            }
            default: {
                double scale = params.scale;
                double offset = params.offset;
                double linearSlope = params.linearSlope;
                double threshold = params.threshold;
                double powerOffset = params.powerOffset;
                double linearOffset = params.linearOffset;
                double gamma = params.gamma;
                return x >= threshold * linearSlope ? (Math.pow(x - powerOffset, 1.0 / gamma) - offset) / scale : (x - linearOffset) / linearSlope;
            }
        }
    }
}
