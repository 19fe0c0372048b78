/*
 * Value pairing an optional Filament indirect light and skybox, compared through both parts'
 * equals, with the text form always reporting spherical harmonics as null.
 */
package unnamed

import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox

public class Environment(
    public val indirectLight: IndirectLight?,
    public val skybox: Skybox?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Environment) return false

        return indirectLight == other.indirectLight && skybox == other.skybox
    }

    override fun hashCode(): Int {
        // Null parts hash as 0, so an environment with neither part hashes to 0.
        var result = indirectLight?.hashCode() ?: 0
        result = 31 * result + (skybox?.hashCode() ?: 0)
        // The spherical harmonics are always null and add 0.
        return 31 * result
    }

    override fun toString(): String =
        "Environment(indirectLight=$indirectLight, skybox=$skybox, sphericalHarmonics=null)"
}
