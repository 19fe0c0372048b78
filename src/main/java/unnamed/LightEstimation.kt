/*
 * Holds an optional, mutable light estimate made up of the main light's colour, intensity and
 * direction, a Filament reflection texture and irradiance values.
 */
package unnamed

import com.google.android.filament.Texture
import java.util.Arrays

data class LightEstimation(
    var mainLightColor: op6? = null,
    var mainLightIntensity: Float? = null,
    var mainLightDirection: mp6? = null,
    var reflections: Texture? = null,
    var irradiance: FloatArray? = null,
) {
    /**
     * Arrays.toString prints the irradiance contents instead of the array reference.
     */
    override fun toString(): String =
        "Estimation(mainLightColor=$mainLightColor, mainLightIntensity=$mainLightIntensity, " +
            "mainLightDirection=$mainLightDirection, reflections=$reflections, " +
            "irradiance=${Arrays.toString(irradiance)})"
}
