/*
 * Turns a screen point and a depth value into a world-space point with a Filament camera's
 * matrices.
 */
package unnamed

import com.google.android.filament.Camera

object CameraUnprojection {
    // Maps a point in normalized screen space plus depth back into world space.
    fun unproject(camera: Camera, point: Vec2, depth: Float): Vec3 {
        val x = point.x
        val y = point.y
        val ndc = Vec3(x * 2.0f - 1.0f, y * 2.0f - 1.0f, depth * 2.0f - 1.0f)
        val clip = Vec4(ndc, 1.0f)
        val projection = DoubleArray(16)
        camera.getCullingProjectionMatrix(projection)
        val projectionMatrix = MatrixConversions.fromDoubles(projection)
        val view = FloatArray(16)
        camera.getViewMatrix(view)
        val world = MatrixMath.inverse(projectionMatrix.times(MatrixConversions.fromFloats(view))).transform(clip)
        val w = world.w
        // Near-zero w would make the divisions below blow up, so anything within two ulps of zero
        // takes the fallback vector instead.
        val tolerance = Math.max(Math.ulp(w), Math.ulp(0.0f)) * 2.0f
        if (Math.abs(w - 0.0f) < tolerance) {
            return Vec3(7)
        }
        // Perspective divide: for example, world (2, 4, 6, 2) gives (1, 2, 3).
        return Vec3(world.x / world.w, world.y / world.w, world.z / world.w)
    }
}
