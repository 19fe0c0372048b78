/*
 * Prepares camera values and a LabelAnimator for a Filament scene. The constructor turns the
 * viewport angle into a projection distance using the fixed NEAR_OFFSET, then passes the shared
 * fan index order, a 750-unit box and a callback bound to this object to the LabelAnimator.
 */
package unnamed;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;

public final class SceneCameraSetup {
    public static final int[] SAMPLE_ORDER = new int[48];
    public static final Point3f UP_VECTOR = new Point3f(0.0f, 1.0f, 0.0f);
    public static final Box FRUSTUM_BOX = new Box(0.0f, 0.0f, 0.0f, 750.0f, 750.0f, 750.0f);
    public static final float NEAR_OFFSET = (float) (Math.tan(Math.toRadians(0.06)) * 500.0);
    public boolean dirty;
    public final CameraState camera;
    public final float scale;
    public final boolean useOrthographic;
    public final float projectionDistance;
    public final float scaleRatio;
    public final LabelAnimator view;

    public SceneCameraSetup (Engine engine, CameraState cameraDataField,
                             RenderableNode renderable, double svgViewportSize,
                             float scale, int cullingLayerMask, boolean useOrthographic) {
        this.camera = cameraDataField;
        this.scale = scale;
        this.useOrthographic = useOrthographic;
        // svgViewportSize is used as an angle in degrees. For example, 90 gives halfExtent =
        // tan(45°) × 500 = 500, and with NEAR_OFFSET ≈ 0.52 that yields projectionDistance ≈
        // 500.52 and scaleRatio ≈ 0.999.
        float halfExtent = (float) (Math.tan(Math.toRadians(svgViewportSize / 2.0)) * 500.0);
        this.projectionDistance = NEAR_OFFSET + halfExtent;
        this.scaleRatio = halfExtent / this.projectionDistance;
        this.view = new LabelAnimator(engine, renderable, 17, SAMPLE_ORDER, cullingLayerMask, FRUSTUM_BOX, new DispatchThunk(this, (byte) 18));
    }


    static {
        // indices of a 16-segment triangle fan around vertex 0
        for (int i = 0; i < SAMPLE_ORDER.length; i++) {
            // Entries run 0,1,2 then 0,2,3 and so on; the modulo makes the last triangle 0,16,1,
            // which closes the fan within 48 entries.
            SAMPLE_ORDER[i] = switch (i % 3) {
                case 0 -> 0;
                case 1 -> i / 3 + 1;
                default -> (i / 3 + 1) % 16 + 1;
            };
        }
    }
}
